/*
 * Fetches one page of the user's questions through DataRepository and publishes that page's data
 * in listDate, which QuestionsFragment observes. Each call to getMeAsk starts a separate request
 * through launch and handleRequest.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ask.MeAskBean

class QuestionsViewModel : BaseViewModel() {
    override fun start() {

    }
    var listDate: MutableLiveData<PageResponse<MeAskBean>> = MutableLiveData()

     fun getMeAsk(pageNo: Int) {
        launch({
            // Only a success callback is given; the response's data replaces the LiveData value,
            // so observers see just the latest page.
            handleRequest(DataRepository.getMeAsk(pageNo), { response ->
                listDate.value = response.data
            })
        })
    }
}
