/*
 * Holds the state for publishing and browsing product reviews. Each request method starts work
 * through launch and passes a DataRepository call to handleRequest. On success it either writes
 * the result into one of the MutableLiveData fields or hands it to a callback the caller supplies.
 * Views observe those fields, so results arrive asynchronously and in whatever order the requests
 * finish. Calling a LiveData-backed method again replaces that field's previous value.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel

class CommentModel : BaseViewModel() {

    /**
     * Starts as false rather than null so observers get a definite value at once. Nothing in this
     * class changes it.
     */
    var isSave = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Starts at 0. Nothing in this class changes it.
     */
    var status = MutableLiveData<Int>().apply {
        value = 0
    }

    var publishTips = MutableLiveData<PublishTipBean>()
    var roleRequestBean = MutableLiveData<RoleRequestBean>()
    var pushTypes = MutableLiveData<ApiResponse<Any>>()
    var productReviewHotList = MutableLiveData<List<ProductReviewHotBean>>()
    var recentReviewList = MutableLiveData<List<ProduLevel>>()
    /**
     * Kept apart from namePageListLiveData so that a level query and a name search can run
     * together without overwriting each other's results.
     */
    val articlePageListLiveData: MutableLiveData<ByLevelBean> = MutableLiveData()
    val namePageListLiveData: MutableLiveData<ByLevelBean> = MutableLiveData()
    var reviewTipList = MutableLiveData<List<ReviewPortraitBean>>()


    var secondLevelList = MutableLiveData<List<SecondLevelBean>>()
    //获取产品分级产品
    fun getProductByLevel(currentPage:Int,id:String,productId:String,brandId:String = "",name:String = "") {
        launch({
            // The repository takes the arguments in the order page, id, brandId, name, productId,
            // which differs from this method's own parameter order. The last two arguments are the
            // fixed values "" and "false".
            handleRequest(
                DataRepository.getProductByLevel(currentPage,id,brandId,name,productId,"","false")) {
                articlePageListLiveData.value = it.data
            }
        })
    }

    /**
     * Calls the same repository query as getProductByLevel, but only name is required here. The
     * result goes to namePageListLiveData instead.
     */
    fun getProductByName(currentPage:Int,name:String,id:String = "",productId:String = "",brandId:String = "") {
        launch({
            handleRequest(
                DataRepository.getProductByLevel(currentPage,id,brandId,name,productId,"","false")) {
                namePageListLiveData.value = it.data
            }
        })
    }
    //获取评论点赞榜
    fun getProductReviewHot() {
        launch({
            handleRequest(
               DataRepository.getProductReviewHot()) {
                productReviewHotList.value = it.data
            }
        })
    }
    //产品评论肖像
    fun getProductReviewPortrait(productId:String) {
        launch({
            handleRequest(
                DataRepository.getProductReviewPortrait(productId)) {
                // Null data becomes an empty list, so observers of reviewTipList never receive
                // null from this call.
                reviewTipList.value = it.data ?: emptyList()
            }
        })
    }

    var details = MutableLiveData<PublishDetailBean>()
    //获取最新的评论
    fun getRecentReview() {
        launch({
            handleRequest(
                DataRepository.getRecentReview()) {
                recentReviewList.value = it.data
            }
        })
    }

    override fun start() {
    }

    fun getProductSkuList(id: String, successCallBack : (Any?) -> Any ? = {}, errors : (Any?) -> Any ? = {}) {
        launch({
            handleRequest(
                DataRepository.getProductSkuList(id), { successCallBack(it.data) }, { errors(it); false })
        })
    }

    fun getRoleRequest(succeCallback : () -> Any ? = {}) {
        launch({
            handleRequest(
                DataRepository.getRoleRequest()) {
                // The LiveData is set before succeCallback runs, so the callback can already read
                // roleRequestBean.value.
                roleRequestBean.value = it.data
                succeCallback()
            }
        })
    }
    //产品分级列表
    fun getProjectTitleListApi(successCallBack : (Any?) -> Any ? = {}) {
        launch({
            handleRequest(
                DataRepository.getProjectTitleList("compare")) {
                successCallBack(it.data)
            }
        })
    }
    //发布的评论的二级分级
    fun getSecondLevel(fid: String,name:String = "") {
        launch({
            handleRequest(DataRepository.getSecondLevel(fid,name)) {
                secondLevelList.value = it.data
            }
        })
    }

    fun publishBehavior(pamer:Any) {
        launch({
            handleRequest(
                DataRepository.publishBehavior(pamer)) {
                // The whole ApiResponse is stored here, not just its data field as the other
                // methods do.
                pushTypes.value = it
            }
        })
    }

    fun getPublishDetail(id:String,groupkey : String) {
        launch({
            handleRequest(
                DataRepository.getPublishDetail(id,groupkey)) {
                details.value = it.data
            }
        })
    }

    fun getPublishTip() {
        launch({
            handleRequest(
                DataRepository.getPublishTip()) {
                publishTips.value = it.data
            }
        })
    }

    fun removeReview(params:Any, isSHow:Boolean, successCallBack :  (Boolean) -> Any) {
        launch({
            handleRequest(
                DataRepository.removeReview(params)) {
                // isSHow is not used by the request. It is passed straight back to the callback so
                // the caller can decide what to do after the review is removed.
                successCallBack(isSHow)
            }
        })
    }

}
