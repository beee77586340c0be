/*
 * Function object that builds a fresh CommentAdapter on every call, with no other setup.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

private object CommentAdapterFactory : () -> CommentAdapter {
   override fun invoke(): CommentAdapter = CommentAdapter()
}
