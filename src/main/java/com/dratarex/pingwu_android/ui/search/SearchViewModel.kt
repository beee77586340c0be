/*
 * Holds the search screen's state as observable values: the current search key, the search history
 * deque, hot search entries and keyword suggestions. Each remote fetch runs inside launch and
 * handleRequest and writes the response data into its LiveData on success. start only loads the
 * history from CacheManager. The history methods act on the deque held by searchHistoryData.
 */
package com.dratarex.pingwu_android.ui.search

import androidx.lifecycle.MutableLiveData
import app.helpers.AppHelpers
import com.garlator.lib_base.base.BaseViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CacheManager
import com.dratarex.pingwu_android.entity.search.SearchHighBean
import com.dratarex.pingwu_android.entity.search.SearchHotBean
import com.dratarex.pingwu_android.data.bean.HotSearch
import kotlinx.coroutines.flow.MutableStateFlow
import android.util.Log

class SearchViewModel : BaseViewModel() {
    val searchKeyFlow = MutableStateFlow<String>("")

    //搜索历史
    val searchHistoryData = MutableLiveData<ArrayDeque<String>>()

    val hotSearchList = MutableLiveData<List<HotSearch>>()

    fun clearHistory() {
        // Assigns a fresh empty deque rather than clearing the old one, so observers receive a new
        // value.
        searchHistoryData.value = ArrayDeque()
    }

    fun deleteOne(str: String) {
        // Removes the first equal entry from the held deque in place without reassigning the
        // value; does nothing while no history has been loaded.
        searchHistoryData.value?.remove(str)
    }

    private fun fetchHotSearchList() {
        launch({
            handleRequest(DataRepository.getHotSearchList(), {
                hotSearchList.value = it.data
            })
        })
    }

    fun fetchSearchHistoryData() {
        launch({
            try {
                // If the cache read throws, the exception is printed and the previous history
                // value stays as it was.
                searchHistoryData.value = CacheManager.getSearchHistoryData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    //搜索高亮
    val inputTis = MutableLiveData<List<SearchHighBean>>()
    fun searchHighlght(keyWord: String) {
        launch({
            handleRequest(DataRepository.searchHighlght(keyWord), {
                Log.e("----", "提示数据==" + it.data)
                // Null data means no suggestions; postResponseData would throw on it.
                inputTis.value = it.data ?: emptyList()
            })
        })
    }

    // 热词
    val hotList = MutableLiveData<List<SearchHotBean>>()
    fun searchHot() {
        launch({
            handleRequest(DataRepository.searchHot(), {
                AppHelpers.postResponseData(it, hotList)
            })
        })
    }

    override fun start() {
        fetchSearchHistoryData()
    }
}
