/*
 * Fetches a paged dynamics list and a list of year strings from DataRepository inside the view
 * model's launch scope, and posts each response into its own LiveData for observers. Both requests
 * filter by optional brand and product ids.
 */
package com.dratarex.pingwu_android.ui.home.dynamics

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import app.helpers.AppHelpers.postResponseData

/*產品动态列表 viewmodle */
class NetworkWiDycsModle() : BaseViewModel(){

var timeList = MutableLiveData<List<String>>()//根据品牌查询年份列表
var dataList = MutableLiveData<DyListBean>()//动态列表


//获取动态列表
fun getDyzis(pageNo:Int, pushTime:String, brandId:String = "", productId:String = "") {
    // Each call launches a separate request and nothing cancels an earlier one, so overlapping
    // page loads each post to dataList.
    launch({
        handleRequest(DataRepository.getDynamic(pageNo,pushTime,brandId,productId), {
            postResponseData(it,dataList)
        })
    })
}

    //查询根据品牌查询年份列表
    fun getYeas(brandId:String = "", productId:String = "") {
        launch({
            handleRequest(DataRepository.getDynamicYear(brandId,productId), {
                postResponseData(it,timeList)
            })
        })
    }

    /**
     * Nothing loads here; callers must call getYeas or getDyzis.
     */
    override fun start() {}

}
