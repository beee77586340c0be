/*
 * Loads paged comments and replies for a video and sends like, post and delete requests for them.
 * Each method builds or forwards the request parameters, calls the matching DataRepository
 * function inside launch and handleRequest, and does its work in the block handed to
 * handleRequest. Fetched pages go into the two LiveData fields that observers read, while likes,
 * posts and deletes report back only through caller-supplied callbacks.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean

class CommentViewModel : BaseViewModel() {
    override fun start() {

    }

//  评论区

    /**
     * 获取评论
     */
    fun getVideoComment(pageNo: Int = 1,id:String) {
        // DataRepository.getVideoComment takes id before pageNo, but getVideoReply takes pageNo
        // first, so keep the argument order straight when editing either call.
        launch({
            handleRequest(DataRepository.getVideoComment(id,pageNo), {
                // Each load replaces the stored value with the new page instead of appending, so
                // observers see one page at a time and must merge pages themselves.
                commentPageListLiveData.value = it.data
            })
        })
    }
    /**
     * This field is declared after its writer, but property initializers run during construction,
     * before any method can be called.
     */
    val commentPageListLiveData = MutableLiveData<PageResponse<CommentBean>>()

    /**
     * 获取评论回复
     */
    fun getVideoReply(pageNo: Int = 1,id:String,replyId:String) {
        launch({
            handleRequest(DataRepository.getVideoReply(pageNo,id,replyId), {
                replyPageListLiveData.value = it.data
            })
        })
    }
    val replyPageListLiveData = MutableLiveData<PageResponse<ReplyBean>>()

    /**
     * 点赞
     *
     * id:点赞对象id
     * groupKey:点赞对象类型
     * */
    fun commentLik(id:String,groupKey:String,cancel: Int,code:String,succeCallback:()->Any ={}) {
        // These are the same four keys that replyLik sends; the two methods differ only in the
        // repository endpoint.
        val params=JSONObject().apply {
            put("id",id)
            put("groupKey",groupKey)
            put("cancel",cancel)
            put("code",code)
        }
        launch({
            handleRequest(DataRepository.commentLik(params), {
                // The callback's result is discarded, and the Any return type lets any lambda be
                // passed.
                succeCallback()
            })
        })
    }
    /**
     * 回复点赞
     *
     * id:点赞对象id
     * groupKey:点赞对象类型
     * */
    fun replyLik(id:String,groupKey:String,cancel: Int,code:String,succeCallback:()->Any ={}) {
        val params=JSONObject().apply {
            put("id",id)
            put("groupKey",groupKey)
            put("cancel",cancel)
            put("code",code)
        }
        launch({
            handleRequest(DataRepository.replyLik(params), {
                succeCallback()
            })
        })
    }
    /**
     * 发表评论
     * */
    fun sendComment(params: Any, saveSuccess: (Any?) -> Unit={}) {
        launch({
            // params is untyped, so the caller must build the body that the endpoint expects.
            handleRequest(DataRepository.sendCommentApi(params), {
                saveSuccess(it.data)
            })
        })
    }
    /**
     * 回复
     * */
    fun sendReply(params: Any, saveSuccess: (Any?) -> Unit={}) {
        launch({
            handleRequest(DataRepository.sendReply(params), {
                saveSuccess(it.data)
            })
        })
    }

    /**
     * 删除评论
     * */
    fun removeComment(id: String,groupKey:String="2", removSucces: (Any?) -> Unit={}) {
        // When the caller omits groupKey, the body carries "2"; removeReply uses the same default
        // and body shape.
        val params = JSONObject().apply {
            put("id",id)
            put("groupKey",groupKey)
        }
        launch({
            handleRequest(DataRepository.removeComment( params), {
                removSucces(it.data)
            })
        })
    }
    /**
     * 删除回复
     * */
    fun removeReply(id: String,groupKey:String="2", removSucces: (Any?) -> Unit={}) {
        val params = JSONObject().apply {
            put("id",id)
            put("groupKey",groupKey)
        }
        launch({
            handleRequest(DataRepository.removeReply( params), {
                removSucces(it.data)
            })
        })
    }
}
