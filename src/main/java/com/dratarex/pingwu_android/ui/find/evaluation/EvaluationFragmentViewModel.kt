/*
 * Wraps repository calls for a feed screen's page list and its follow, like, remove, share and
 * collect actions, each run through launch and handleRequest. Every method builds its request
 * arguments, hands the repository call to handleRequest and passes the response's data to a
 * success lambda. Only the page list is kept as state, in pageListLiveData. The other actions
 * report back through caller-supplied callbacks whose defaults do nothing.
 */
package com.dratarex.pingwu_android.ui.find.evaluation

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class EvaluationFragmentViewModel : BaseViewModel() {

    /**
     * Each fetch replaces the previous value rather than appending, so observers must merge pages
     * themselves.
     */
    val pageListLiveData = MutableLiveData<PageResponse<FindListBean>>()

    companion object {
        const val PAGE_SIZE = 10
    }

    override fun start() {

    }

    /**
     * pageNo defaults to 1, so a call with no argument reloads the first page.
     */
    fun fetchSquarePageList(pageNo:Int = 1) {

        launch({
            handleRequest(DataRepository.getVideoPageListApi(pageNo),
                {
                    pageListLiveData.value = it.data
                })
        })
    }

    /**
     * The callback receives the Int from the response data, not the follow flag that was sent.
     */
    fun followMe(userId:String,follow:Boolean,code:String, succeCallback: (Int) -> Any = {}) {
        val json = JSONObject()
        json.put("userId", userId)
        json.put("follow", follow)
        json.put("code", code)

        launch({
            handleRequest(
                DataRepository.followMe(json),
                {
                    succeCallback(it.data)
                }
            )
        })
    }

    /**
     * cancel is sent as an Int flag, and the callback gets no response data.
     */
    fun likeOrUnLike(id:String,groupKey:String,cancel:Int,code: String, succeCallback: () -> Any = {}) {
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)

        launch({
            handleRequest(
                DataRepository.likeOrUnLike(json),
                {
                    succeCallback()
                }
            )
        })
    }

    //移除文章
    fun removePublish(pmaer:Any,succeCallback: () -> Any = {}){
        launch({
            // pmaer goes to the repository unchanged, so its shape must match what removePublish
            // expects.
            handleRequest(DataRepository.removePublish(pmaer),
                {
                    succeCallback()
                })
        })
    }

    fun getShareLink(id :String,groupKey:String,shareLinkSuccess: (String) -> Unit = {}) {
        launch({
            handleRequest(
                DataRepository.getShareUrl(id,groupKey),
                {
                    shareLinkSuccess(it.data)
                }
            )
        })
    }

    fun getShareModule(id :String,groupKey:String,shareModuleSuccess: (ShareModuleBean?) -> Unit = {}) {
        val json = HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        // The page size 16 and first page are fixed here, independent of PAGE_SIZE.
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch({
            handleRequest(
                DataRepository.getShareModule(json),
                {
                    shareModuleSuccess(it.data)
                }
            )
        })
    }

    /**
     * Collect and uncollect take an Int id, unlike the String ids used by the other actions.
     */
    fun collectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch({
            handleRequest(DataRepository.collectArticle(id),
                {
                    successCallBack()
                })
        })
    }

    fun unCollectArticle(id: Int,successCallBack: () -> Any = {}) {
        launch({
            handleRequest(DataRepository.unCollectArticle(id),
                {
                    successCallBack()
                })
        })
    }

}
