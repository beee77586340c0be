/*
 * Backs the browsing-history, publication and collection screens. Each request launches a
 * coroutine through the base view model and passes the repository call to handleRequest, whose
 * block receives the response. Page results and removal outcomes go to LiveData for the screen to
 * observe. Follow, like and share requests report only through callbacks the caller supplies. The
 * saved search keywords are read from CommonMkv once, in start, and exposed through
 * searchPushHistoryData.
 */
package com.dratarex.pingwu_android.ui.mine.history

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

/**
 * Browsing history, own publications and collections: the behaviour pages, their removal, and
 * the saved keywords of the history search.
 */
class HistoryModel : BaseViewModel() {

    /**
     * Holds only the latest page fetched. Each fetch replaces the whole value, and this model
     * never merges page 2 onto page 1.
     */
    val articlePageListLiveData = MutableLiveData<PageResponse<BehaviorBean>>()

    /**
     * Set after a batch removal succeeds: 0 for history, 1 for publications.
     */
    val removeType = MutableLiveData<Int>()

    //搜索历史
    val searchPushHistoryData = MutableLiveData<ArrayDeque<String>>()

    /**
     * Loads the stored keywords once. Later changes to the stored list reach this LiveData only if
     * start runs again.
     */
    override fun start() {
        searchPushHistoryData.value = CommonMkv.getPushSearchHistoryData()
    }

    /**
     * 分页获取用户行为列表
     */
    fun fetchPageList(
        pageNo: Int = 1,
        groupKey: String,
        type: String,
        userId: String = "",
        keyword: String = ""
    ) {
        // userId and keyword default to empty strings and are passed as such. With two quick
        // calls, the value left in LiveData is whichever response's block runs last.
        launch {
            handleRequest(
                DataRepository.getBehaviorPageList(pageNo, groupKey, type, userId, keyword)
            ) {
                articlePageListLiveData.value = it.data
            }
        }
    }

    /**
     * Sends userId, follow and code as one JSON object. The Int in the response data is handed to
     * succeCallback, and the callback's return value is ignored.
     */
    fun followMe(userId: String, follow: Boolean, code: String, succeCallback: (Int) -> Any = {}) {
        val params = JSONObject()
        params["userId"] = userId
        params["follow"] = follow
        params["code"] = code
        launch {
            handleRequest(DataRepository.followMe(params)) {
                succeCallback(it.data)
            }
        }
    }

    /**
     * cancel is sent exactly as the caller gives it. The response data is not read; only the
     * callback fires.
     */
    fun likeOrUnLike(id: String, groupKey: String, cancel: Int, code: String, succeCallback: () -> Any = {}) {
        val params = JSONObject()
        params["id"] = id
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["code"] = code
        launch {
            handleRequest(DataRepository.likeOrUnLike(params)) {
                succeCallback()
            }
        }
    }

    /**
     * 获取分享url
     */
    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) {
        // The link in the response data goes straight to shareLinkSuccess, and nothing is kept in
        // the model.
        launch {
            handleRequest(DataRepository.getShareUrl(id, groupKey)) {
                shareLinkSuccess(it.data)
            }
        }
    }

    /**
     * Always asks for page 1 with a page size of 16. The module bean, which may be null, goes to
     * shareModuleSuccess.
     */
    fun getShareModule(id: String, groupKey: String, shareModuleSuccess: (ShareModuleBean?) -> Unit = {}) {
        val params = hashMapOf<String, Any>(
            "id" to id, "groupKey" to groupKey, "pageSize" to 16, "currentPage" to 1
        )
        launch {
            handleRequest(DataRepository.getShareModule(params)) {
                shareModuleSuccess(it.data)
            }
        }
    }

    /**
     * 移除浏览记录
     */
    fun removeHistory(pmaer: Any) {
        // pmaer is passed through unchanged. Setting 0 again after a second removal still notifies
        // observers, because each setValue dispatches.
        launch {
            handleRequest(DataRepository.removeHistory(pmaer)) {
                removeType.value = 0
            }
        }
    }

    /**
     * 移除发布
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {
        launch {
            handleRequest(DataRepository.removePublish(pmaer)) {
                // setValue dispatches before succeCallback runs, so removeType observers react
                // first.
                removeType.value = 1
                succeCallback()
            }
        }
    }
}
