/*
 * A file-private one-argument callback that ignores its argument and does nothing.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

private object RemoveCommentNoOp : (Any?) -> Unit {
    override fun invoke(it: Any?) {

    }
}
