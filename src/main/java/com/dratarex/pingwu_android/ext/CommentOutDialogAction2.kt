package com.dratarex.pingwu_android.ext

/**
 * Same shape as CommentOutDialogAction1, and invoking it does nothing.
 */
internal object CommentOutDialogAction2 : () -> Unit {
    override fun invoke() {
    }
}
