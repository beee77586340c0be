/*
 * start copies CacheManager's first-use answer into an observable flag that bindings can read.
 */
package com.dratarex.pingwu_android.ui.splash

import androidx.databinding.ObservableBoolean

import com.garlator.lib_base.base.BaseViewModel
import com.dratarex.pingwu_android.data.local.CacheManager

class SplashViewModel : BaseViewModel() {
    val isFirstUse = ObservableBoolean(false)
    override fun start() {
        isFirstUse.set(CacheManager.isFirstUse())
    }
}
