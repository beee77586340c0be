/*
 * Fetches a product's review tab titles through DataRepository and passes the reply's data to the
 * caller's callback. The default callback ignores the data, and start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class NetworkReviewViewModel : BaseViewModel() {
    override fun start() {

    }
    fun getTitleListApi(id: String, successCallBack: (Any?) -> Any? = {}) {
        launch {
            handleRequest(DataRepository.getProductReviewThreeApi(id), {
                //请求成功
                successCallBack(it.data)
            }

            )
        }
    }
}
