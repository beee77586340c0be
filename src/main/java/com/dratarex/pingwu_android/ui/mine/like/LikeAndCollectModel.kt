/*
 * Runs user-behaviour requests for a screen: each method builds its parameters, starts a coroutine
 * through launch and hands the repository call to handleRequest. The block given to handleRequest
 * either pushes the page list into a LiveData or calls a caller-supplied callback for follow,
 * like, share and remove requests. The methods share no state besides that LiveData, so they can
 * be called in any order.
 */
package com.dratarex.pingwu_android.ui.mine.like

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class LikeAndCollectModel : BaseViewModel() {
    override fun start() {

    }

    /**
     * Each fetch replaces the value with the newest page's data rather than appending, so
     * observers that show several pages must keep the earlier ones themselves.
     */
    val articlePageListLiveData = MutableLiveData<PageResponse<BehaviorBean>>()

    /**
     * 分页获取用户行为列表
     */
    fun fetchPageList(
        pageNo: Int = 1,
        type: String,
        keyword: String = "",
        userId: String = "",
        groupKey: String = ""
    ) {
        launch {
            // Arguments reach the repository in the order pageNo, groupKey, type, userId, keyword,
            // which differs from this method's own parameter order.
            handleRequest(
                DataRepository.getBehaviorPageList(pageNo, groupKey, type, userId, keyword)
            ) {
                articlePageListLiveData.value = it.data
            }
        }
    }

    fun followMe(
        userId: String, follow: Boolean, code: String, succeCallback: () -> Any = {}
    ) {
        // The body is a JSON object with the keys userId, follow and code, and follow keeps its
        // Boolean type.
        val params = JSONObject()
        params["userId"] = userId
        params["follow"] = follow
        params["code"] = code
        launch {
            handleRequest(DataRepository.followMe(params)) {
                succeCallback()
            }
        }
    }


    /**
     * 获取分享url
     * @param id
     * @param groupKey
     * @param shareLinkSuccess 回调
     */
    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) {
        launch {
            handleRequest(
                DataRepository.getShareUrl(id, groupKey)
            ) {
                shareLinkSuccess(it.data)
            }
        }
    }

    fun getShareModule(
        id: String, groupKey: String, shareModuleSuccess: (ShareModuleBean?) -> Unit = {}
    ) {
        // The share module is always requested as the first page with 16 items, so only id and
        // groupKey vary between calls.
        val params = hashMapOf<String, Any>(
            "id" to id, "groupKey" to groupKey, "pageSize" to 16, "currentPage" to 1
        )
        launch {
            handleRequest(
                DataRepository.getShareModule(params)
            ) {
                shareModuleSuccess(it.data)
            }
        }
    }

    fun likeOrUnLike(
        id: String, groupKey: String, cancel: Int, code: String, succeCallback: () -> Any = {}
    ) {
        // cancel is sent as the Int the caller gives, with no checking or mapping here.
        val params = JSONObject()
        params["id"] = id
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["code"] = code
        launch {
            handleRequest(
                DataRepository.likeOrUnLike(params)
            ) {
                succeCallback()
            }
        }
    }

    /**
     * 移除发布
     * @param pmaer 请求参数
     * @param succeCallback 回调
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {
        // pmaer goes to the repository unchanged, so its shape is whatever the caller built.
        launch {
            handleRequest(
                DataRepository.removePublish(pmaer)
            ) {
                succeCallback()
            }
        }
    }
}
