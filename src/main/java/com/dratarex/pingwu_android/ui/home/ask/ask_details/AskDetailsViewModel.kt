/*
 * Turns actions on a question-detail screen into repository calls. Each method builds a request
 * body: either a fastjson JSONObject filled from its arguments, or a params object the caller
 * passes straight through. The call runs inside the base class's launch block, and the result goes
 * to handleRequest. handleRequest's success lambda then either runs a caller callback or stores a
 * page in LiveData. The only state kept between calls is the three LiveData fields.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

class AskDetailsViewModel : BaseViewModel() {
    /**
     * The body carries id and groupKey, with groupKey defaulting to "6" when the caller omits it.
     * removSucces receives whatever handleRequest passes to its success lambda, not the unwrapped
     * data field.
     */
    fun removeComment(
        id: String,
        groupKey: String = "6",
        removSucces: (Any) -> Unit = {}
    ) {
        var json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        launch({
            val result = DataRepository.removeComment(json)
            handleRequest(result, { removSucces(it) })
        })
    }
    fun removeReply(
        id: String,
        groupKey: String = "6",
        removSucces: (Any) -> Unit = {}
    ) {
        var json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        launch({
            val result = DataRepository.removeReply(json)
            handleRequest(result, { removSucces(it) })
        })
    }



    /**
     * pageNo defaults to 0 here, while the comment and reply page methods default to 1. The page
     * is written to commentPageListLiveData1, not commentPageListLiveData, so observers of answers
     * and of comments do not see each other's pages.
     */
    fun getAskAnswerPage(pageNo: Int = 0, commentId: String, id: String) {
        launch({
            val result = DataRepository.getAskAnswerPage(pageNo, commentId, id)
            handleRequest(result, { commentPageListLiveData1.value = it.data })
        })
    }

    fun saveAskAnswer(
        params: Any,
        saveSuccess: (Any) -> Any? = {},
    ) {
        launch({
            val result = DataRepository.saveAskAnswer(params)
            handleRequest(result, { saveSuccess(it.data) })
        })
    }

    /**
     * Holds the latest answer page from getAskAnswerPage. Each new page replaces the previous one
     * instead of adding to it.
     */
    val commentPageListLiveData1: MutableLiveData<PageResponse<CommentBean>> = MutableLiveData()
    /**
     * Builds the like body from four fields, with cancel sent as a number. The overload below
     * sends a caller-built body to the same repository call. In both, the callback takes no
     * argument.
     */
    fun commentLik(
        id:String,
        groupKey:String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ){
        var json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)
        launch({
            val commentPage =
                DataRepository.commentLik(json)
            handleRequest(commentPage, { succeCallback() })
        })
    }
    fun commentLik(
        parms: Any,
        saveSuccess: () -> Any = {}
    ) {
        launch({
            val haiChereutermPage =
                DataRepository.commentLik(parms)
            handleRequest(haiChereutermPage, { saveSuccess() })
        })
    }
    val commentPageListLiveData: MutableLiveData<PageResponse<CommentBean>> = MutableLiveData()

    fun sendComment(
        params: Any,
        saveSuccess: (Any) -> Unit = {}
    ) {
        launch({
            val result = DataRepository.sendComment(params)
            handleRequest(result, { saveSuccess(it.data) })
        })
    }
    /**
     * The callback runs only when the response's data is non-null, so a success with null data
     * produces no call at all.
     */
    fun getDetail(
        id: String,
        successCallBack: (Any) -> Any? = {}
    ) {
        launch({
            val groupPage = DataRepository.getAskDetailApi(id)
            handleRequest(groupPage, { it.data?.let { data -> successCallBack(data) } })
        })
    }

    fun replyLik(
        id:String,
        groupKey:String,cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ){
        var json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)
        launch({
            val commentPage =
                DataRepository.replyLik(json)
            handleRequest(commentPage, { succeCallback() })
        })
    }

    fun sendReply(
        params: Any,
        saveSuccess: (Any) -> Unit = {}
    ) {
        launch({
            val result = DataRepository.sendReply(params)
            handleRequest(result, { saveSuccess(it.data) })
        })
    }

    val replyPageListLiveData: MutableLiveData<PageResponse<ReplyBean>> = MutableLiveData()
    /**
     * The reply page goes to seccus, not to replyPageListLiveData, and null data skips the
     * callback.
     */
    fun getReplyPageList(pageNo: Int = 1, id: String, replyId: String, seccus: (PageResponse<ReplyBean>) -> Unit = {}) {
        launch({
            val result = DataRepository.getAskReplyPageListApi(pageNo, id, replyId)
            handleRequest(result, { it.data?.let { data -> seccus(data) } })
        })
    }
    /**
     * Overwrites commentPageListLiveData with each page, so paging code must merge pages itself if
     * it needs them all.
     */
    fun getCommentPageList(pageNo: Int = 1, commentId: String, id: String) {
        launch({
            val result = DataRepository.getAskCommentPageListApi(pageNo, commentId, id)
            handleRequest(result, { commentPageListLiveData.value = it.data })
        })
    }

    fun likeOrUnLike(parms: Any, succeCallback: () -> Any = {}) {
        launch({
            val result = DataRepository.likeOrUnLike(parms)
            handleRequest(result, { succeCallback() })
        })
    }


    override fun start() {
    }
}
