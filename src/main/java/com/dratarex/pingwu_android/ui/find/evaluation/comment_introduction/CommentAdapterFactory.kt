/*
 * Creates a new CommentAdapter on each call, for callers that take an adapter-producing function.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke(): CommentAdapter {
        return CommentAdapter()
    }
}
