/*
 * Loads one page of products for a level id, brand id and name through DataRepository and
 * publishes the response's data on articlePageListLiveData for observers. pageNo defaults to 1,
 * and the last two repository arguments are always passed as empty strings.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.child

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean

class AllProductChildModle : BaseViewModel(){

    val articlePageListLiveData = MutableLiveData<ByLevelBean>()
    fun getProductByLevel(pageNo: Int = 1, id: String,brandId:String,name:String){
        launch { handleRequest(DataRepository.getProductByLevel(pageNo,id,brandId,name,"",""))
                {
                    articlePageListLiveData.value = it.data
                }
        }
    }

    override fun start() {

    }


}
