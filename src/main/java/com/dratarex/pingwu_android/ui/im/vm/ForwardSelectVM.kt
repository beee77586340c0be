/*
 * Loads the users a message can be shared with from DataRepository and publishes the list through
 * userList for observers.
 */
package com.dratarex.pingwu_android.ui.im.vm

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.im.ShareUserBean

class ForwardSelectVM : BaseViewModel() {

    /**
     * The list type is nullable, so a null data field in the response is stored as is.
     */
    val userList =  MutableLiveData<List<ShareUserBean>?>()


    fun getShareUserV2() = launch {
        val response = DataRepository.getShareUserV2()
        handleRequest(response) {
            userList.value = it.data

        }

    }

    override fun start() {

    }
}
