/*
 * Loads products, title lists and second-level categories for the trend screen through
 * DataRepository and hands the results to observers or callbacks. Level browsing and name search
 * call the same repository query but publish to separate LiveData fields, so observers can tell
 * the two result sets apart. Each request runs inside launch and passes its response through
 * handleRequest before anything is published.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.home.SecondLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean

class TrendCommentModel : BaseViewModel() {
    //按级别获取的产品
    val articlePageListLiveData = MutableLiveData<ByLevelBean>()

    //根据名称获取的产品
    val namePageListLiveData = MutableLiveData<ByLevelBean>()

    //二级分类列表
    var secondLevelList = MutableLiveData<List<SecondLevelBean>>()

    /**
     * Left empty, so nothing loads until a caller invokes one of the fetch methods.
     */
    override fun start() {

    }

    /**
     * 按级别获取产品
     */
    fun getProductByLevel(
        currentPage: Int,
        id: String,
        productId: String,
        brandId: String = "",
        name: String = "",
    ) {
        launch {
            // The repository takes brandId and name before productId, unlike this method's own
            // parameter order, and the last two arguments are fixed empty here.
            val response =
                DataRepository.getProductByLevel(currentPage, id, brandId, name, productId, "", "")
            handleRequest(response) {
                // Each page replaces the previous value rather than being appended, so any
                // accumulation across pages is the observer's job.
                articlePageListLiveData.value = it.data
            }
        }
    }


    /**
     * 根据输入的名称获取产品
     */
    fun getProductByName(
        currentPage: Int,
        name: String,
        id: String = "",
        productId: String = "",
        brandId: String = "",
        hassco: String = "",
        sacoe: String = "",
    ) {
        launch {
            // Same repository query as level browsing, with hassco and sacoe passed through
            // instead of blanks.
            val response =
                DataRepository.getProductByLevel(
                    currentPage,
                    id,
                    brandId,
                    name,
                    productId,
                    hassco,
                    sacoe
                )
            handleRequest(response) {
                namePageListLiveData.value = it.data
            }
        }
    }

    /**
     * 获取标题所有list
     */
    fun getProjectTitleListApi(
        successCallBack: (Any?) -> Unit = {},
    ) {
        launch {
            // The category key "trend" is fixed, so this method cannot fetch titles for other
            // sections.
            val response = DataRepository.getProjectTitleList("trend")
            handleRequest(response) {
                // With the default no-op callback, the fetched titles are simply dropped.
                successCallBack(it.data)
            }
        }
    }


    /**
     * 获取二级标题
     */
    fun getSecondLevel(
        fid: String,
        name: String = "",
    ) {
        launch {
            val response =
                DataRepository.getSecondLevel(
                    fid,
                    name
                )
            handleRequest(response) {
                // Publishing goes through AppHelpers.postResponseData rather than a direct
                // assignment like the other methods.
                AppHelpers.postResponseData(it, secondLevelList)
            }
        }
    }
}
