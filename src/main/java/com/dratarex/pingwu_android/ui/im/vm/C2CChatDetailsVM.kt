/*
 * Screen model for a one-to-one chat's details: loads the other user's profile into observable
 * data and sends follow requests. Both calls hand the repository request to launch and
 * handleRequest, and the block they pass receives the response.
 */
package com.dratarex.pingwu_android.ui.im.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean

class C2CChatDetailsVM : BaseViewModel() {
    //获取c2c用户详情
    var userDetails: MutableLiveData<UserDetailBean> = MutableLiveData()

    fun getUserDetails(params: Any) {
        launch({
            handleRequest(DataRepository.getUserDetail(params), {
                // Serialises the response data to JSON and parses it back with Gson to turn it
                // into a UserDetailBean for observers.
                userDetails.value = Gson().fromJson(it.data.toJson(), UserDetailBean::class.java) as UserDetailBean
            })
        })
    }


    /**
     * The default successCallback ignores the result, so callers may omit it.
     */
    fun followMe(userId: String, follow:Boolean, code: String, successCallback: (Int) -> Any = {}) {
        val params: JSONObject = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch({
            handleRequest(DataRepository.followMe(params), {
                successCallback.invoke(it.data)
            })
        })

    }


    override fun start() {
    }
}
