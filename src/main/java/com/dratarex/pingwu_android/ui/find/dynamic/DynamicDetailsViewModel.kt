/*
 * Backs a post detail screen by sending each user action or page load through DataRepository
 * inside launch and handing the response to handleRequest with a lambda that reads its data. The
 * two paged loads publish their results through LiveData fields that the screen observes. Every
 * other method returns its result through a callback the caller supplies. Apart from those two
 * fields, no state is shared, and no method reads anything another method sets, so they can be
 * called in any order.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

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

class DynamicDetailsViewModel : BaseViewModel() {

    /**
     * Written only by getCommentPageList. Each load replaces the value with the page just fetched,
     * and this class never merges pages.
     */
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()

    /**
     * Written only by getDynamicReplyPageList, which replaces the value with each page it loads.
     */
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()


    //删除发布
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) = launch {
        // pmaer goes to the repository untouched, with no parameter object built here as the other
        // delete calls do.
        handleRequest(
            DataRepository.removePublish(pmaer),
            { succeCallback() }
        )
    }

    //删除评论
    fun removeComment(id: String, groupKey:String="4", removSucces: (Any) -> Unit = {}) = launch {
        // groupKey is sent as the string "4" by default, while collection sends its default of 4
        // as a JSON number.
        val params = JSONObject()
        params.put("id", id)
        params.put("groupKey", groupKey)
        handleRequest(
            DataRepository.removeComment(params),
            { removSucces(it.data) })
    }

    //删除回复
    fun removeReply(id: String, groupKey:String="4", removSucces: (Any) -> Unit = {}) = launch {
        val params = JSONObject()
        params.put("id", id)
        params.put("groupKey", groupKey)
        // The body matches removeComment, but the request goes to the reply endpoint.
        handleRequest(DataRepository.removeReply(params), { removSucces(it.data) })
    }

    //评论点赞，点踩
    fun commentLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) =
        launch {
            // The reactions use one four-field body, shared with replyLik and likeOrUnLike; only
            // the repository call differs. cancel and code pass through unchanged.
            val params = JSONObject().apply {
                put("id", id)
                put("groupKey", groupKey)
                put("cancel", cancel)
                put("code", code)
            }
            handleRequest(
                DataRepository.commentLik(params),
                { succeCallback() })
        }

    //获取回复列表
    fun getDynamicReplyPageList(pageNo: Int = 1, id: String, replyId: String) = launch {
        // pageNo has a default but comes first, so a caller who leaves it out must name id and
        // replyId.
        handleRequest(
            DataRepository.getReplyPageListApi(pageNo, id, replyId),
            { replyPageListLiveData.value = it.data }
        )
    }

    //回复点赞，点踩
    fun replyLik(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) =
        launch {
            val params = JSONObject().apply {
                put("id", id)
                put("groupKey", groupKey)
                put("cancel", cancel)
                put("code", code)
            }
            handleRequest(DataRepository.replyLik(params), { succeCallback() })
        }

    //关注我
    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        succeCallback: (follow: Int) -> Any = {}
    ) = launch {
        // follow goes out as a JSON boolean, while succeCallback is typed to receive an Int taken
        // from the response data.
        val params = JSONObject()
        params.put("userId", userId)
        params.put("follow", follow)
        params.put("code", code)
        handleRequest(
            DataRepository.followMe(params),
            { succeCallback(it.data) }
        )
    }

    //大家喜欢
    fun likeOrUnLike(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: () -> Any = {}
    ) =
        launch {
            // Uses the same body shape as commentLik, sent to the shared like endpoint.
            val params = JSONObject().apply {
                put("id", id)
                put("groupKey", groupKey)
                put("cancel", cancel)
                put("code", code)
            }
            handleRequest(DataRepository.likeOrUnLike(params), { succeCallback() })
        }

    //收藏
    fun collection(
        cancel: Int,
        id: Any,
        code: String,
        groupKey: Int =4,
        succeCallback: () -> Any = {}
    ) =
        launch {
            // id is typed Any, so it is serialized as whatever type the caller passes. groupKey is
            // an Int here, unlike the String keys elsewhere.
            val params = JSONObject().apply {
                put("groupKey", groupKey)
                put("cancel", cancel)
                put("id", id)
                put("code", code)
            }

            handleRequest(DataRepository.collection(params), { succeCallback() })
        }

    //获取评论列表
    fun getCommentPageList(pageNo: Int = 1, id: String) = launch {
        // As with the reply list, leaving out pageNo requires naming id.
        handleRequest(
            DataRepository.getCommentPageListApi(pageNo, id),
            { commentPageListLiveData.value = it.data }
        )
    }

    //发表评论
    fun sendComment(params: Any, saveSuccess: (Any) -> Unit = {}) = launch {
        // params is forwarded as given, and saveSuccess receives the untyped response data.
        handleRequest(DataRepository.sendComment(params), { saveSuccess(it.data) })
    }
    //发表评论回复
    fun sendReply(params: Any, saveSuccess: (Any) -> Unit = {}) = launch {
        handleRequest(DataRepository.sendReply(params), { saveSuccess(it.data) })
    }

    //获取详情
    fun getDetail(id: String, successCallBack: (Any) -> Any = {}) = launch {
        // The callback gets the raw data typed as Any, so the caller must cast it.
        handleRequest(
            DataRepository.getDynamicDetailApi(id),
            { successCallBack(it.data) }
        )
    }

    //获取分享链接
    fun getShareLink(
        id: String,
        groupKey:String,
        shareLinkSuccess: (String) -> Unit = {}
    ) = launch {
        // The response data is handed on directly as the link String.
        handleRequest(DataRepository.getShareUrl(id,groupKey), { shareLinkSuccess(it.data) })
    }

    //获取分享模块
    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: (ShareModuleBean) -> Unit = {}
    ) =
        launch {
            // Builds a HashMap instead of a JSONObject and always asks for the first page with a
            // size of 16.
            val params = HashMap<String, Any>().apply {
                put("id", id)
                put("groupKey", groupKey)
                put("pageSize", 16)
                put("currentPage", 1)
            }
            // The let call skips shareModuleSuccess when data is null, which none of the other
            // callbacks do.
            handleRequest(
                DataRepository.getShareModule(params),
                { it.data?.let(shareModuleSuccess) }
            )
        }

    /**
     * Overrides the base start hook with no work, so nothing loads until the screen calls the
     * loaders itself.
     */
    override fun start() {
    }
}
