/*
 * Fetches price-trend details and a product's SKU list from DataRepository inside coroutines,
 * handing each response's data to a caller-supplied callback; neither method returns a value.
 */
package com.dratarex.pingwu_android.ui.home.price_trend

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository

class PriceTrendViewModel:BaseViewModel() {
        /**
         * specData defaults to an empty string and is passed along with id to getTrendInfoApi.
         */
        fun getDetail(id: String, specData: String="", successCallBack: (Any?) -> Any? ={}) {
            launch {
                var res=DataRepository.getTrendInfoApi(id, specData)
                // Only an onSuccess handler is given, so the callback is the sole way results
                // reach the caller.
                handleRequest(res,
                    onSuccess = {
                        successCallBack(it.data)
                    }
                )
            }
        }

        fun getProductSkuList(id: String, successCallBack: (Any?) -> Any? ={}) {
            launch {
                var res=DataRepository.getProductSkuList(id)
                handleRequest(res,
                    onSuccess = {
                        successCallBack(it.data)
                    }
                )
            }
        }
    /**
     * start is left empty.
     */
    override fun start() {

    }
}
