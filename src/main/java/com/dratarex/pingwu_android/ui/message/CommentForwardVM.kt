/*
 * Fetches one page of the author's comment messages from DataRepository and posts it to
 * commentList, which CommentForwardActivity observes.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.message.ZanFavorBean

class CommentForwardVM :BaseViewModel(){

    val commentList :MutableLiveData<PageResponse<ZanFavorBean>> = MutableLiveData()


    /**
     * Runs in the base view model's launch scope. Only a successful response is posted, so a
     * failure sends nothing to commentList.
     */
    fun getAuthorComment(currentPage: Int){
        launch {
            var map = DataRepository.getAuthorComment(currentPage)
            handleRequest(map,
                onSuccess = {
                    commentList.value = it.data
                },)
        }
    }
    override fun start() {

    }
}
