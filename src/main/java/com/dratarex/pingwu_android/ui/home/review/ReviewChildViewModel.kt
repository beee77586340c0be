/*
 * Sends review-screen requests to DataRepository inside launch blocks: loading review pages,
 * deleting a post, liking, following and fetching share data. Each request passes its response to
 * handleRequest, and the block given to handleRequest either updates LiveData or calls a callback
 * supplied by the caller. Both list loaders write to the same LiveData, so whichever response
 * finishes last is what observers see.
 */
package com.dratarex.pingwu_android.ui.home.review

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class ReviewChildViewModel : BaseViewModel() {
    /**
     * Shared by getReviewList and getReviewThreedList, so observers cannot tell which of the two
     * queries produced a page.
     */
    val productReviewLiveData=MutableLiveData<PageResponse<ProductReviewBean>>()
    /**
     * The empty-string defaults for threeId, specParamId and sortType are passed to the repository
     * unchanged, and pageNo starts at 1.
     */
    fun getReviewList(
        pageNo: Int =1,
        productId:String,
        threeId: String="",
        specParamId:String="",
        sortType:String="",
    ) {
        launch {
            val response = DataRepository.getProductReviewPage(pageNo,productId,threeId,specParamId,sortType)
            handleRequest(response) {
                // Replaces the previous value instead of appending to it, so any paging has to
                // combine pages on the observer's side.
                productReviewLiveData.value = it.data
            }
        }
    }
    fun getReviewThreedList(
        pageNo: Int =1,
        productId:String,
        threeId: String="",
    ) {
        launch {
            val response = DataRepository.getProductReviewThreedPage(pageNo,productId,threeId)
            handleRequest(response) {
                productReviewLiveData.value = it.data
            }
        }
    }
    fun removePublish(
        pmaer: Any,
        succeCallback: () -> Any = {}
    ) {
        launch {
            // pmaer is passed through as it is, so its shape is decided by the caller and the
            // repository.
            val response = DataRepository.removePublish(pmaer)
            handleRequest(response) {
                succeCallback.invoke()
            }
        }
    }
    //点赞取消接口
    //id，点赞内容id
    fun likeOrUnLike(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {
        val params = JSONObject().apply {
            put("id", id)
            put("groupKey", groupKey)
            // cancel is sent as an Int, exactly as the caller gives it.
            put("cancel", cancel)
            put("code", code)
        }
        launch {
            val response = DataRepository.likeOrUnLike(params)
            handleRequest(response) {
                succeCallback.invoke()
            }
        }
    }
    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: (ShareModuleBean?) -> Unit = {}
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["groupKey"] = groupKey
        // The page size of 16 and the page number of 1 are fixed, so only the first page of up to
        // 16 entries is ever requested.
        params["pageSize"] = 16
        params["currentPage"] = 1
        launch {
            val response = DataRepository.getShareModule(params)
            handleRequest(response) {
                shareModuleSuccess.invoke(it.data)
            }
        }
    }
    //要访问的用户id
    fun followMe(
        userId: String,
        follow:Boolean,
        code:String,
        succeCallback: () -> Any = {}
    ) {
        val params = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch {
            val response = DataRepository.followMe(params)
            handleRequest(response) {
                succeCallback.invoke()
            }
        }
    }
    fun getShareLink(
        id: String,
        groupKey: String,
        shareLinkSuccess: (String) -> Unit = {}
    ) {
        launch {
            val response = DataRepository.getShareUrl(id,groupKey)
            handleRequest(response) {
                shareLinkSuccess.invoke(it.data)
            }
        }
    }

    /**
     * Empty, so the BaseViewModel start hook does no work for this model.
     */
    override fun start() {
    }


}
