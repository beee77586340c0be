/*
 * A screen model that sends follower, following, follow-toggle, behavior-list and collect/like
 * requests through DataRepository. Each method starts a coroutine with launch and passes the
 * response to handleRequest. Only an onSuccess branch is supplied, so results reach observers only
 * on success: either as a LiveData update or as a caller-supplied callback. The fans and following
 * lists share one LiveData.
 */
package com.dratarex.pingwu_android.ui.mine.fans

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import app.helpers.AppHelpers.postResponseData

class FansModel : BaseViewModel() {
    /**
     * Written by both getFansPage and getFollow, so observers cannot tell which list arrived;
     * whichever request finishes last wins.
     */
    var usrGzList: MutableLiveData<PageResponse<FansGzBean>> = MutableLiveData()

    override fun start() {

    }



    /**
     * 用户关注我的用户列表
     */
    fun getFansPage(page: Int = 1, name: String = "") {
        launch {
            val response = DataRepository.getFansPage(page, name)
            // Assigns value directly. LiveData requires that to happen on the main thread, unlike
            // getFollow, which goes through postResponseData.
            handleRequest(response,
                onSuccess = {
                    usrGzList.value = it.data
                }
            )
        }

    }


    /**
     * 用户 关注用户列表
     */
    fun getFollow(page: Int = 1, name: String = "") {
        launch {
            val response = DataRepository.getFollow(page, name)
            handleRequest(
                response,
                onSuccess = {
                    postResponseData(it, usrGzList)
                }
            )
        }
    }


    /**
     * 关注用户
     * @param successCallback 成功回调
     */
    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        successCallback: (Int) -> Any? = {}
    ) {
        // The request body is built before launch, so it holds the arguments as they were at call
        // time.
        val jsonObject = JSONObject().apply {
            put("userId", userId)
            put("follow", follow)
            put("code", code)
        }
        launch {
            val response = DataRepository.followMe(jsonObject)
            // On success, successCallback receives the response's Int data; no failure branch is
            // given here.
            handleRequest(
                response,
                onSuccess = { successCallback(it.data) }
            )
        }
    }


    /**
     * Filled only by fetchPageList, with each new page replacing the previous value rather than
     * appending to it.
     */
    val articlePageListLiveData: MutableLiveData<PageResponse<BehaviorBean>> =
        MutableLiveData()


    /**
     * 获取用户相关操作
     * @param pageNo 页码
     * @param groupKey groupKey
     * @param type 操作类型
     * @param userId 筛选的用户id
     */
    fun fetchPageList(pageNo: Int = 1, groupKey: String, type: String, userId: String) {
        launch {
            val response =
                DataRepository.getBehaviorPageList(pageNo, groupKey, type, userId,"")
            handleRequest(
                response,
                onSuccess = {
                    articlePageListLiveData.value = it.data
                }
            )
        }

    }








    /**
     * 收藏、点赞、踩一踩
     */
    fun collection(cancel: Int, id:Any, code: String, groupKey: String = "26", succeCallback: () -> Any? = {}) {
        // The groupKey default applies unless the caller passes one; id is typed Any, so its JSON
        // form follows its runtime type.
        val jsonObject = JSONObject().apply {
            put("groupKey", groupKey)
            put("cancel", cancel)
            put("id", id)
            put("code", code)
        }
        launch {
            val response = DataRepository.collection(jsonObject)
            handleRequest(
                response,
                onSuccess = {
                    succeCallback()
                }
            )
        }
    }
}
