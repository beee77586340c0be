/*
 * Holds the review detail screen's network actions, each sent as a DataRepository request inside
 * launch and handleRequest. Only the comment and reply page lists are published through the two
 * LiveData fields. Every other method hands its result to a callback from the caller, or only
 * signals completion. Apart from those two fields the methods share no state and need no call
 * order.
 */
package com.dratarex.pingwu_android.ui.home.review

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class ReviewChildDetailsViewModel : BaseViewModel() {
    /**
     * Each response replaces the whole value rather than adding to it, so merging later pages with
     * earlier ones is left to observers.
     */
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()

    /**
     * pageNo defaults to 1, so a caller that passes only a named id gets the first page.
     */
    fun getCommentPageList(pageNo: Int = 1, id: String) {
        launch({
            handleRequest(
                DataRepository.getReviewCommentPageListApi(pageNo, id),
                { commentPageListLiveData.value = it.data }
            )
        })
    }

    fun getDynamicReplyPageList(pageNo: Int = 1, id: String, replyId: String) {
        launch({
            handleRequest(
                DataRepository.getReviewReplyPageListApi(pageNo, id, replyId),
                { replyPageListLiveData.value = it.data }
            )
        })
    }

    /**
     * The callback runs only when the response carries non-null data, so a success without data
     * never reaches the caller.
     */
    fun sendComment(params: Any, saveSuccess: (Any?) -> Unit = {}) {
        launch({
            handleRequest(DataRepository.sendComment(params), {
                it.data?.let { data ->
                    saveSuccess.invoke(data)
                }
            })
        })
    }

    /**
     * The null check is what lets this callback take a non-null Any, unlike the nullable one in
     * sendComment.
     */
    fun sendReply(params: Any, saveSuccess: (Any) -> Unit = {}) {
        launch({
            handleRequest(DataRepository.sendReply(params), {
                it.data?.let { data ->
                    saveSuccess.invoke(data)
                }
            })
        })
    }

    /**
     * Unlike sendComment, the callback runs even when data is null, so it works as a completion
     * signal; groupKey goes into the request as the string "1" by default.
     */
    fun removeComment(id: String, groupKey: String = "1", removSucces: (Any?) -> Unit = {}) {
        val params = JSONObject().apply {
            this["id"] = id
            this["groupKey"] = groupKey
        }
        launch({
            handleRequest(DataRepository.removeComment(params), {
                removSucces.invoke(it.data)
            })
        })
    }

    fun removeReply(id: String, groupKey: String = "1", removSucces: (Any?) -> Unit = {}) {
        val params = JSONObject().apply {
            this["id"] = id
            this["groupKey"] = groupKey
        }
        launch({
            handleRequest(DataRepository.removeReply(params), {
                removSucces.invoke(it.data)
            })
        })
    }

    /**
     * The parameter object is passed through unchanged, and the callback receives nothing from the
     * response.
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any? = {}) {
        launch({
            handleRequest(DataRepository.removePublish(pmaer), {
                succeCallback.invoke()
            })
        })
    }

    /**
     * The raw, possibly null, detail data is handed to the callback without any check.
     */
    fun getDetailApi(id: String, successCallBack: (Any?) -> Any? = {}) {
        launch({
            handleRequest(DataRepository.getProductReviewDetailApi(id), {
                successCallBack.invoke(it.data)
            })
        })
    }

    /**
     * The override is empty, so no request starts until a caller invokes one of the methods.
     */
    override fun start() {
    }

    /**
     * groupKey is an Int here but a String in the like and remove methods, so the two send
     * different JSON types for the same key; cancel is forwarded as given.
     */
    fun collection(
        cancel: Int, id: Any, code: String,
        groupKey: Int = 1, succeCallback: () -> Any? = {}
    ) {
        val params = JSONObject()
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["id"] = id
        params["code"] = code
        launch({
            handleRequest(DataRepository.collection(params), {
                succeCallback.invoke()
            })
        })
    }

    /**
     * follow is sent as a JSON boolean, while the like and collection calls use the Int cancel
     * flag for the same kind of toggle.
     */
    fun followMe(userId: String, follow: Boolean, code: String, succeCallback: () -> Any? = {}) {
        val params = JSONObject()
        params["userId"] = userId
        params["follow"] = follow
        params["code"] = code
        launch({
            handleRequest(DataRepository.followMe(params), {
                succeCallback.invoke()
            })
        })
    }

    /**
     * likeOrUnLike, replyLik and commentLik build the same four-field body and differ only in
     * which DataRepository endpoint they call.
     */
    fun likeOrUnLike(
        id: String, groupKey: String, cancel: Int, code: String,
        succeCallback: () -> Any? = {}
    ) {
        val params = JSONObject()
        params["id"] = id
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["code"] = code
        launch({
            handleRequest(DataRepository.likeOrUnLike(params), {
                succeCallback.invoke()
            })
        })
    }

    fun replyLik(
        id: String, groupKey: String, cancel: Int, code: String,
        succeCallback: () -> Any? = {}
    ) {
        val params = JSONObject()
        params["id"] = id
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["code"] = code
        launch({
            handleRequest(DataRepository.replyLik(params), {
                succeCallback.invoke()
            })
        })
    }

    fun commentLik(
        id: String, groupKey: String, cancel: Int, code: String,
        succeCallback: () -> Any? = {}
    ) {
        val params = JSONObject()
        params["id"] = id
        params["groupKey"] = groupKey
        params["cancel"] = cancel
        params["code"] = code
        launch({
            handleRequest(DataRepository.commentLik(params), {
                succeCallback.invoke()
            })
        })
    }

    fun getShareLink(
        id: String,
        groupKey: String,
        shareLinkSuccess: (shareUrl: String) -> Unit = {}
    ) {
        launch({
            handleRequest(DataRepository.getShareUrl(id, groupKey), {
                // A null link becomes an empty string, so the callback always runs with a non-null
                // value and callers must treat an empty string as no link.
                val url = it.data ?: ""
                shareLinkSuccess.invoke(url)
            })
        })
    }

    fun getShareModule(
        id: String, groupKey: String,
        shareModuleSuccess: (moduleBean: ShareModuleBean) -> Unit = {}
    ) {
        val param = hashMapOf<String, Any>()
        param["id"] = id
        param["groupKey"] = groupKey
        // The request always asks for the first page with 16 items, so paging beyond that needs a
        // different call.
        param["pageSize"] = 16
        param["currentPage"] = 1
        launch({
            handleRequest(DataRepository.getShareModule(param), {
                // The callback is skipped when no module data comes back.
                it.data?.also { bean ->
                    shareModuleSuccess.invoke(bean)
                }
            })
        })
    }
}
