/*
 * A no-argument callback that does nothing and returns Unit; it can stand in where no reaction is
 * needed.
 */
package com.dratarex.pingwu_android.ui.find.article

internal object ReplyLikNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
