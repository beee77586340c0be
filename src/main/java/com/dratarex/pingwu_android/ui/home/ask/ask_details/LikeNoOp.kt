/*
 * A file-private callback that takes no arguments and does nothing when called.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

private object LikeNoOp : ()->Unit{
    override fun invoke() {

    }
}
