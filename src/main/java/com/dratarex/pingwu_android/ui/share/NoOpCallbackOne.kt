/*
 * Singleton two-string callback that ignores both arguments and returns Unit.
 */
package com.dratarex.pingwu_android.ui.share

object NoOpCallbackOne : Function2<String, String, Unit> {
    override fun invoke(sourceId: String, groupKey: String) = Unit
}
