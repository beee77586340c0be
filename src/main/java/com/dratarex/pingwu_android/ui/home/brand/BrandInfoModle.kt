/*
 * Fetches a share link and a share module list from DataRepository for a given id and groupKey.
 * Each request runs in launch, and handleRequest hands the response's data to the caller's
 * callback. The two calls are independent and share no state.
 */
package com.dratarex.pingwu_android.ui.home.brand

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class BrandInfoModle :BaseViewModel(){

    override fun start() {
    }


    /**
     * The callback defaults to a no-op, so callers may skip the result.
     */
    fun getShareLink(id: String,groupKey :String,shareLinkSuccess: (postId1:String) -> Unit = {}){
        launch({
            val response = DataRepository.getShareUrl(id,groupKey)
            handleRequest(
                response, {
                    shareLinkSuccess(it.data)
                })
        })
    }


    fun getShareModule(id: String,groupKey :String, shareModuleSuccess: (shareModuleBean: ShareModuleBean?) -> Unit = {}){
        var json = HashMap<String, Any>()  //创建参数串，规范性写法。
        json["id"] = id
        json["groupKey"] = groupKey
        // Page size and page are fixed, so only the first 16 entries are requested.
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch({
            val response = DataRepository.getShareModule(json)
            handleRequest(
                response, {
                    shareModuleSuccess(it.data)
                })
        })
    }


}
