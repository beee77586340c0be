/*
 * Product details screen: each public method starts a coroutine with launch, asks DataRepository
 * for one endpoint, and passes the response to handleRequest. The review, dynamic, video, article
 * and ask lists publish their results into separate MutableLiveData fields for the screen to
 * observe. Detail, SKU, favourite and share requests instead hand their data to callbacks supplied
 * by the caller. No state is shared between calls apart from those LiveData fields, and the class
 * needs no particular call order.
 */
package com.dratarex.pingwu_android.ui.home.details

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.ProductAskBean
import com.dratarex.pingwu_android.entity.home.ProductVideoBean
import com.dratarex.pingwu_android.entity.home.brand.DyListBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class ProductDetailsViewModel : BaseViewModel() {
    /**
     * Left empty, so nothing loads until the screen calls one of the fetch methods.
     */
    override fun start() {

    }
    /**
     * Sends a JSON body of groupKey (default 5), cancel, id and code. succeCallback runs only from
     * handleRequest's success block, and its return value is discarded.
     */
    fun collection(cancel:Int, id:Any, code:String, groupKey:Int=5,succeCallback:()->Any={}){
        val  json= JSONObject().apply {
                put("groupKey",groupKey)
                put("cancel",cancel)
            put("id",id)
            put("code",code)
        }
        launch {
            val res = DataRepository.collection(json)
            handleRequest(
                res
            ){
                succeCallback()
            }

        }
    }

    /**
     * Each response replaces the whole value, so any merging of successive pages has to happen in
     * the observer.
     */
    val productReviewLiveData = MutableLiveData<PageResponse<ProductReviewBean>>()

    /**
     * Filter parameters default to empty strings and are passed to the repository unchanged.
     */
    fun getProductReviewList(pageNo:Int=0,productId:String,threeId:String="",specParamId:String="",sortType:String=""){
        launch {
            val res  = DataRepository.getProductReviewListApi(pageNo,productId,threeId,specParamId,sortType)
            handleRequest(res, {
                productReviewLiveData.value = it.data
            })
        }

    }

    /**
     * This is the only method that also gives handleRequest a failure block. That block forwards
     * the failure to errors and then returns true to handleRequest.
     */
    fun getProductSkuList(id:String,successCallBack:(Any?)->Any={},errors:(Any)->Any={}){
        launch {
            val res = DataRepository.getProductSkuList(id)
            handleRequest(res, {
                successCallBack(it.data)
            }, {
                errors(it)
                return@handleRequest true
            })
        }
    }

    /**
     * Holds a DyListBean directly rather than a PageResponse wrapper like the other list fields.
     */
    val productDynamicLiveData = MutableLiveData<DyListBean>()

    fun getProductDynamicList(pageNo:Int=0,id:String){
        launch {
            val res = DataRepository.getProductDynamicListApi(pageNo,id)
            handleRequest(res) {
                productDynamicLiveData.value = it.data


            }
        }

    }

    val productVideoLiveData = MutableLiveData<PageResponse<ProductVideoBean>>()
    fun getProductVideoList(pageNo:Int=0,id:String){
        launch {
            val res  = DataRepository.getProductVideoListApi(pageNo,id)
            handleRequest(res, {
                productVideoLiveData.value = it.data
            })
        }

    }
    val productArticleLiveData = MutableLiveData<PageResponse<FindListBean>>()
    fun getProductArticleList(pageNo:Int=0,id:String){
        launch {
            val res  = DataRepository.getProductArticleListApi(pageNo,id)
            handleRequest(res, {
                productArticleLiveData.value = it.data
            })
        }

    }

    val productAskLiveData = MutableLiveData<PageResponse<ProductAskBean>>()
    fun getProductAskList(pageNo:Int=0,id:String){
        launch {
            val res  = DataRepository.getProductAskListApi(pageNo,id)
            handleRequest(res, {
                productAskLiveData.value = it.data
            })
        }

    }

    /**
     * The detail payload reaches successCallBack typed as Any?, so the caller must cast it.
     */
    fun getProductDetail(id:String,specData:String="",successCallBack:(Any?)->Any={}){
        launch {
            val res  = DataRepository.getProductDetailApi(id,specData)
            handleRequest(res, {
                successCallBack(it.data)
            })
        }

    }

    // 获取分享链接
    fun getShareLink(id:String,groupKey:String,shareLinkSuccess:(String)->Unit={}){
        launch{
            val res =   DataRepository.getShareUrl(id,groupKey)
            handleRequest(res, {
                // The response data is handed over as a String link.
                shareLinkSuccess(it.data)
            })
        }
    }
    fun getShareModule(id:String,groupKey:String,shareModuleSuccess:(ShareModuleBean?)->Unit={}){
        // Always requests the first page with 16 items, built as a HashMap rather than the
        // JSONObject used by collection.
        var  json = hashMapOf<String,Any>(
            "id" to id,
            "groupKey" to groupKey,
            "pageSize" to 16,
            "currentPage" to 1,
        )
        launch{
            val res =   DataRepository.getShareModule( json)
            handleRequest(res, {
                shareModuleSuccess(it.data)
            })
        }
    }
}
