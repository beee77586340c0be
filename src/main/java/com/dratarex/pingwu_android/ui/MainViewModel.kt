/*
 * Fetches the app's version information through DataRepository inside a coroutine. It passes the
 * response's data to the caller's callback only when handleRequest runs its block. start does
 * nothing.
 */
package com.dratarex.pingwu_android.ui

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.VersionBean

class MainViewModel : BaseViewModel() {


    override fun start() {
    }

    /**
     * 获取app版本信息
     */
    fun getVersion(success: (VersionBean) -> Any = {}) {
        launch {
            val response = DataRepository.getInitConfig()
            handleRequest(response) {
                success(it.data)
            }
        }
    }
}
