/*
 * Loads data for a post-publishing screen from DataRepository and exposes it to observers through
 * MutableLiveData fields. Each fetch method starts a coroutine with launch, awaits the repository
 * call, and hands the response to handleRequest. The first lambda given to handleRequest writes
 * the result into one field, mostly through AppHelpers.postResponseData. The Boolean and Int
 * fields get defaults in init, so observers see a value before any request finishes.
 */
package com.dratarex.pingwu_android.ui.home.push.trends

import androidx.lifecycle.MutableLiveData

import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import app.helpers.AppHelpers
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.LabelBean
import com.dratarex.pingwu_android.entity.home.PublishDetailBean
import com.dratarex.pingwu_android.entity.home.PublishTipBean
import com.dratarex.pingwu_android.entity.home.RoleRequestBean
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

class TrendsModel : BaseViewModel() {
    /**
     * 标签列表
     */
    var labelList = MutableLiveData<List<LabelBean>>()


    /**
     * 搜索标签
     */
    var searchLabelList = MutableLiveData<List<LabelBean>>()

    /**
     * 保存
     */
    var isSave = MutableLiveData<Boolean>()

    /**
     * 类型选择
     */
    var isType = MutableLiveData<Boolean>()

    /**
     * pushTips
     */
    var publishTips = MutableLiveData<PublishTipBean>()

    /**
     * 发帖权限
     */
    var roleRequestBean = MutableLiveData<RoleRequestBean>()

    /**
     *  状态值
     */
    var status = MutableLiveData<Int>()

    /**
     * pushType
     */
    var pushTypes = MutableLiveData<ApiResponse<Any>>()

    /**
     * 标题
     */
    var isTitle = MutableLiveData<Boolean>()

    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * four fields it sets; placed above them, it would read properties that are not yet
     * initialized.
     */
    init {
        isSave.value = false
        isType.value = false
        isTitle.value = false
        status.value = 0
    }

    /**
     *  二级分类
     */
    var secondLevelList = MutableLiveData<List<SecondLevelBean>>()

    /**
     * 发布详情
     */
    var details = MutableLiveData<PublishDetailBean>()


    /**
     * 获取发布详情
     */
    fun getPublishDetail(id: String, groupkey: String) {
        launch {
            val response = DataRepository.getPublishDetail(id, groupkey)
            handleRequest(response, {
                AppHelpers.postResponseData(it, details)
            })
        }
    }


    /**
     * 获得推送类型，内容提醒
     */
    fun getPublishTip() {
        launch {
            val response = DataRepository.getPublishTip()
            handleRequest(response, {
                AppHelpers.postResponseData(it, publishTips)
            })
        }
    }


    /**
     *  发帖权限 roleRequest
     */
    fun getRoleRequest(succeCallback: () -> Any = {}) {
        launch {
            val response = DataRepository.getRoleRequest()
            handleRequest(response, {
                AppHelpers.postResponseData(it, roleRequestBean)
                // Runs only inside the first lambda, after the result has been posted; its return
                // value is ignored, and the default does nothing.
                succeCallback()
            })
        }
    }


    /**
     *  全部标签
     */
    fun getTag() {
        launch {
            val response = DataRepository.getTag()
            handleRequest(response, {
                AppHelpers.postResponseData(it, labelList)
            })
        }
    }


    /**
     * 发布行为
     */
    fun publishBehavior(pamer: Any) {
        launch {
            val response = DataRepository.publishBehavior(pamer)
            handleRequest(response, {
                // Stores the whole ApiResponse rather than unwrapping it through postResponseData,
                // so observers of pushTypes receive the response object itself.
                pushTypes.value = it
            })
        }
    }

    /**
     *  搜索标签
     */
    fun searchTag(name: String) {
        launch {
            val response = DataRepository.searchTag(name)
            handleRequest(response, {
                // Search results go to searchLabelList, apart from labelList filled by getTag, so
                // a search never replaces the full tag list.
                AppHelpers.postResponseData(it, searchLabelList)
            })
        }
    }

    /**
     * Required by BaseViewModel; this model does no work here, and each request starts only when
     * its own method is called.
     */
    override fun start() {

    }

}
