/*
 * Defines a file-private singleton callback that ignores its one nullable argument and returns
 * Unit.
 */
package com.dratarex.pingwu_android.ui.home.review

/**
 * 无操作回调
 */
private object DetailApiNoOpCallback : (Any?) -> Any? {

    override fun invoke(it: Any?) {

    }

}
