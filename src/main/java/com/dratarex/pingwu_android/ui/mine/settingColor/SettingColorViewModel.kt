/*
 * Provides observable flags for data binding. start() sets showLogoutBtn from CommonMkv.isLogin()
 * and then calls checkAppUpdate. haveNewVersion starts false.
 */
package com.dratarex.pingwu_android.ui.mine.settingColor

import androidx.databinding.ObservableBoolean
import com.garlator.lib_base.base.BaseViewModel
import com.dratarex.pingwu_android.data.local.CommonMkv

class SettingColorViewModel : BaseViewModel() {
    val showLogoutBtn = ObservableBoolean(false)
    val haveNewVersion = ObservableBoolean(false)

    override fun start() {
        showLogoutBtn.set(CommonMkv.isLogin())
        checkAppUpdate()
    }

    fun checkAppUpdate(isManual: Boolean = false){
    }
}
