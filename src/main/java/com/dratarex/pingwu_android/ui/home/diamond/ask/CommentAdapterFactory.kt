package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

/**
 * Creates a fresh AskCommentAdapter on every invoke, serving as a () -> AskCommentAdapter factory.
 */
internal object CommentAdapterFactory : () -> AskCommentAdapter { override fun invoke() = AskCommentAdapter() }
