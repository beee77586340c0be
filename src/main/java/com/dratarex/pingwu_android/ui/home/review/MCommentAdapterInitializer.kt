/*
 * Function object that builds and returns a new CommentAdapter each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal object MCommentAdapterInitializer : () -> CommentAdapter {
    override fun invoke(): CommentAdapter {
        return CommentAdapter()
    }
}
