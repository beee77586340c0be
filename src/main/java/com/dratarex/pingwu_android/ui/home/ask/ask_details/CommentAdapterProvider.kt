/*
 * Supplies a fresh AskCommentAdapter on every call, acting as a no-argument factory.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter

internal object CommentAdapterProvider : () -> AskCommentAdapter {
    override fun invoke(): AskCommentAdapter = AskCommentAdapter()
}
