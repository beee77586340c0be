/*
 * Sends comment and reply actions for a media item to DataRepository and hands the results back to
 * the screen. Each method builds its request, starts it through launch, and passes the response to
 * handleRequest. The two list methods publish the page into a LiveData field, while the like,
 * delete and send methods report through a callback the caller supplies. The only state is the two
 * LiveData fields, so calls need no particular order, and each page load simply replaces that
 * field's previous value.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

class VideoCommentViewModel : BaseViewModel() {
    /**
     * Each getCommentPageList result overwrites the previous page rather than appending to it, so
     * any merging of pages is up to the observer.
     */
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()

    /**
     * 点赞 取消点赞
     */
    fun commentLik(id: String, groupKey: String,cancel: Int, code: String,succeCallback:()->Any = {}) {
        // replyLik builds the same four keys, and only the repository call differs; cancel is sent
        // exactly as the caller passes it.
        val params = JSONObject()
        params.set("id", id)
        params.set("groupKey", groupKey)
        params.set("cancel", cancel)
        params.set("code", code)
        launch({
            val response = DataRepository.commentLik(params)
            // succeCallback receives no response data, so the caller learns only that this block
            // ran, not the resulting like state.
            handleRequest(response) {
                succeCallback()
            }
        })
    }

    /**
     * 视频评论评论列表
     */
    fun getCommentPageList(
        pageNo: Int = 0,
        id: String
    ) {
        launch({
            // pageNo defaults to 0 here, whereas the reply list defaults to 1.
            val response = DataRepository.getMediasCommentListApi(
                pageNo,
                id
            )
            handleRequest(response) {
                commentPageListLiveData.value = it.data
            }
        })
    }

    /**
     * 视频评论回复列表
     */
    fun getDynamicReplyPageList(
        pageNo: Int = 1,
        id: String,
        replyId: String
    ) {
        launch({
            // id and replyId are forwarded unchanged together with the page number.
            val response = DataRepository.getMediasReplyListApi(
                pageNo,
                id,
                replyId
            )
            handleRequest(response) {
                replyPageListLiveData.value = it.data
            }
        })
    }


    /**
     * 删除评论
     */
    fun removeComment(
        id: String,
        groupKey: String = "7",
        removSucces: (Any?) -> Unit = {}
    ) {

        // groupKey defaults to "7" in both delete methods, so callers working with any other group
        // must pass their own.
        val params = JSONObject()
        params.set("id", id)
        params.set("groupKey", groupKey)
        launch({
            val response = DataRepository.removeComment(params)
            // it.data reaches removSucces typed as Any?, so the callback must cast it before using
            // its content.
            handleRequest(response) {
                removSucces(it.data)
            }
        })
    }

    /**
     * 删除回复
     */
    fun removeReply(
        id: String,
        groupKey: String = "7",
        removSucces: (Any?) -> Unit = {}
    ) {

        val params = JSONObject()
        params.set("id", id)
        params.set("groupKey", groupKey)
        launch({
            val response = DataRepository.removeReply(params)
            handleRequest(response) {
                removSucces(it.data)
            }
        })
    }


    /**
     * 回复点赞 取消点赞
     */
    fun replyLik(id: String, groupKey: String,cancel: Int, code: String,succeCallback:()->Any = {}) {
        val params = JSONObject()
        params.set("id", id)
        params.set("groupKey", groupKey)
        params.set("cancel", cancel)
        params.set("code", code)
        launch({
            val response = DataRepository.replyLik(params)
            handleRequest(response) {
                succeCallback()
            }
        })
    }

    /**
     * This overrides start from BaseViewModel but does nothing, so requests begin only when one of
     * the methods is called.
     */
    override fun start() {
    }

    fun sendComment(
        params: Any,
        saveSuccess: (Any?) -> Unit = {}
    ) {
        // params is forwarded untyped, so the caller builds the whole request body; sendReply
        // works the same way through a different repository call.
        launch({
            val response = DataRepository.sendCommentApi(
                params
            )
            handleRequest(response) {
                saveSuccess(it.data)
            }
        })
    }

    fun sendReply(
        params: Any,
        saveSuccess: (Any?) -> Unit = {}
    ) {
        launch({
            val response = DataRepository.sendReply(
                params
            )
            handleRequest(response) {
                saveSuccess(it.data)
            }
        })
    }
}
