/*
 * A single shared callback that accepts any data, including null, and does nothing.
 */
package com.dratarex.pingwu_android.ui.home.review

object SendReplyNoOp : (Any?) -> Unit {
    override fun invoke(data: Any?) {
    }
}
