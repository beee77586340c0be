/*
 * Supplies a new AskAdapter on each invocation, as a factory.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

internal object AskAdapterProvider : () -> AskAdapter {
    override fun invoke(): AskAdapter = AskAdapter()
}
