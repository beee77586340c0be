/*
 * Fetches review-publishing data through DataRepository and exposes each result in a
 * MutableLiveData field for a screen to observe. Each request method starts a coroutine with
 * launch, awaits one DataRepository call and passes the result to handleRequest. The handleRequest
 * block then does one of three things: writes a field directly, hands the response to
 * AppHelpers.postResponseData, or calls a caller-supplied callback. The methods share only these
 * fields and need no particular call order; start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.push.ask

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.ReviewPortraitBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel

class AskModel :BaseViewModel() {

    var isSave: MutableLiveData<Boolean> = MutableLiveData()
    init {
        isSave.value = false
    }

    /**
     * 将发布的入口列表
     */
    var publishTips: MutableLiveData<PublishTipBean> = MutableLiveData()
    /*
    点击
     */
    var roleRequestBean: MutableLiveData<RoleRequestBean> = MutableLiveData()

    /**
     * 保存状态变化参数，默认 0
     */
    var status: MutableLiveData<Int> = MutableLiveData()

    /**
     * Holds the whole ApiResponse from publishBehavior, not just its payload, so observers see the
     * complete response object.
     */
    var pushTypes: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    var productReviewHotList: MutableLiveData<List<ProductReviewHotBean>> = MutableLiveData()

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block has to
     * stay below the declaration of status. Likewise, the earlier block must stay below isSave.
     */
    init {
        status.value = 0
    }

    /**
     * 最近点评
     */
    var recentReviewList: MutableLiveData<List<ProduLevel>> = MutableLiveData()


    /**
     * 文章分页数据
     */
    val articlePageListLiveData: MutableLiveData<ByLevelBean> = MutableLiveData()
    /**
     * 按名称搜索的分页数据
     */
    val namePageListLiveData: MutableLiveData<ByLevelBean> = MutableLiveData()

    /**
     * 点评tips
     */
    var reviewTipList: MutableLiveData<List<ReviewPortraitBean>> = MutableLiveData()

    /**
     * 二级选项
     */
    var secondLevelList: MutableLiveData<List<SecondLevelBean>> = MutableLiveData()

    override fun start() {

    }

    /**
     * 点评达人
     */
    fun getAskHot() {
        launch {
            val resultState = DataRepository.getAskHot()
            handleRequest(resultState) { data ->
                AppHelpers.postResponseData(data, productReviewHotList)
            }

        }
    }

    /**
     * 分页获取作品列表，结果写入 [articlePageListLiveData]
     */
    fun getProductByLevel(
        currentPage: Int,
        id: String,
        productId: String,
        brandId: String = "",
        name: String = ""
    ) {
        launch {
            // The repository takes its arguments in a different order from this method's
            // parameters: page, id, brandId, name, productId. Keep this mapping if either
            // signature changes.
            val resultState = DataRepository.getProductByLevel(
                currentPage, id, brandId, name, productId
            )

            handleRequest(resultState) { dataInit ->
                //请求成功
                articlePageListLiveData.value = dataInit.data
            }
        }
    }

    /**
     * 按名称分页搜索作品，结果写入 [namePageListLiveData]
     */
    fun getProductByName(
        currentPage: Int,
        name: String,
        id: String = "",
        productId: String = "",
        brandId: String = "",
        hasScore: String = "false",
        score: String = "false"
    ) {
        launch {

            // Reuses the same repository call as getProductByLevel, adding hasScore and score,
            // which default to the string "false". Results go to namePageListLiveData rather than
            // articlePageListLiveData, so name searches and level paging never overwrite each
            // other's observers.
            val resultState = DataRepository.getProductByLevel(
                currentPage, id, brandId, name, productId, hasScore, score
            )
            handleRequest(resultState) { dataInit ->
                //请求成功
                namePageListLiveData.value = dataInit.data
            }
        }
    }

    /**
     * 获取将发布的入口
     */
    fun getPublishTip() {
        launch {
            val resultState = DataRepository.getPublishTip()
            handleRequest(resultState) { data ->
                AppHelpers.postResponseData(data, publishTips)

            }

        }
    }

    /**
     * 最近点评
     */
    fun getRecentAsk() {
        launch {

            val resultState = DataRepository.getRecentAsk()
            handleRequest(resultState) { data ->
                recentReviewList.value = data.data!!
            }

        }
    }

    /**
     * 点击时的点评范围和必填校验
     */
    fun getRoleRequest(succeCallback: () -> Any = {}) {
        launch {
            val resultState = DataRepository.getRoleRequest()
            handleRequest(resultState) { data ->
                AppHelpers.postResponseData(data, roleRequestBean)
                // The callback runs inside the handleRequest block after the response is handed to
                // postResponseData. It therefore fires only when handleRequest runs that block.
                succeCallback()
            }

        }
    }

    /**
     * 发布行为接口
     */
    fun publishBehavior(pamer: Any) {
        launch {
            var resultState = DataRepository.publishBehavior(pamer)
            handleRequest(resultState) { data ->
                pushTypes.value = data
            }

        }
    }

    /**
     * 删除一个最近点评
     */
    fun removeRecentAsk(params: Any, isSHow: Boolean, successCallBack: (Boolean) -> Any) {
        launch {
            var resultState = DataRepository.removeRecentAsk(params)
            handleRequest(resultState) {

                // The response body is not read; the callback simply receives the caller's own
                // isSHow flag back.
                successCallBack(isSHow)
            }

        }
    }

    /**
     * 保存点评
     */
    fun saveAsk(params: Any, saveSuccess: (ApiResponse<Any>) -> Any = {}) {
        launch {
            var resultState = DataRepository.saveAskApi(params)
            // Writes no LiveData field. The caller gets the full ApiResponse only through
            // saveSuccess, which defaults to a no-op.
            handleRequest(resultState) { data ->
                saveSuccess(data)
            }
        }
    }
}
