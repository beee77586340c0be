/*
 * Runs the network actions for a user's list of published items. Each public method starts a
 * coroutine with launch, awaits a DataRepository call and passes the ApiResponse to handleRequest
 * along with a success lambda. Only the paged list is exposed through LiveData. Every other action
 * reports its result through a callback the caller supplies, and each callback defaults to doing
 * nothing. No state is shared between calls, so they can be made in any order.
 */
package com.dratarex.pingwu_android.ui.mine.publish.fragment

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class MinePublishViewModel : BaseViewModel() {

    /**
     * Each fetch replaces the value with a single page's data; nothing here appends earlier pages.
     */
    val articlePageListLiveData: MutableLiveData<PageResponse<BehaviorBean>> = MutableLiveData()

    /**
     * pageNo defaults to 1, so a call that omits it reloads from the first page.
     */
    fun fetchPageList(
        pageNo: Int = 1,
        groupKey: String, type: String,
        userId: String
    ) {
        launch {
            val response: ApiResponse<PageResponse<BehaviorBean>> =
                DataRepository.getBehaviorPageList(pageNo, groupKey, type, userId, "")
            handleRequest(response, {
                articlePageListLiveData.value = it.data
            })
        }
    }

    /**
     * The four values go into a JSON body exactly as given, including the integer cancel flag. The
     * callback receives nothing from the response.
     */
    fun likeOrUnLike(id: String, groupKey: String, cancel: Int, code: String, succeCallback: () -> Any = {}) {
        var data = JSONObject()
        data.put("id", id)
        data.put("groupKey", groupKey)
        data.put("cancel", cancel)
        data.put("code", code)
        launch {
            var response: ApiResponse<Any> = DataRepository.likeOrUnLike(data)
            handleRequest(response, {
                succeCallback()
            })
        }
    }

    fun getShareModule(id: String, groupKey: String, shareModuleSuccess: (ShareModuleBean?) -> Unit = {},) {
        var data = HashMap<String, Any>()
        data["id"] =id
        data["groupKey"] = groupKey
        // The share module request is always for the first page, with 16 entries.
        data["pageSize"] = 16
        data["currentPage"] = 1
        launch {
            var response: ApiResponse<ShareModuleBean?> = DataRepository.getShareModule(data)
            handleRequest(response, {
                shareModuleSuccess(it.data)
            })
        }
    }

    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) {
        launch {
            var response: ApiResponse<String> = DataRepository.getShareUrl(id, groupKey)
            handleRequest(response, {
                shareLinkSuccess(it.data)
            })
        }
    }

    /**
     * The Int carried in the response data is passed straight to the callback.
     */
    fun followMe(userId: String, follow: Boolean, code: String,  succeCallback: (Int) -> Any = {}) {
        var data = JSONObject()
        data.put("userId", userId)
        data.put("follow", follow)
        data.put("code", code)
        launch {
            var response: ApiResponse<Int> = DataRepository.followMe(data)
            handleRequest(response, {
                succeCallback(it.data)
            })
        }
    }

    /**
     * pmaer is forwarded to the repository unchanged as the request payload.
     */
    fun removePublish(pmaer: Any ,succeCallback: () -> Any = {}){
        launch {
            var response: ApiResponse<Any> = DataRepository.removePublish(pmaer)
            handleRequest(response, {
                succeCallback()
            })
        }
    }

    override fun start() {

    }
}
