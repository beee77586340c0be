/*
 * Holds observable flags for the settings screen and loads version data from the init config.
 * start() copies the stored login state into showLogoutBtn and then calls checkAppUpdate.
 */
package com.dratarex.pingwu_android.ui.mine.setting

import androidx.databinding.ObservableBoolean
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.VersionBean

class SettingViewModel : BaseViewModel() {
    val showLogoutBtn = ObservableBoolean(false)

    val haveNewVersion = ObservableBoolean(false)

    override fun start() {
        showLogoutBtn.set(CommonMkv.isLogin)

        checkAppUpdate()

    }

    /**
     * Runs in the view model's launch; handleRequest passes the response's data to succes on
     * success, and the default callback ignores it.
     */
    fun getVersion( succes:(VersionBean)->Any={}){
         launch {
             var resp=DataRepository.getInitConfig()
             handleRequest(resp,{
                 succes(it.data)
             })
         }
     }

    /**
     * 是否手动检查更新
     */
    fun checkAppUpdate(isManual: Boolean = false) {
    }
}
