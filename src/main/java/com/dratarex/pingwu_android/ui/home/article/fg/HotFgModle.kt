/*
 * A view model that sends article-page, share-link, share-module, follow and like requests through
 * DataRepository, each wrapped in launch and handleRequest. Article pages are published through
 * hotArticleList, while the other results go to callbacks the caller supplies, which by default do
 * nothing. The methods share no state other than that LiveData, so they can be called in any
 * order.
 */
package com.dratarex.pingwu_android.ui.home.article.fg

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean

class HotFgModle : BaseViewModel() {
    /**
     * Each response replaces the whole value, so observers see one page at a time and must merge
     * pages themselves if they need a running list.
     */
    var hotArticleList = MutableLiveData<PageResponse<FindListBean>>()

    override fun start() {
    }

    fun getProductArticlePage(pageNo:Int, productId: String, score: String) =
        launch({
            handleRequest(DataRepository.getProductArticlePage(pageNo,productId,score), {
                hotArticleList.value = it.data
            })
        })

    fun getShareLink(id: String, groupKey: String, shareLinkSuccess: (String) -> Unit = {}) =
        launch({
            handleRequest(DataRepository.getShareUrl(id, groupKey), {

                shareLinkSuccess(it.data)
            })
        })

    fun getShareModule(id: String, groupKey: String, shareModuleSuccess: (ShareModuleBean?) -> Unit = {}) {
        val json: HashMap<String, Any> = HashMap<String, Any>()
        json["id"] = id
        json["groupKey"] = groupKey
        // The share-module request always asks for the first page of sixteen entries, and callers
        // cannot change either value.
        json["pageSize"] = 16
        json["currentPage"] = 1
        launch({
            handleRequest(DataRepository.getShareModule(json), {

                shareModuleSuccess(it.data)
            })
        })
    }

    fun followMe(userId: String,  follow: Boolean,code: String, succeCallback: (Int) -> Any? = {}) {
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
    fun likeOrUnLike(id: String, groupKey: String, cancel: Int,code: String, succeCallback: () -> Any? = {}) {
        val json = JSONObject()
        json.put("id", id)
        json.put("groupKey", groupKey)
        // The cancel value is sent unchanged, so the caller decides which integer means like or
        // unlike.
        json.put("cancel", cancel)
        json.put("code", code)
        launch({
            handleRequest(DataRepository.likeOrUnLike(json), {
                succeCallback()
            })
        })
    }

}
