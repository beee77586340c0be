/*
 * Stateless singleton that takes any value, null included, and does nothing with it.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

object SendReplyEmptyCallback : (Any?) -> Unit {
    override fun invoke(o: Any?) {}
}
