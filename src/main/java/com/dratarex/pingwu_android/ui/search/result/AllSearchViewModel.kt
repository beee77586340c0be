/*
 * Wraps the search-result screen's requests to DataRepository: sharing, following, liking,
 * deleting and the search query itself. Each public method starts a coroutine through launch and
 * passes the repository result to handleRequest. Its block runs the caller's callback, or for
 * search publishes into allDataList. The methods share no state apart from allDataList, and every
 * callback defaults to a no-op.
 */
package com.dratarex.pingwu_android.ui.search.result

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.search.SearchAllResultBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

import app.helpers.AppHelpers

class AllSearchViewModel : BaseViewModel() {
    /**
     * Search results land here for the screen to observe, and only searchQuery writes to it.
     */
    var allDataList = MutableLiveData<SearchAllResultBean>()
    override fun start() {

    }

    /**
     * 分享链接地址
     */
    fun getShareLink(
        id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}
    ) {
        launch {
            handleRequest(DataRepository.getShareUrl(id, groupKey)) {
                shareLinkSuccess(it.data)
            }
        }
    }

    /**
     * 分享模块里的数据
     */
    fun getShareModule(
        id: String, groupKey: String, shareModuleSuccess: (ShareModuleBean?) -> Unit = {}
    ) {
        // The share module is always requested as page 1 with 16 items, so callers can't page
        // through it.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["groupKey"] = groupKey
        map["pageSize"] = 16
        map["currentPage"] = 1
        launch {
            handleRequest(DataRepository.getShareModule(map)) {
                shareModuleSuccess(it.data)
            }
        }
    }

    /**
     * 关注 与 取消
     */
    fun followMe(
        userId: String, follow: Boolean, code: String, succeCallback: () -> Any = {}
    ) {
        // Follow and like send a fastjson JSONObject body, unlike getShareModule's HashMap. Here
        // follow is a Boolean, while cancel in likeOrUnLike is an Int.
        val map = JSONObject()
        map["userId"] = userId
        map["follow"] = follow
        map["code"] = code
        launch {
            val request = DataRepository.followMe(map)
            handleRequest(request) {
                succeCallback()
            }
        }
    }

    /**
     * 点赞 与 取消
     */
    fun likeOrUnLike(
        id: String, groupKey: String, cancel: Int, code: String, succeCallback: () -> Any = {}
    ) {
        val map = JSONObject()
        map["id"] = id
        map["groupKey"] = groupKey
        map["cancel"] = cancel
        map["code"] = code
        launch {
            val request = DataRepository.likeOrUnLike(map)
            handleRequest(request) {
                succeCallback()
            }
        }
    }

    /**
     * 删除动态
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {
        launch {
            // pmaer is passed to the repository untouched, so DataRepository.removePublish decides
            // what shape it must have.
            val request = DataRepository.removePublish(pmaer)
            handleRequest(request) {
                succeCallback()
            }

        }
    }

    /**
     *  默认搜索接口----查询界面
     */
    fun searchQuery(
        keyword: String = "",
        groupKey: String = "",
        currentPage: Int = 1,
        timeCode: String = "",
        sort: String = "",
        classification: String = "",
        brand: String = ""
    ) {
        launch {
            // Arguments go positionally, so their order must match searchQuery1's parameters. With
            // the defaults, a bare call searches an empty keyword on page 1.
            val request = DataRepository.searchQuery1(
                keyword,
                groupKey,
                currentPage,
                timeCode,
                sort,
                classification,
                brand
            )
            handleRequest(request) {
                // Nothing is returned to the caller, so results reach the UI only through
                // allDataList.
                AppHelpers.postResponseData(it, allDataList)
            }
        }
    }

}
