/*
 * Defines a file-private singleton callback that ignores its String argument and returns Unit.
 */
package com.dratarex.pingwu_android.ui.home.review

/**
 * 无操作回调
 */
private object ShareLinkNoOpCallback : (String) -> Unit {

    override fun invoke(p1: String) {

    }

}
