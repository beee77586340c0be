/*
 * Singleton two-string callback that ignores both arguments and returns Unit.
 */
package com.dratarex.pingwu_android.ui.share

object NoOpCallbackThree : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) = Unit
}
