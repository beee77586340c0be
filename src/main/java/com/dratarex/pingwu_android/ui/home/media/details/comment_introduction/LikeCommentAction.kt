/*
 * Marks one comment as liked in place: it adds one to its like count, sets userLike, then redraws
 * only that row.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

class LikeCommentAction(
   private val fragment: VideoCommentFragment,
   private val position: Int,
   private val adapter: CommentAdapter
) : () -> Unit {
   override fun invoke() {
      // Reads the count from adapter but writes into the fragment's mCommentAdapter, so "7"
      // becomes "8"; a likeNum that is not an integer string makes toInt throw.
      fragment.mCommentAdapter.data[position].likeNum =
         (adapter.getItem(position).likeNum.toInt() + 1).toString()
      fragment.mCommentAdapter.data[position].userLike = true
      adapter.notifyItemChanged(position)
   }
}
