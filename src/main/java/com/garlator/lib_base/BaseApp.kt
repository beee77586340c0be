package com.garlator.lib_base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/**
 * Application base: holds the app-wide ViewModels and sets up what the app's stores read
 * (appContext, MMKV) before the subclass's onCreate goes on.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var appContext: Context
    }

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appContext = this
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        MMKV.initialize(this)
    }

    fun getAppViewModelProvider(): ViewModelProvider = ViewModelProvider(this)
}
