/*
 * Article detail screen logic that sends each user action or page request to DataRepository inside
 * a launch block and hands the response to handleRequest together with a block that delivers the
 * payload. One-off actions such as share, like, follow, collect, delete and post report back
 * through caller-supplied lambdas, whose parameters vary from none to an untyped Any?, a
 * ShareModuleBean or an Int. Paged comment and reply lists go instead into two shared LiveData
 * fields that the screen observes. Nothing is fetched on its own, so the screen must call each
 * method itself.
 */
package com.dratarex.pingwu_android.ui.find.article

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

/**
 * Holds only the two list LiveData fields; each other result leaves through a callback and is not
 * stored here.
 */
class ArticleDetailsViewModel : BaseViewModel() {
    //评论数据
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()

    /**
     * Two methods write this field, getArticleReply and getDynamicReplyPageList, so whichever
     * response is handled last decides what observers see.
     */
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()
    /**
     * Left empty, so creating this ViewModel starts no request.
     */
    override fun start() {
    }

    /**
     * 分享链接
     */
    fun getShareLink(
        id: String,
        groupKey: String,
        shareLinkSuccess: (shareLink: String) -> Unit = {}
    ) {
        // The block given to handleRequest receives the response as it and passes it.data, the
        // share link string, on to the caller.
        launch({
            val response = DataRepository.getShareUrl(id, groupKey)
            handleRequest(
                response,
                { shareLinkSuccess(it.data) }
            )
        })
    }

    /**
     * 获取详情
     */
    fun getDetail(
        id: String,
        successCallBack: (Any?) -> Any = {}
    ) {
        // The detail payload reaches successCallBack as Any?, so the caller must cast it to the
        // type it expects.
        launch({
            val response = DataRepository.getArticleDetailApi(id)
            handleRequest(response, { successCallBack(it.data) })
        })
    }

    /**
     * The page number defaults to 0 here but to 1 in the reply methods, so callers that rely on
     * defaults start these two lists from different indexes.
     */
    fun getArticleComment(
        pageNo: Int = 0,
        id: String
    ) {
        launch({
            val response = DataRepository.getArticleComment(pageNo, id)
            // Assigning value replaces the previous page rather than appending to it, so any
            // merging of pages is left to the observer.
            handleRequest(
                response,
                { this@ArticleDetailsViewModel.commentPageListLiveData.value = it.data }
            )
        })


    }

    /**
     * Both the target id and the replyId of the comment being expanded are passed on with the page
     * number.
     */
    fun getArticleReply(
        pageNo: Int = 1,
        id: String,
        replyId: String
    ) {
        launch({
            val response = DataRepository.getArticleReply(pageNo, id, replyId)
            handleRequest(
                response,
                { this@ArticleDetailsViewModel.replyPageListLiveData.value = it.data }
            )
        })
    }

    /**
     * 分享模块
     */
    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: (shareModuleBean: ShareModuleBean) -> Unit = {}
    ) {

        // The body is a plain HashMap rather than a fastjson JSONObject, and it always asks for
        // the first page of 16 entries, so this method cannot page further.
        val json = hashMapOf<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1

        launch({
            val response = DataRepository.getShareModule(json)
            handleRequest(
                response,
                { it.data?.let(shareModuleSuccess) }
            )
        })
    }

    /**
     * 点赞(取消点赞)
     */
    fun likeOrUnLike(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {
        // The same four keys, id, groupKey, cancel and code, are also built by commentLik and
        // replyLik, which send them to different repository calls.
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)

        launch({
            val response = DataRepository.likeOrUnLike(json)
            handleRequest(response, { succeCallback() })
        })
    }


    /**
     * 关注(取消关注)
     */
    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        succeCallback: (code: Int) -> Any = {}
    ) {
        val json = JSONObject()
        json.put("userId", userId)
        json.put("follow", follow)
        json.put("code", code)
        launch({
            val response = DataRepository.followMe(json)
            // The value passed to succeCallback is it.data, typed as an Int by the callback
            // signature.
            handleRequest(response, { succeCallback(it.data) })
        })
    }

    /**
     * 收藏(取消收藏)
     */
    fun collection(
        cancel: Int,
        id: Any,
        code: String,
        groupKey: Int = 3,
        succeCallback: () -> Any = {}
    ) {
        // groupKey is an Int that defaults to 3 here, while removeComment and removeReply take it
        // as the String "3".
        val json = JSONObject()
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("id", id)
        json.put("code", code)
        launch({
            val response = DataRepository.collection(json)
            handleRequest(response, { succeCallback() })
        })
    }

    /**
     * 获取评论列表（主评论）
     */
    fun getCommentPageList(
        pageNo: Int = 0,
        id: String
    ) {
        // This writes the same commentPageListLiveData as getArticleComment, so when both are in
        // flight, the later response overwrites the earlier one.
        launch({
            val response = DataRepository.getCommentPageListApi(pageNo, id)
            handleRequest(
                response,
                { this@ArticleDetailsViewModel.commentPageListLiveData.value = it.data }
            )
        })

    }

    /**
     * 获取回复列表
     */
    fun getDynamicReplyPageList(
        pageNo: Int = 1,
        id: String,
        replyId: String
    ) {
        // This writes the same replyPageListLiveData as getArticleReply, which makes one observer
        // serve both sources.
        launch({
            val response = DataRepository.getReplyPageListApi(pageNo, id, replyId)
            handleRequest(
                response,
                { this@ArticleDetailsViewModel.replyPageListLiveData.value = it.data }
            )
        })

    }

    /**
     * 评论点赞(取消点赞)
     */
    fun commentLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {

        // The body is built the same way as in likeOrUnLike, but the request goes to
        // DataRepository.commentLik.
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)

        launch({
            val response = DataRepository.commentLik(json)
            handleRequest(response, { succeCallback() })
        })
    }

    /**
     * 回复点赞(取消点赞)
     */
    fun replyLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) {

        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)

        launch({
            val response = DataRepository.replyLik(json)
            handleRequest(response, { succeCallback() })
        })
    }

    /**
     * 移除评论
     */
    fun removeComment(
        id: String,
        groupKey: String = "3",
        removSucces: (Any?) -> Unit = {}
    ) {

        // Only id and groupKey are sent, and groupKey defaults to "3" when the caller leaves it
        // out.
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        launch({

            val response = DataRepository.removeComment(json)
            handleRequest(response, { removSucces(it.data) })
        })
    }


    /**
     * 移除回复评论
     */
    fun removeReply(
        id: String,
        groupKey: String = "3",
        removSucces: (Any?) -> Unit = {}
    ) {

        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        launch({

            val response = DataRepository.removeReply(json)
            handleRequest(
                response,
                { removSucces(it.data) }
            )
        })
    }

    /**
     * 发布评论
     */
    fun sendComment(
        params: Any,
        saveSuccess: (Any?) -> Unit = {}
    ) {
        // params goes to the repository unchanged, so its shape is set entirely by the caller.
        launch({
            val response = DataRepository.sendComment(params)
            handleRequest(response, { saveSuccess(it.data) })
        })
    }

    /**
     * 发布回复
     */
    fun sendReply(
        params: Any,
        saveSuccess: (Any?) -> Unit = {}
    ) {
        launch({
            val response = DataRepository.sendReply(params)
            handleRequest(response, { saveSuccess(it.data) })
        })
    }

    /**
     * 删除发布内容
     */
    fun removePublish(
        pmaer: Any,
        succeCallback: () -> Any = {}
    ) {
        // The value pmaer is forwarded as is, and succeCallback takes no argument, so the response
        // payload is dropped.
        launch({
            val response = DataRepository.removePublish(pmaer)
            handleRequest(response, { succeCallback() })
        })
    }


}
