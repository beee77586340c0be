/*
 * Singleton zero-argument function object; invoking it has no effect at all.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object CommentLikeNoOp : () -> Unit {
    override fun invoke() {

    }
}
