/*
 * Loads one page of the activity list from DataRepository on a coroutine and publishes that page's
 * data to activityListLiveData for the screen to observe.
 */
package com.dratarex.pingwu_android.ui.mine.doings

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.ActivityListBean

class DoingsModel : BaseViewModel() {
    var activityListLiveData = MutableLiveData<PageResponse<ActivityListBean>>()

    /**
     * Each call sets the LiveData to the requested page alone, so an observer that pages through
     * results must merge pages itself.
     */
    fun getActivityList(currentPage: Int){
        launch {
            val responseData = DataRepository.getActivityList(currentPage)
            handleRequest(responseData) {
                activityListLiveData.value = it.data
            }
        }
    }
    override fun start() {

    }
}
