/*
 * Backs an article list screen by loading paged articles into LiveData and wrapping share, like,
 * delete, follow and collect requests. Each action builds its parameters, runs the repository call
 * through launch and handleRequest, and passes the response's data to either
 * articlePageListLiveData or a caller-supplied callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class ArticleFragmentViewModel : BaseViewModel() {


    /**
     * Does no work, so nothing loads until fetchSquarePageList is called.
     */
    override fun start() {
    }

    companion object {
        const val PAGE_SIZE = 10
    }


    /**
     * Each fetch replaces the value with one page rather than appending, so observers must merge
     * pages themselves.
     */
    val articlePageListLiveData = MutableLiveData<PageResponse<FindListBean>>()

    /**
     * pageNo defaults to 1, so a call without arguments reloads the first page.
     */
    fun fetchSquarePageList(pageNo: Int = 1) {
        launch({
            handleRequest(DataRepository.getArticlePageListApi(pageNo), {
                articlePageListLiveData.value = it.data
            })
        })
    }


    /**
     * 获取分享信息
     */
    fun getShareModule(
        id: String,
        groupKey: String,
        shareModuleSuccess: ((ShareModuleBean?) -> Unit) = {}
    ) {
        // Paging is fixed here: the share module request always asks for page 1 with 16 items.
        val json= HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch({
            handleRequest(DataRepository.getShareModule(json), {
                shareModuleSuccess(it.data)
            })
        })
    }



    /**
     * 获取分享链接
     */
    fun getShareLink(
        id: String,
        groupKey: String,
        shareLinkSuccess: ((String) -> Unit) = {}
    ) {
        // Unlike getShareModule, id and groupKey go to the repository as separate arguments, not
        // as a map.
        launch({
            handleRequest(DataRepository.getShareUrl(id, groupKey), {
                shareLinkSuccess(it.data)
            })
        })
    }

    /**
     * 点赞或取消点赞
     */
    fun likeOrUnLike(
        id: String,
        groupKey: String,
        cancel: Int,
        code: String,
        succeCallback: (() -> Any) = {}
    ) {
        // cancel and code are sent exactly as given; this method does not check their values.
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        json.put("cancel", cancel)
        json.put("code", code)
        launch({
            handleRequest(DataRepository.likeOrUnLike(json), {
                succeCallback()
            })
        })
    }

    /**
     * 发布内容-删除
     */
    fun removePublish(pmaer: Any, succeCallback: () -> Any = {}) {
        // pmaer is passed through unchanged and may be of any type.
        launch({
            handleRequest(DataRepository.removePublish(pmaer), {
                succeCallback()
            })
        })
    }

    /**
     * 关注或者取消关注用户
     */
    fun followMe(
        userId: String,
        follow: Boolean,
        code: String,
        succeCallback: ((Int) -> Any) = {},
    ) {
        // follow is sent as a boolean, and the callback receives the Int data from the response.
        val json = JSONObject()
        json.put("userId", userId)
        json.put("follow", follow)
        json.put("code", code)
        launch({
            handleRequest(DataRepository.followMe(json), {
                succeCallback(it.data)
            })
        })
    }

    /**
     * 收藏文章
     */
    fun collectArticle(
        id: Int,
        successCallBack: (() -> Any) = {},
    ) {
        // Collect and uncollect take the same Int id, and neither passes response data to its
        // callback.
        launch({
            handleRequest(DataRepository.collectArticle(id), {
                successCallBack()
            })
        })
    }

    /**
     * 取消收藏文章
     */
    fun unCollectArticle(
        id: Int,
        successCallBack: (() -> Any) = {},
    ) {
        launch({
            handleRequest(DataRepository.unCollectArticle(id), {
                successCallBack()
            })
        })
    }
}
