/*
 * Fetches bind information and sends a change-bind request through DataRepository, each inside
 * launch and handleRequest, and publishes results as LiveData for observers. A LiveData gets a new
 * value only when handleRequest runs its result block.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.accountsecurit.BindInfoBean

class BindErrModel :BaseViewModel(){

    var mBindInfoBean =MutableLiveData<BindInfoBean>()
    var changeBind=MutableLiveData<Boolean>()
    override fun start() {
    }

  fun getBindInfo(insos:Map<String,Any>){
      launch{
          handleRequest(DataRepository.getBindInfo(insos)) {
              // The untyped response data is serialized to JSON and parsed again by Gson, which
              // turns it into a typed BindInfoBean.
              mBindInfoBean.value=  Gson().fromJson(it.data.toJson(), BindInfoBean::class.java)
          }
      }
    }
    fun  changBind(parmas:Any){
        launch{
            handleRequest(DataRepository.changeBind(parmas)) {
                // The cast requires the response data to be a Boolean; any other type throws
                // ClassCastException.
                changeBind.value=it.data as Boolean
            }
        }
    }

}
