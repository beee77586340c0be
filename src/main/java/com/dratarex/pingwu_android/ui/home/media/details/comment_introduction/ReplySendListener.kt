/*
 * Turns text sent from the edit dialog into a reply to the comment at position, passing that
 * comment's id, user and the position itself to sendHfCommen.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.ext.SendMsgEditDialog
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class ReplySendListener(
   private val fragment: VideoCommentFragment,
   private val adapter: CommentAdapter,
   private val position: Int
) : SendMsgEditDialog.OnTextSendListener {

   override fun onTextSend(msg: String) {
      fragment.sendHfCommen(adapter.getItem(position).id, "", msg, adapter.getItem(position).id, position, "", adapter.getItem(position).user, -1)
   }
}
