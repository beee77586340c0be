/*
 * Sends follow requests and loads recommended-content pages for the comment introduction screen.
 * Each method builds its arguments, starts a coroutine with launch, calls DataRepository and hands
 * the response to handleRequest, whose block passes the data on.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean

class IntroductionViewModel: BaseViewModel() {
    /**
     * Each getVideoRecommend result replaces the previous page here, so observers must merge pages
     * themselves.
     */
    val pageListLiveData = MutableLiveData<PageResponse<FindListBean>>()
    /**
     * Does nothing, so nothing loads until getVideoRecommend is called.
     */
    override fun start() {

    }

    /**
     * 关注评论者
     */
    fun followMe(userId: String,follow:Boolean,code: String,succeCallback: (Int) -> Any = {}){
        val json = JSONObject()
        json["userId"] = userId
        json["follow"] = follow
        json["code"] = code
        launch {
            val response = DataRepository.followMe(json)
            handleRequest(response){
                // The default callback ignores the Int result.
                succeCallback(it.data)
            }
        }
    }

    /**
     * 内容推荐
     */
    fun getVideoRecommend(pageNo:Int,id:String){
        launch {
            // The repository takes id before pageNo, the reverse of this method's parameter order.
            val response = DataRepository.getVideoRecommend(id,pageNo)
            handleRequest(response){
                pageListLiveData.value = it.data
            }
        }
    }


}
