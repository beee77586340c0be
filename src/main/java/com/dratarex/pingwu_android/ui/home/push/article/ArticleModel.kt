/*
 * Holds the editing options and publish-related data for an article composing screen as LiveData
 * fields that the UI can observe and change. The init block gives most fields a starting value.
 * Each fetch method runs a DataRepository call inside launch and hands the result to
 * handleRequest. On success, most methods pass the response to AppHelpers.postResponseData with
 * one target LiveData. The others pass the result to a caller-supplied callback or set pushTypes
 * directly.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

class ArticleModel : BaseViewModel() {

    /**
     * 文本的靠中，居左，居右等
     */
    var textAlign = MutableLiveData<Int>() // 文本对齐方式

    /**
     * 文本大小
     */
    var textFontSize = MutableLiveData<Int>()

    /**
     * 列表的格式，是数字，还是正常的列表
     */
    var numberList = MutableLiveData<Int>()

    /**
     * 文本的标签
     */
    var labelList = MutableLiveData<List<LabelBean>>()

    /**
     * 分页获取的标签
     */
    var labelList1 = MutableLiveData<PageResponse<LabelBean>>()

    /**
     * 模糊搜索标签
     */
    var searchLabelList = MutableLiveData<List<LabelBean>>()

    /**
     * iszz  是否是证照
     */
    var iszz = MutableLiveData<Boolean>()

    /**
     * isSavezz  是否保存
     */
    var isSavezz = MutableLiveData<Boolean>()

    /**
     * 仅证照
     */
    var jzzz = MutableLiveData<Boolean>()
    // 仅评论
    var jzpl = MutableLiveData<Boolean>()

    /**
     * 定时发送时间
     */
    var sendTime = MutableLiveData<String>()

    /***
     * 是否是保存草稿true 保存，反之不保存
     */
    var isSave = MutableLiveData<Boolean>()

    var isClazz = MutableLiveData<Boolean>()

    // 是否是专栏
    var isType = MutableLiveData<Boolean>()

    // 发布消息的提示
    var publishTips = MutableLiveData<PublishTipBean>()

    // 获取角色信息
    var roleRequestBean = MutableLiveData<RoleRequestBean>()

    //当前的状态
    var status = MutableLiveData<Int>()

    //发布的结果
    var pushTypes=MutableLiveData<ApiResponse<Any>>()

    // 专栏的标题是或否
    var isTitle=MutableLiveData<Boolean>()

    // 二级列表
    var secondLevelList: MutableLiveData<List<SecondLevelBean>>

    // 发布详情
    var details: MutableLiveData<PublishDetailBean>

    /**
     * Sets the defaults: the three formatting ints start at 0, iszz starts true, and every other
     * Boolean flag starts false.
     */
    init {
        textAlign.value = 0
        textFontSize.value = 0
        numberList.value = 0
        iszz.value = true
        jzzz.value = false
        jzpl.value = false
        isSave.value = false
        isClazz.value = false
        isSavezz.value = false
        isType.value = false
        isTitle.value = false
        sendTime.value = ""
        status.value=0
        // secondLevelList and details are declared without initializers, so they must be assigned
        // here before the object is used.
        secondLevelList = MutableLiveData()
        details = MutableLiveData()
    }


    /**
     * Left empty, so this model does no loading on its own; a screen must call the fetch methods
     * it needs.
     */
    override fun start() {

    }

    /**
     * 分页获取标签
     */
    fun getHashTagPage(pageNum: Int) {
        // pageNum is forwarded unchanged, and the paged result goes into labelList1, which is kept
        // separate from the unpaged labelList that getTag fills.
        launch {
            val value = DataRepository.getHashTagPage(pageNum)
            // Only onSuccess is supplied here and in every other request in this class, so on
            // failure no field is written and observers keep the previous value.
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.labelList1)
            })
        }
    }

    /**
     *  项目标题
     * 结果通过回调返回
     */
    fun getProjectTitleListApi(type: String, successCallBack: (Any?) -> Any = {}) {
        // The callback gets only it.data, not the whole response; with the default callback the
        // successful result is dropped.
        launch {
            val value = DataRepository.getProjectTitleList(type)
            handleRequest(value, onSuccess = {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 获取发布详情
     */
    fun getPublishDetail(id: String, groupkey: String) {
        // id and groupkey are both forwarded, and the detail lands in details, which init created
        // without a value.
        launch {
            val value = DataRepository.getPublishDetail(id, groupkey)
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.details)
            })
        }
    }

    /**
     * 获取发布的提示
     */
    fun getPublishTip() {
        launch {
            val value = DataRepository.getPublishTip()
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.publishTips)
            })
        }
    }

    /**
     * 获取角色信息
     */
    fun getRoleRequest(succeCallback: () -> Any = {}) {
        // The callback runs only on success, after the response has been handed to
        // roleRequestBean, so callers can chain work after the role lookup.
        launch {
            val value = DataRepository.getRoleRequest()
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.roleRequestBean)
                succeCallback.invoke()
            })
        }

    }

    /**
     * 获取二级列表
     */
    fun getSecondLevel(fid: String, name: String = "") {
        // name is forwarded unchanged, including its default, and the result replaces whatever
        // secondLevelList held before.
        launch {
            val value = DataRepository.getSecondLevel(fid, name)
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.secondLevelList)
            })
        }
    }

    /**
     * 获取标签
     */
    fun getTag() {
        // Fills labelList with the full tag list, unlike getHashTagPage, which fetches one page at
        // a time.
        launch {
            val value = DataRepository.getTag()
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.labelList)
            })
        }
    }

    /**
     *   发布内容
     *
     */
    fun publishBehavior(pamer:Any) {
        launch {
            val value = DataRepository.publishBehavior(pamer)
            // Stores the whole ApiResponse in pushTypes instead of going through postResponseData,
            // so observers receive the response wrapper rather than just its payload.
            handleRequest(value, onSuccess = {
               pushTypes.value=it

            })
        }
    }

    /**
     *   发布内容
     *
     */
    fun publishBehaviorV2(pamer:Any,succeCallback:(data: ApiResponse<Any>) -> Any={}) {
        // Unlike publishBehavior, this leaves pushTypes untouched and delivers the full
        // ApiResponse only to the callback.
        launch {
            val value = DataRepository.publishBehaviorV2(pamer)
            handleRequest(value, onSuccess = {
               succeCallback(it)
            })
        }
    }


    /**
     * 模糊搜索标签
     */
    fun searchTag(name: String) {
        // Results go to searchLabelList, so a search never overwrites the tags held in labelList
        // or labelList1.
        launch {
            val value = DataRepository.searchTag(name)
            handleRequest(value, onSuccess = {
                AppHelpers.postResponseData(it, this@ArticleModel.searchLabelList)
            })
        }
    }


}
