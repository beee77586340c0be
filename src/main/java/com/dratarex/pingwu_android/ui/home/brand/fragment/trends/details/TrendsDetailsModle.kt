/*
 * Backs a post detail screen: each method builds request parameters, runs a DataRepository call
 * inside launch, and hands the response to handleRequest, whose block reads the response's data.
 * Results reach the screen in two ways. The post detail, the comment page and the reply page are
 * stored in MutableLiveData fields that the screen observes. Share, like, send and remove results
 * go to callbacks passed in by the caller, which do nothing by default. No method depends on
 * another, and each new page replaces the previous LiveData value, so observers must keep any
 * combined list themselves.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class TrendsDetailsModle : BaseViewModel() {

    /**
     * Holds the latest post detail from getDynamicDetail; each call overwrites the previous value.
     */
    var datase = MutableLiveData<FindListBean>()


    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: (data: ShareModuleBean?) -> Unit = {}
    ) {
        // The share module request always asks for page 1 with 16 entries; only id and groupKey
        // come from the caller.
        var json = HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1

        launch {
            val data = DataRepository.getShareModule(json)
            handleRequest(data) {
                shareModuleSuccess(it.data)
            }

        }
    }

    fun getDynamicDetail(id: String){
        launch {
            val response = DataRepository.getDynamicDetail(id)
            handleRequest(response){
                // Setting value rather than postValue means this block must run on the main
                // thread.
                datase.value = it.data
            }
        }
    }
    /**
     * Passes the share URL string straight to the caller; nothing is stored in this model.
     */
    fun getShareLink(id: String,
                     groupKey: String,
                     shareLinkSuccess: (data: String) -> Unit = {}){
        launch {
            val response = DataRepository.getShareUrl(id,groupKey)
            handleRequest(response){
                shareLinkSuccess(it.data)
            }
        }
    }

    /**
     *   评论点赞
     */
    fun commentLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {
        // Builds the same four-field body as replyLik, with cancel and code forwarded unchanged;
        // only the repository call differs, and the callback gets no data.
        var json = JSONObject()
        json["id"] = id
        json["groupKey"] = groupKey
        json["cancel"] = cancel
        json["code"] = code

        launch {
            val data = DataRepository.commentLik(json)
            handleRequest(data) {
                succeCallback()
            }

        }
    }

    /**
     *   回复点赞
     */
    fun replyLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {
        // Same body shape as commentLik, sent to the reply-like endpoint instead.
        var json = JSONObject()
        json["id"] = id
        json["groupKey"] = groupKey
        json["cancel"] = cancel
        json["code"] = code

        launch {
            val data = DataRepository.replyLik(json)
            handleRequest(data) {
                succeCallback()
            }

        }
    }

    /**
     * 发送评论
     */
    fun sendComment(params: Any, saveSuccess: (data: Any?) -> Unit = {}) {
        // params is forwarded untyped, so the caller must build the full request body.
        launch {
            val data = DataRepository.sendCommentApi(params)
            handleRequest(data) { saveSuccess(it.data) }
        }
    }


    /**
     * Same flow as sendComment, but it uses the reply endpoint.
     */
    fun sendReply(params: Any, saveSuccess: (data: Any?) -> Unit = {}) {
        launch {
            val data = DataRepository.sendReply(params)


            handleRequest(data) { saveSuccess(it.data) }
        }
    }

    /**
     * Required by BaseViewModel and left empty, so loading starts only when the screen calls the
     * fetch methods.
     */
    override fun start() {

    }

    /**
     * 获取评论列表
     */
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()
    fun getBrandDynamicComment(
        pageNu: Int,
        id: Any
    ) {
        launch {
            // id is typed Any here, unlike the String ids elsewhere, and is passed through
            // unchanged.
            val data = DataRepository.getBrandDynamicComment(pageNu, id)
            handleRequest(data) { commentPageListLiveData.value = it.data }
        }
    }

    /**
     * 获取评论详情的回复列表
     */
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()
    fun getBrandDynamicReply(
        pageNo: Int,
        id: String,
        replyId: String
    ) {
        launch {
            val data = DataRepository.getBrandDynamicReply(pageNo, id, replyId)
            // Each page replaces the previous value, so page 2 overwrites page 1 for observers.
            handleRequest(data) { replyPageListLiveData.value = it.data }
        }
    }

    /**
     *   移除评论
     */
    fun removeComment(
        id: String,
        groupKey: String = "8",
        removSucces: (data: Any?) -> Unit = {}
    ) {
        // If the caller omits groupKey, "8" is sent.
        var json = JSONObject()
        json["id"] = id
        json["groupKey"] = groupKey

        launch {
            val data = DataRepository.removeComment(json)
            handleRequest(data) { removSucces(it.data) }

        }
    }

    /**
     *   移除回复
     */
    fun removeReply(
        id: String,
        groupKey: String = "8",
        removSucces: (data: Any?) -> Unit = {}
    ) {
        // Same body and default groupKey as removeComment, sent to the reply removal endpoint.
        var json = JSONObject()
        json["id"] = id
        json["groupKey"] = groupKey

        launch {
            val data = DataRepository.removeReply(json)
            handleRequest(data) { removSucces(it.data) }
        }
    }
}
