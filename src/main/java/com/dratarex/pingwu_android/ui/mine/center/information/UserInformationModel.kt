/*
 * Fetches a user's details and role request through DataRepository, saves edited details, and
 * publishes each result into its own LiveData. Each method starts a coroutine with launch, awaits
 * one repository call, then reads the response inside a handleRequest block. The three LiveData
 * fields are the only shared state, and the methods need no call order.
 */
package com.dratarex.pingwu_android.ui.mine.center.information

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean

class UserInformationModel : BaseViewModel() {

    var userDetails: MutableLiveData<UserDetailBean> = MutableLiveData()
    var userChangeTyep: MutableLiveData<Boolean> = MutableLiveData()
    var roleRequestBean: MutableLiveData<RoleRequestBean> = MutableLiveData()

    override fun start() {

    }

    fun getUserDetails(params: Any) {
        launch {

            val response = DataRepository.getUserDetail(params)
            handleRequest(response) {
                // The loosely typed data is turned back into JSON and parsed again, so it becomes
                // a typed UserDetailBean.
                val bean = Gson().fromJson(it.data.toJson(), UserDetailBean::class.java)
                userDetails.value = bean

            }
        }
    }


    /**
     * The callback defaults to a no-op and runs after AppHelpers.postResponseData has received
     * roleRequestBean.
     */
    fun getRoleRequest(succeCallback:()->Any={}) {
        launch {
            val response = DataRepository.getRoleRequest()
            handleRequest(response) {

                AppHelpers.postResponseData(it,roleRequestBean)
                succeCallback()
            }
        }
    }

    fun setUserDetail(pamer: Any) {
        launch {
            val response = DataRepository.setUserDetail(pamer)
            handleRequest(response) {
                  // This cast throws if data is null or not a Boolean.
                  userChangeTyep.value= it.data as Boolean
            }
        }
    }
}
