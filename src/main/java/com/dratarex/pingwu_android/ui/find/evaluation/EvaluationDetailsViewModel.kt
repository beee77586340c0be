/*
 * Sends the requests behind an evaluation detail page: loading a video's details, a share link and
 * share card, liking, following, collecting and deleting a post. Each method builds its arguments,
 * wraps the DataRepository call in handleRequest inside launch, and calls the caller's callback
 * from the success lambda. Where a callback takes a value, it receives the response's data field.
 * The view model keeps no state of its own, and every callback defaults to doing nothing.
 */
package com.dratarex.pingwu_android.ui.find.evaluation

import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class EvaluationDetailsViewModel: BaseViewModel() {

    /**
     * start does no work, so data arrives only when one of the methods below is called.
     */
    override fun start() {
    }

    /**
     * 获取视频详情
     */
    fun getDetail(id:String, successCallBack:(data:Any?)->Any={}){
        launch {
            handleRequest(DataRepository.getVideoDetailApi(id), {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 获取分享链接
     */
    fun getShareLink(id:String, groupKey:String, shareLinkSuccess:(data:String)->Unit={}){
        launch {
            handleRequest(DataRepository.getShareUrl(id, groupKey), {
                shareLinkSuccess(it.data)
            })
        }
    }

    /**
     * 获取分享卡片
     */
    fun getShareModule(id:String, groupKey:String, shareModuleSuccess:(data:ShareModuleBean?)->Unit={}){
        // The request always asks for the first page with 16 entries, so callers cannot page
        // through the share cards.
        val map= hashMapOf<String,Any>().also {
            it["id"]=id
            it["groupKey"]=groupKey
            it["pageSize"]=16
            it["currentPage"]=1
        }
        launch {
            handleRequest(DataRepository.getShareModule(map), {
                shareModuleSuccess(it.data)
            })
        }
    }

    /**
     * 点赞
     */
    fun likeOrUnLike(id:String, groupKey:String, cancel:Int, code:String, succeCallback:()->Any={}){
        // The cancel value is passed through unchecked, so this one call serves both liking and
        // unliking.
        val map= JSONObject() .also {
            it["id"]=id
            it["groupKey"]=groupKey
            it["cancel"]=cancel
            it["code"]=code
        }
        launch {
            handleRequest(DataRepository.likeOrUnLike(map), {
                succeCallback()
            })
        }
    }

    /**
     * 关注
     */
    fun followMe(userId:String, follow:Boolean, code:String, succeCallback:(data:Int)->Any={}){
        val map= JSONObject() .also {
            it["userId"]=userId
            it["follow"]=follow
            it["code"]=code
        }
        launch {
            handleRequest(DataRepository.followMe(map), {
                // The callback gets the integer data from the response, not the follow flag that
                // was sent.
                succeCallback(it.data)
            })
        }
    }

    /**
     * 收藏/取消收藏
     */
    fun collection(cancel:Int, id:Any, code:String, groupKey:Int=2, succeCallback:()->Any={}){
        // groupKey defaults to the Int 2 here, while the other methods take it from the caller as
        // a String.
        val map= JSONObject() .also {
            it["groupKey"]=groupKey
            it["cancel"]=cancel
            it["id"]=id
            it["code"]=code
        }

        launch {
            handleRequest(DataRepository.collection(map), {
                succeCallback()
            })
        }
    }

    /**
     * 删除帖子
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any={}) {
        launch {
            // The argument goes to the repository unchanged, so its expected shape is set by
            // removePublish.
            handleRequest(DataRepository.removePublish(pmaer), {
                succeCallback()
            })
        }
    }

}
