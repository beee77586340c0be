/*
 * A one-argument callback that ignores its nullable result and returns Unit.
 */
package com.dratarex.pingwu_android.ui.find.article

internal object SendCommentNoOpCallback : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
