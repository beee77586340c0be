/*
 * Stateless singleton () -> Unit that does nothing when invoked.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

object ReplyLikeEmptyCallback : () -> Unit {
    override fun invoke() {}
}
