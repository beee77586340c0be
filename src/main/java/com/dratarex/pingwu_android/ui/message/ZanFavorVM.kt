/*
 * Loads one page of like and favorite messages from DataRepository inside a coroutine. Only on
 * success does it post that page to zanFavorList, which ZanFavorActivity observes to fill and page
 * its list.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.message.ZanFavorBean

class ZanFavorVM : BaseViewModel() {

    val zanFavorList: MutableLiveData<PageResponse<ZanFavorBean>> = MutableLiveData()

    //作者获取点赞和收藏消息
    fun getAuthorBehavior(currentPage: Int) {
        launch {
            val response = DataRepository.getAuthorBehavior(currentPage)
            handleRequest(response, {
                zanFavorList.value = it.data
            })
        }
    }

    override fun start() {

    }
}
