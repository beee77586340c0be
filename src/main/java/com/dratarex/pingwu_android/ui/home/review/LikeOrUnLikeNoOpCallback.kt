/*
 * Defines a file-private singleton callback that takes no arguments, does nothing and returns
 * Unit.
 */
package com.dratarex.pingwu_android.ui.home.review

/**
 * 无操作回调
 */
private object LikeOrUnLikeNoOpCallback : () -> Unit {

    override fun invoke() {

    }

}
