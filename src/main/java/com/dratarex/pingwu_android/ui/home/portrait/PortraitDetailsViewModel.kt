/*
 * Wraps four DataRepository requests for a product's portrait screen, each run through launch and
 * handleRequest, whose lambda passes the response's data to a callback from the caller. The
 * methods share no state, so they can be called in any order. Results reach callers only through
 * these callbacks, which by default do nothing.
 */
package com.dratarex.pingwu_android.ui.home.portrait

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class PortraitDetailsViewModel : BaseViewModel() {

    /**
     * The callback receives untyped data, so callers must cast it. getProductInfo below differs
     * only in the endpoint it calls.
     */
    fun getProductDetail(id: String, successCallBack: (Any?) -> Any? = {}) {
        launch({
            val resp = DataRepository.getProductPortraitApi(id)
            handleRequest(resp, {
                successCallBack(it.data)
            })
        })
    }

    fun getProductInfo(id: String, successCallBack: (Any?) -> Any? = {}) {
        launch({
            val resp = DataRepository.getProductInfoApi(id)
            handleRequest(resp, {
                successCallBack(it.data)
            })
        })
    }

    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) {
        launch({
            val resp = DataRepository.getShareUrl(id, groupKey, "2")
            handleRequest(resp, {
                shareLinkSuccess(it.data)
            })
        })
    }

    fun getShareModule(id: String, groupKey: String,
                       shareModuleSuccess: (ShareModuleBean?) -> Unit = {}) {
        // pageSize and currentPage are fixed here, so every call asks for the same page whatever
        // the caller wants.
        var json = HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1

        launch({
            val resp = DataRepository.getShareModule(json)
            handleRequest(resp, {
                shareModuleSuccess(it.data)
            })
        })
    }

    /**
     * Nothing is loaded here; data arrives only when a view calls one of the methods above.
     */
    override fun start() {

    }
}
