/*
 * Sends text typed in the comment dialog as a reply to the adapter item at `position`, passing
 * that item's id twice, its user and -1.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

/**
 * 动态评论输入监听点击自定义评论
 */
class CommentTextSendListener(val fragment: CommentFragment, val adapter: CommentAdapter, val position: Int) : SendMsgEditDialog.OnTextSendListener{
    override fun onTextSend(msg: String) {
        fragment.sendHfCommen(adapter.getItem(position).id, "", msg, adapter.getItem(position).id,
                position, "", adapter.getItem(position).user, -1)
    }
}
