/*
 * A ViewModel for one-key phone login that gets a phone number for a token and signs the user in,
 * publishing results through LiveData. Both login methods handle a successful response the same
 * way: they expose the returned User, store it with its token and user signature in CommonMkv,
 * start the IM login with its id and signature, and then push the User to
 * App.appViewModel.userEvent.
 */
package com.dratarex.pingwu_android.ui.login.codelogin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.chat.ImLoginHelper
import app.im.callback.RequestCallback
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv

class OneKeyLoginModel : BaseViewModel() {
    var phoneNum: MutableLiveData<String> = MutableLiveData()
    var user = MutableLiveData<User>()
    override fun start() {

    }

    /**
     * Puts the mobile number returned for the token into phoneNum; the !! throws if the response
     * carries no data.
     */
    fun getPhoneNumber(token: String) {
        launch({
            val response = DataRepository.getPhoneNumber(token)
            handleRequest(response) {
                phoneNum.value = response.data!!.mobile
                Log.e("----", "${phoneNum.value.toString()}")
            }
        })
    }

    /**
     * The body is passed to DataRepository.postLogin as given; successCall defaults to a no-op and
     * runs last, after userEvent has been set.
     */
    fun postLogin(body: Any, successCall: () -> Any = {}) {
        launch({
            val response = DataRepository.postLogin(body)
            handleRequest(response) {
                user.value = response.data
                CommonMkv.setAlias(response.data!!)
                CommonMkv.saveUser(response.data!!)
                // The token and user signature are also saved on their own, not only as part of
                // the saved User.
                CommonMkv.saveToken(response.data!!.token)
                CommonMkv.saveUserSig(response.data!!.userSig)
                ImLoginHelper.loginIm(response.data!!.id, response.data!!.userSig,object: RequestCallback<Boolean>(){
                    override fun onSuccess(data: Boolean?) {

                    }

                    override fun onError(errCode: Int, errMsg: String?) {

                    }
                })
                App.appViewModel.userEvent.value = response.data
              successCall()
            }
        })
    }

    /**
     * Follows the same steps as postLogin but sends the body to DataRepository.postThreeLogin.
     */
    fun postThreeLogin(body: Any,successCall: () -> Any ={}) {
        launch({
            val response = DataRepository.postThreeLogin(body)
            handleRequest(response) {
                user.value = response.data
                CommonMkv.setAlias(response.data!!)
                CommonMkv.saveUser(response.data!!)
                CommonMkv.saveToken(response.data!!.token)
                CommonMkv.saveUserSig(response.data!!.userSig)
                ImLoginHelper.loginIm(response.data!!.id, response.data!!.userSig,object: RequestCallback<Boolean>(){
                    override fun onSuccess(data: Boolean?) {
                    }

                    override fun onError(errCode: Int, errMsg: String?) {

                    }
                })
                App.appViewModel.userEvent.value = response.data
            }
        })
    }

}
