/*
 * Loads area and job lists from DataRepository and saves brief or detailed user info, each inside
 * the base view model's launch and handleRequest. List replies go through
 * AppHelpers.postResponseData into one LiveData per list, while both save calls write the reply's
 * data into changeTyep.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.mine.detail.AreaBean
import com.dratarex.pingwu_android.entity.mine.detail.JobBean
import com.dratarex.pingwu_android.entity.mine.detail.JobByNameBean

class EidtModel:BaseViewModel(){
    var changeTyep=MutableLiveData<Boolean>()

    var areaDates=MutableLiveData<List<AreaBean>>()
    /**
     * Only getArea with type 1 fills this; type 0 fills areaDates.
     */
    var areaDates1=MutableLiveData<List<AreaBean>>()

    var jobDates=MutableLiveData<List<JobBean>>()

    var jobByNameDates=MutableLiveData<List<JobByNameBean>>()

    override fun start() {

    }

    /**
     * When has no else, so a type other than 0 or 1 updates neither list; pid defaults to null.
     */
    fun getArea(pid:Int?=null,type:Int){
        launch({
            val resp=DataRepository.getArea(pid)
            handleRequest(resp, {
                when(type){
                    0->AppHelpers.postResponseData(it, areaDates)
                    1->AppHelpers.postResponseData(it, areaDates1)
                }
            })
        })
    }

    fun getJob(){
        launch({
            val resp=DataRepository.getJob()
            handleRequest(resp, {
                AppHelpers.postResponseData(it, jobDates)
            })
        })
    }

    fun getJobByName(name:String){
        launch({
            val resp=DataRepository.getJobByName(name)
            handleRequest(resp, {
                AppHelpers.postResponseData(it, jobByNameDates)
            })
        })
    }

    fun setUserBrief(pamer:Any){
        launch({
            val resp=DataRepository.setUserBrief(pamer)
            handleRequest(resp, {
                // The cast throws if data is null or not a Boolean; setUserDetail writes the same
                // field the same way.
                changeTyep.value=it.data as Boolean
            })
        })
    }

    fun setUserDetail(pamer:Any){
        launch({
            val resp=DataRepository.setUserDetail(pamer)
            handleRequest(resp, {
                changeTyep.value=it.data as Boolean
            })
        })
    }
}
