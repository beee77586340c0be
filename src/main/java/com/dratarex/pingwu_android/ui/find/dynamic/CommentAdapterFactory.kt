/*
 * Creates a new CommentAdapter on every invocation as a function.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke(): CommentAdapter {
        return CommentAdapter()
    }
}
