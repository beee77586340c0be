/*
 * View model that loads product comparison data, products by level, share links and share modules
 * through DataRepository, each call wrapped in launch and handleRequest. Comparison and by-level
 * results are written to pkLiveData and articlePageListLiveData for observers to read. Share
 * results go to callbacks supplied by the caller instead.
 */
package com.dratarex.pingwu_android.ui.home.pk

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class PkModel : BaseViewModel() {

    val articlePageListLiveData = MutableLiveData<ByLevelBean>()
    /**
     * The response data is written to pkLiveData, which is declared further down but is
     * initialised during construction, before any call can happen.
     */
    fun getCompareProductV2(leftId: String,rightId:String) {
        launch {
            handleRequest(DataRepository.getCompareProductV2(leftId,rightId), {
                pkLiveData.value = it.data
            })
        }
    }


    val  pkLiveData = MutableLiveData<PkProductBean>()

    fun getProductByLevel(
        currentPage: Int,
        id : String,
        productId:String,
        brandId: String = "",
        name: String = ""
    ) {
        launch {
            // The repository takes brandId and name before productId. The trailing "" and "false"
            // are fixed values passed on every call.
            handleRequest(DataRepository.getProductByLevel(
                currentPage,
                id,
                brandId,
                name,
                productId,
                "",
                "false",

                ), {
                articlePageListLiveData.value = it.data
            })
        }
    }

    /**
     * The callback defaults to a no-op, so the URL is discarded unless a callback is passed.
     */
    fun getShareLink(id:String,groupKey: String, type: String,shareLinkSuccess: (url: String) -> Unit = {}) {
        launch {
            handleRequest(DataRepository.getShareUrl(id,groupKey,type), {
                shareLinkSuccess(it.data)
            })
        }
    }

    fun getShareModule(id:String,groupKey: String,shareModuleSuccess: (shareModuleBean: ShareModuleBean?) -> Unit = {}) {

        // Every request asks for the first page, with a page size of 16.
        var json = HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch {
            handleRequest(DataRepository.getShareModule(json), {
                shareModuleSuccess(it.data)
            })
        }
    }
    override fun start() {

    }



}
