/*
 * Loads data for a home tab and hands results to the screen. Article pages and promotion banners
 * go to observable LiveData fields, while favoriting, banner-URL and project-title results go to
 * caller-supplied callbacks. Each public method starts one coroutine through launch, which awaits
 * a DataRepository call and passes the response to handleRequest. Success handlers run only from
 * handleRequest's onSuccess.
 */
package com.dratarex.pingwu_android.ui.home

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.common.BannerActivityBean
import com.dratarex.pingwu_android.entity.home.HomeProductBean

class HomeChildViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Each successful fetch replaces the value with that single page, so observers receive the
     * latest page rather than an accumulated list.
     */
    val articlePageListLiveData = MutableLiveData<PageResponse<HomeProductBean>>()

    /**
     * Written only by getActivityBanner on success.
     */
    var activityBannerLiveData: MutableLiveData<List<BannerActivityBean>> = MutableLiveData()

    override fun start() {
    }

    /**
     * 获取文章列表
     * @param pageNo 页码
     */
    fun fetchProjectPageList(
        pageNo: Int = 0,
        id: Any,
        score: String = ""
    ) {
        launch {
            val response = DataRepository.getProjectPageList(pageNo, id, score)
            // The page returned by DataRepository.getProjectPageList is published as-is.
            handleRequest(response, onSuccess = {
                articlePageListLiveData.value = it.data
            }
            )
        }
    }

    //收藏文章
    fun collectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val response = DataRepository.collectArticle(id)
            // The callback gets no arguments, and whatever it returns is discarded.
            handleRequest(response, onSuccess = {
                successCallBack()
            })
        }
    }

    //取消收藏文章
    fun unCollectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            val response = DataRepository.unCollectArticle(id)
            handleRequest(response, onSuccess = {
                successCallBack()
            })
        }
    }

    //轮播图获取地址
    fun getBannerUrl(id: String, successCallBack: (String) -> Any ={}) {
        launch {
            val response = DataRepository.getBannerUrl(id)
            // The response data is passed straight to the callback as the banner URL string.
            handleRequest(response, onSuccess = {
                successCallBack(it.data)
            }
            )
        }
    }

    //获取项目标题列表
    fun getProjectBannerListApi(successCallBack: (Any?) -> Any = {}) {
        launch {
            // The fixed key "index" selects which title list is requested; getActivityBanner uses
            // the same key.
            val response = DataRepository.getProjectTitleList("index")
            handleRequest(response, onSuccess = {
                successCallBack(it.data)
            })
        }
    }

    //获取推广位
    fun getActivityBanner() {
        launch {
            val response = DataRepository.getActivityBanner("index")
            handleRequest(response, onSuccess = {
                activityBannerLiveData.value = it.data
            }
            )
        }
    }
}
