/*
 * Holds the profile screen's user state. start fills user from the CommonMkv cache when logged in.
 * The request methods launch coroutines against DataRepository and pass successful data to a
 * callback, or to the cache and the app-wide userEvent.
 */
package com.dratarex.pingwu_android.ui.mine

import androidx.databinding.ObservableField
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv

class MineViewModel : BaseViewModel() {
    val user = ObservableField<User>()

    override fun start() {
        if (CommonMkv.isLogin) {
            user.set(CommonMkv.user)
        }
    }

    /**
     * saveSuccess defaults to a no-op and only runs inside handleRequest's success block.
     */
    fun getUserDynamicNum(params: Any, saveSuccess: (data: Any?) -> Any = {}) {
        launch {
            val result =
                DataRepository.getUserDynamicNum(params)
            handleRequest(result) {
                saveSuccess(it.data)
            }
        }
    }

    fun getUserInfo() {
        launch {
            val result =
                DataRepository.getUserInfo()
            handleRequest(result) {
                // The cache is saved before userEvent is set, so observers of the event that read
                // CommonMkv see the new user.
                CommonMkv.saveUser(it.data)
                App.appViewModel.userEvent.value = it.data
            }
        }
    }

    // Depends on user, so bindings refresh whenever the user changes
    val userName = object : ObservableField<String>(user) {
        override fun get(): String {
            // When logged in, user must already hold a value, as start ensures, or the non-null
            // assertion throws.
            return if (CommonMkv.isLogin) {
                user.get()!!.nickname
            } else {
                "请登录"
            }
        }
    }
}
