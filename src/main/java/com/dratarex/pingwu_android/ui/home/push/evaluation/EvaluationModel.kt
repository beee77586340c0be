/*
 * Holds the state for writing or editing a class behavior evaluation. Each fetch method launches a
 * DataRepository request, passes it to handleRequest, and in the success lambda writes the result
 * into one MutableLiveData that the screen observes. Most results go through postResponseData,
 * while publishBehavior stores the raw ApiResponse in pushTypes. Toggle flags, sendTime and status
 * get defaults in init, so their observers see a value before any request. The requests share no
 * state besides these LiveData fields and can be called in any order.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import app.helpers.AppHelpers.postResponseData

class EvaluationModel : BaseViewModel() {
    override fun start() {}

    //标签列表数据接口回调
    var labelList = MutableLiveData<List<LabelBean>>()

    //标签搜索接口回调
    var searchLabelList = MutableLiveData<List<LabelBean>>()

    var iszz = MutableLiveData<Boolean>()

    var isSavezz = MutableLiveData<Boolean>()

    var jzzz = MutableLiveData<Boolean>()

    var jzpl = MutableLiveData<Boolean>()

    var sendTime = MutableLiveData<String>()

    var isSave = MutableLiveData<Boolean>()

    var isClazz = MutableLiveData<Boolean>()

    var isType = MutableLiveData<Boolean>()

    //发布提示数据
    var publishTips = MutableLiveData<PublishTipBean>()
    //查询发布状态
    var roleRequestBean = MutableLiveData<RoleRequestBean>()

    var status = MutableLiveData<Int>()
    //发布评价
    var pushTypes = MutableLiveData<ApiResponse<Any>>()
    //标题开关
    var isTitle = MutableLiveData<Boolean>()

    /**
     * Setting value here runs during construction. secondLevelList and details are declared below
     * and never set here, so their observers fire only after a fetch succeeds.
     */
    init {
        // 初始化Toggle的默认值
        iszz.value = true
        jzzz.value = false
        jzpl.value = false
        isSave.value = false
        isClazz.value = false
        isSavezz.value = false
        isType.value = false
        isTitle.value = false
        sendTime.value = ""
        status.value = 0
    }

    //二级列表数据源
    var secondLevelList = MutableLiveData<List<SecondLevelBean>>()
    //获取编辑课堂详情
    var details = MutableLiveData<PublishDetailBean>()

    /**
     * 提交课堂行为点评
     */
    fun publishBehavior(pamer: Any) {
        launch {
            handleRequest(DataRepository.publishBehavior(pamer), {
                // This is assigned directly instead of through postResponseData, so observers
                // receive the ApiResponse<Any> object itself.
                pushTypes.value = it
            })
        }
    }

    /**
     * 获取标签列表
     */
    fun getTag() {
        launch {
            handleRequest(DataRepository.getTag(), {
                postResponseData(it, labelList)
            })
        }
    }

    /**
     * 搜索标签列表
     */
    fun searchTag(name: String) {
        launch {
            handleRequest(DataRepository.searchTag(name), {
                postResponseData(it, searchLabelList)
            })
        }
    }

    /**
     * 获取二级标签
     */
    fun getSecondLevel(fid: String,name:String=""){
        launch {
            handleRequest(DataRepository.getSecondLevel(fid,name), {
                postResponseData(it, secondLevelList)
            })
        }
    }

    /**
     * 获取编辑点评详情
     */
    fun getPublishDetail(id: String,groupkey: String){
        launch {
            handleRequest(DataRepository.getPublishDetail(id,groupkey), {
                postResponseData(it, details)
            })
        }
    }
    //发布提示信息数据源
    fun getPublishTip(){
        launch {
            handleRequest(DataRepository.getPublishTip(), {
                postResponseData(it, publishTips)
            })
        }
    }

    /**
     * 用户权限检验
     */
    fun getRoleRequest(succeCallback:()->Any = {}) {
        launch {
            handleRequest(DataRepository.getRoleRequest(), {
                postResponseData(it, roleRequestBean)
                // The callback runs only inside the success lambda, after postResponseData, so it
                // is skipped whenever handleRequest does not call that lambda. Its return value is
                // ignored, and the empty default lets callers omit it.
                succeCallback()
            })
        }
    }

}
