/*
 * Backs the draft list screen with server calls. Each method starts a coroutine through launch,
 * awaits a DataRepository call and hands the response to handleRequest, whose block receives it as
 * `it`. Results reach the UI through LiveData fields or a caller-supplied callback.
 */
package com.dratarex.pingwu_android.ui.mine.draft

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.BehaviorBean

class DraftViewModel:BaseViewModel() {

    /**
     * Each fetch overwrites this with a single page rather than appending, so observers must merge
     * pages themselves.
     */
    val articlePageListLiveData = MutableLiveData<PageResponse<BehaviorBean>>()

    fun fetchPageList(
        pageNo: Int = 1, groupKey: String, type: String, userId: String, keyword: String = ""
    ) {
        launch {
            val response = DataRepository.getBehaviorPageList(
                pageNo, groupKey, type, userId, keyword
            )

            handleRequest(response) {
                articlePageListLiveData.value = it.data
            }
        }
    }

    fun publishBehavior(pamer: Any) {
        launch {
            val response = DataRepository.publishBehavior(pamer)

            // The block is empty, so no LiveData or callback reports the outcome of a publish.
            handleRequest(response){

            }
        }
    }

    var removeType : MutableLiveData<Boolean> = MutableLiveData()

    fun removePublish(pmaer: Any) {
        launch {
            val response = DataRepository.removePublish(pmaer)
            handleRequest(response){
                // The cast requires data to be a Boolean; any other type, or null, throws here.
                removeType.value = it.data as Boolean
            }
        }
    }
    override fun start() {
    }

    /**
     * 草稿发布
     */
    fun draftPublish(pamer: Any,successCallBack: (ApiResponse<Any>) -> Any = {}) {
        launch {
            val result = DataRepository.draftPublish(pamer)
            handleRequest(result) {
                // The callback's return value is ignored.
                successCallBack(it)
            }
        }
    }

}
