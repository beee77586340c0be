/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.dratarex.pingwu_android.ui.home.review

object RemovePublishNoOp : () -> Unit {
    override fun invoke() {
    }
}
