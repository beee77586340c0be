/*
 * Fetches one page of the user's answers from DataRepository and posts the response's data to
 * listDate, which AnswersFragment observes.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.ask.MeAskComBean

class AnswersViewModel : BaseViewModel() {

    var listDate: MutableLiveData<PageResponse<MeAskComBean>> =
        MutableLiveData<PageResponse<MeAskComBean>>()


    override fun start() {

    }

    fun getMeAskComment(pageNo: Int) {
        launch({
            handleRequest(
                DataRepository.getMeAskComment(pageNo),
                {
                    it.data.run {
                        // The page is set with value inside the success callback, so handleData in
                        // the fragment runs once for each page received.
                        listDate.value = this
                    }
                })
        })
    }


}
