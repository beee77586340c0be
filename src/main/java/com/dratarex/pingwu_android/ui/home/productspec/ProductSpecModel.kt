/*
 * Asks DataRepository for a product's spec, share link and share content. Each call runs in a
 * coroutine from launch, and handleRequest passes the response's data to the caller's callback. No
 * state is kept between calls, so they can be made in any order.
 */
package com.dratarex.pingwu_android.ui.home.productspec

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class ProductSpecModel :BaseViewModel(){
    /**
     * The callback takes Any? and defaults to a no-op, so the caller must cast the spec data
     * itself.
     */
    fun getProductSpec(id: String, successCallBack: (Any?) -> Any={})= launch {
        handleRequest(DataRepository.getProductSpec(id), {
            successCallBack.invoke(it.data)
        })
    }

    /**
     * 获取分享链接
     */
    fun getShareLink(id: String,groupKey:String,shareLinkSuccess: (String) -> Unit={}) = launch {
        handleRequest(DataRepository.getShareUrl(id, groupKey,"3"), {
            shareLinkSuccess.invoke(it.data)
        })

    }

    /**
     * 获取分享内容
     */
    fun getShareModule(id: String,groupKey: String,shareModuleSuccess: (ShareModuleBean?) -> Unit={}) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["groupKey"] = groupKey
        // Always asks for the first page, with 16 entries per page.
        map["pageSize"] = 16
        map["currentPage"] = 1
        launch {
            handleRequest(DataRepository.getShareModule(map), {
                shareModuleSuccess.invoke(it.data)
            })
        }
    }

    override fun start() {

    }
}
