/*
 * Runs user search and follow requests for the search-result screen: each public method starts a
 * coroutine with launch, calls DataRepository and hands the response to handleRequest. Search
 * results are posted into userDataList for observers, while a follow request reports back only
 * through the caller's callback.
 */
package com.dratarex.pingwu_android.ui.search.result

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garlator.lib_base.ext.toJson
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.entity.search.SearchResultBean
import app.helpers.AppHelpers

class UserSearchViewModel : BaseViewModel() {

    /**
     * searchQuery posts each handled search response here, so the UI observes this rather than
     * receiving return values.
     */
    var userDataList = MutableLiveData<SearchResultBean>()


    override fun start() {
    }

    /**
     * The three arguments become a JSON body with keys userId, follow and code; succeCallback is
     * invoked from the block given to handleRequest after DataRepository.followMe returns.
     */
    fun followMe(userId: String, follow: Boolean, code: String, succeCallback: () -> Any = {}) {
        val json = JSONObject()
        json["userId"] = userId
        json["follow"] = follow
        json["code"] = code
        launch {
            val response = DataRepository.followMe(json)
            handleRequest(response) {
                succeCallback()
            }
        }

    }

    /**
     * Every filter defaults to an empty string and currentPage to 1, so searchQuery(keyword = "x")
     * requests page 1 with all other filters empty.
     */
    fun searchQuery(
        keyword: String = "",
        groupKey: String = "",
        currentPage: Int = 1,
        timeCode: String = "",
        sort: String = "",
        classification: String = "",
        brand: String = "",
    ) {
        launch {

            val response = DataRepository.searchQuery(keyword, groupKey, currentPage, timeCode, sort, classification, brand)
            handleRequest(response) {

                "===" + it.data.toJson() + "000000"
                AppHelpers.postResponseData(it, userDataList)
            }
        }
    }

}
