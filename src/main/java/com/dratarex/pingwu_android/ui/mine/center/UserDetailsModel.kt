/*
 * ViewModel for a user's detail screen. Each request method starts a coroutine with launch and
 * calls one DataRepository endpoint. Inside the handleRequest block it either stores the response
 * in one of its LiveData holders or runs a callback passed in by the caller. The set methods
 * replace a holder object rather than its value, so observers must re-read the getter after any
 * such call.
 */
package com.dratarex.pingwu_android.ui.mine.center

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.mine.UserDynamicNumBean
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean

class UserDetailsModel : BaseViewModel() {

    /**
     * Holds the user's dynamic counts; filled by getUserDynamicNum.
     */
    private var userDynai = MutableLiveData<UserDynamicNumBean>()
    fun getUserDynai(): MutableLiveData<UserDynamicNumBean> {
        return userDynai
    }

    fun getUserDynamicNum(pames: Any) {
        launch {
            val resp = DataRepository.getUserDynamicNum(pames)
            handleRequest(resp) {
                // Serialising data to JSON and parsing it back with Gson turns whatever object the
                // response carries into a UserDynamicNumBean.
                userDynai.value = Gson().fromJson(it.data.toJson(), UserDynamicNumBean::class.java) as UserDynamicNumBean
            }
        }
    }

    private var userDetails = MutableLiveData<UserDetailBean>()
    fun getUserDetails(): MutableLiveData<UserDetailBean> {
        return userDetails
    }

    fun getUserDetails(params: Any) {
        launch {
            val resp = DataRepository.getUserDetail(params)
            handleRequest(resp) {
                // Same JSON round trip as getUserDynamicNum, here producing a UserDetailBean.
                userDetails.value = Gson().fromJson(it.data.toJson(), UserDetailBean::class.java) as UserDetailBean
            }
        }
    }

    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        successCallback: (Int) -> Any = {}
    ) {
        // The request body always carries all three keys, whether follow is true or false.
        val param = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch {
            val resp = DataRepository.followMe(param)
            handleRequest(resp) {
                // The callback receives the response data as an Int.
                successCallback(it.data)
            }
        }
    }

    /**
     * Receives the Boolean result of setUserDetail.
     */
    private var userChangeTyep = MutableLiveData<Boolean>()


    private var roleRequestBean = MutableLiveData<RoleRequestBean>()

    fun getRoleRequest(successCallback: () -> Any = {}) {
        launch {
            val resp = DataRepository.getRoleRequest()
            handleRequest(resp) {
                // The value is stored before the callback runs, so the callback can read
                // getRoleRequestBean().value.
                roleRequestBean.value = it.data
                successCallback()
            }
        }
    }

    fun getRoleRequestBean(): MutableLiveData<RoleRequestBean> {
        return roleRequestBean
    }

    fun getUserChangeTyep(): MutableLiveData<Boolean> {
        return userChangeTyep
    }

    fun setUserChangeTyep(user: MutableLiveData<Boolean>) {
        // Swaps the whole LiveData. Observers on the old instance get no later results from
        // setUserDetail.
        this.userChangeTyep = user
    }

    fun setUserDetail(param: Any) {
        launch {
            val resp = DataRepository.setUserDetail(param)
            handleRequest(resp) {
                // The response data must be a Boolean here, or the cast throws.
                userChangeTyep.value = it.data as Boolean

            }
        }
    }

    /**
     * No start-up work; data loads only when a request method is called.
     */
    override fun start() {

    }

    /**
     * Replaces the holder that getUserDynamicNum writes to.
     */
    fun setUserDynai(userDynai: MutableLiveData<UserDynamicNumBean>) {
        this.userDynai = userDynai
    }

    fun setUserDetails(userDetails: MutableLiveData<UserDetailBean>) {
        this.userDetails = userDetails
    }

    fun setRoleRequestBean(roleRequestBean: MutableLiveData<RoleRequestBean>) {
        this.roleRequestBean = roleRequestBean
    }

    fun getUserInfo() {
        launch {
            val resp = DataRepository.getUserInfo()
            handleRequest(resp) {
                val user = it.data
                // The user is saved through CommonMkv first, then posted to the app-wide
                // userEvent.
                CommonMkv.saveUser(user)
                App.appViewModel.userEvent.value = user

            }
        }
    }

    /**
     * Publishes nothing; success is reported only through the callback.
     */
    fun toImAccount(param: Any, successCallback: () -> Any = {}) {
        launch {
            val resp = DataRepository.toImAccount(param)
            handleRequest(resp) {
                successCallback()
            }
        }
    }
}
