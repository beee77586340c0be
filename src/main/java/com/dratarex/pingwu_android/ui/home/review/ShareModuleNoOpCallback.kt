/*
 * Defines a file-private singleton callback that ignores its nullable ShareModuleBean argument and
 * returns Unit.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.share.ShareModuleBean

/**
 * 无操作回调
 */
private object ShareModuleNoOpCallback : (ShareModuleBean?) -> Unit {

    override fun invoke(shareModuleBean: ShareModuleBean?) {

    }

}
