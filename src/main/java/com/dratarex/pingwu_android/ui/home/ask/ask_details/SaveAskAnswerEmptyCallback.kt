/*
 * Stateless singleton that accepts any value, null included, and ignores it.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

object SaveAskAnswerEmptyCallback : (Any?) -> Unit {
    override fun invoke(o: Any?) {}
}
