/*
 * Locally undoes a like on the comment at a fixed position. It lowers the numeric-string likeNum
 * by one, for example "5" to "4", clears userLike and redraws only that row.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplyUnlikeAction(private val fragment: VideoCommentFragment, private val position: Int, private val adapter: CommentAdapter) : () -> Unit {
    override fun invoke() {
        (fragment.mCommentAdapter.data[position] as CommentBean).likeNum=(adapter.getItem(position).likeNum.toInt()-1).toString()
        (fragment.mCommentAdapter.data[position] as CommentBean).userLike=false
        adapter.notifyItemChanged(position)
    }
}
