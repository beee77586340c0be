/*
 * Acts as a factory callback, building a fresh CommentAdapter on each invoke.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter

object CommentAdapterProvider : Function0<CommentAdapter> {
    override fun invoke(): CommentAdapter = CommentAdapter()
}
