/*
 * Requests a brand's category levels from DataRepository and passes the list, which may be null,
 * to the caller's callback.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.BrandLevelBean

class AllProductModle : BaseViewModel() {
    /**
     * 获取分类
     *
     * @param successCallBack 成功回调方法
     * @param brandid 品牌id
     */
    fun getClassInfso(
        brandid: String,
        successCallBack: (List<BrandLevelBean>?) -> Any? = {}
    ) {
        launch {
            val result = DataRepository.getClassificationLevel(brandid)
            // handleRequest receives the response, and its lambda forwards the response's data
            // field to successCallBack.
            handleRequest(result) {
                successCallBack(it.data)
            }
        }
    }

    override fun start() {
    }
}
