/*
 * Supplies a fresh CommentAdapter each time this object is invoked as a function.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

internal object CommentAdapterFactory : () -> CommentAdapter {
    override fun invoke() = CommentAdapter()
}
