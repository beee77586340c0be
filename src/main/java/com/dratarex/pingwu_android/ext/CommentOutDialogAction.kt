/*
 * Singleton no-argument callback whose invoke body is empty, doing nothing.
 */
package com.dratarex.pingwu_android.ext

internal object CommentOutDialogAction : () -> Unit {
    override fun invoke() {
    }
}
