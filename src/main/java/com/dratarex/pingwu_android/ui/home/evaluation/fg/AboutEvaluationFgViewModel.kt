/*
 * A view model that sends collect, follow, like, share, list and removal requests through
 * DataRepository inside launch, handing each response to handleRequest with a success lambda. Only
 * the fetched page is kept as state, in pageListLiveData; every other method reports back through
 * a caller-supplied callback that defaults to doing nothing. The methods share no other state and
 * need no call order.
 */
package com.dratarex.pingwu_android.ui.home.evaluation.fg

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class AboutEvaluationFgViewModel : BaseViewModel() {

    /**
     * Holds only the latest page from fetchSquarePageList; each success replaces the value, so
     * earlier pages are not kept here.
     */
    val pageListLiveData = MutableLiveData<PageResponse<FindListBean>>()

    /**
     * Nothing loads at start; data arrives only when a fetch method is called.
     */
    override fun start() {}

    fun collectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val response = DataRepository.collectArticle(id)
            handleRequest(
                    response,
                    {
                        successCallBack()
                    }
            )
        }
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val response = DataRepository.unCollectArticle(id)
            handleRequest(response, {
                successCallBack()
            })
        }
    }

    /**
     * With pageNo left out, the first page is requested; note the repository takes productId,
     * pageNo, souce in a different order from this signature.
     */
    fun fetchSquarePageList(pageNo: Int = 1, productId: String, souce: String) {
        launch {
            val response = DataRepository.getProductVideoPage(productId, pageNo, souce)
            handleRequest(response, {
                pageListLiveData.value = it.data
            })
        }
    }


    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {
        launch {
            val response = DataRepository.removePublish(pmaer)
            handleRequest(response, {
                succeCallback()
            })
        }
    }

    /**
     * The callback gets the Int from the response data, not the follow flag passed in.
     */
    fun followMe(userId: String, follow: Boolean, code: String,
                 succeCallback: (Int) -> Any = {}) {
        // The body is filled before launch, so the coroutine sends a complete object.
        val json = JSONObject()
        json["userId"] = userId
        json["follow"] = follow
        json["code"] = code
        launch {
            val response = DataRepository.followMe(json)
            handleRequest(response, {
                succeCallback(it.data)
            })
        }
    }

    fun getShareLink(id: String, groupKey: String,
                     shareLinkSuccess: (url: String) -> Unit = {}) {
        launch {
            val response = DataRepository.getShareUrl(id, groupKey)
            handleRequest(response, {
                shareLinkSuccess(it.data)
            })

        }
    }


    fun getShareModule(id: String, groupKey: String,
                       shareModuleSuccess: (bean: ShareModuleBean?) -> Unit = {}) {
        // Paging is fixed here: page 1 with 16 items, not the PAGE_SIZE of 10.
        val json = hashMapOf<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch {
            val response = DataRepository.getShareModule(json)
            handleRequest(response, {
                shareModuleSuccess(it.data)
            })
        }
    }

    /**
     * cancel and code are forwarded as given; this method does not check or map them.
     */
    fun likeOrUnLike(id: String, groupKey: String, cancel: Int, code: String,
                     succeCallback: () -> Any = {}) {
        val json = JSONObject()
        json["id"] = id
        json["groupKey"] = groupKey
        json["cancel"] = cancel
        json["code"] = code
        launch {
            val response = DataRepository.likeOrUnLike(json)
            handleRequest(response, {
                succeCallback()
            })
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }

}
