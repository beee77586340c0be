/*
 * Backs a dynamic feed screen: each public method builds request parameters, runs the matching
 * DataRepository call inside launch, and hands the result to handleRequest, whose block receives
 * the response. The fetched page is published through pageListLiveData, while follow, share, like
 * and remove results go only to callbacks supplied by the caller.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class DynamicFragmentViewModel : BaseViewModel() {

    /**
     * Each fetchPageList result replaces the previous page rather than appending to it.
     */
    val pageListLiveData = MutableLiveData<PageResponse<FindListBean>>()

    override fun start() {

    }

    /**
     * pageNo defaults to 0, so a call without arguments requests page 0.
     */
    fun fetchPageList(pageNo: Int = 0) {
        launch {
            val result = DataRepository.getDynamicPageListApi(pageNo)
            // Only the response data is kept; other fields of the response are not stored.
            handleRequest(result) { response ->
                pageListLiveData.value = response.data
            }
        }

    }

    /**
     * The callback receives the Int data from the response; its Any return type lets callers pass
     * lambdas that return any value.
     */
    fun followMe(userId: String, follow: Boolean, code: String, succeCallback: (Int) -> Any = {}) {
        // The parameters are built before launch, so the coroutine captures one fixed JSON object.
        val params = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch {
            val result = DataRepository.followMe(params)
            handleRequest(result) { response ->
                succeCallback(response.data)
            }
        }
    }

    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) {
        launch {
            val result =
                DataRepository.getShareUrl(id, groupKey)
            handleRequest(result) { response ->
                shareLinkSuccess(response.data)
            }

        }
    }
    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: (ShareModuleBean?) -> Unit = {}) {
        // pageSize and currentPage are fixed, so this always requests page 1 with a size of 16.
        val params = HashMap<String, Any>().apply {
            put("id", id)
            put("groupKey", groupKey)
            put("pageSize", 16)
            put("currentPage", 1)
        }

        launch {
            val result = DataRepository.getShareModule(params)
            handleRequest(result) { response ->
                shareModuleSuccess(response.data)
            }

        }
    }

    /**
     * cancel is forwarded unchanged as an Int, and the callback gets no data from the response.
     */
    fun likeOrUnLike(id: String, groupKey: String, cancel: Int, code: String, succeCallback: () -> Any = {}) {
        val params = JSONObject().apply {
            put("id", id)
            put("groupKey", groupKey)
            put("cancel", cancel)
            put("code", code)

        }
        launch {
            val result = DataRepository.likeOrUnLike(params)
            handleRequest(result) {
                succeCallback()
            }

        }

    }
    /**
     * pmaer is typed Any and passed to removePublish as is.
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {

        launch {
            val result = DataRepository.removePublish(pmaer)
            handleRequest(result) {
                succeCallback()
            }

        }

    }


}
