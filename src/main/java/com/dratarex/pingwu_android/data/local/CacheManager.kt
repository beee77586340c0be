package com.dratarex.pingwu_android.data.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * The search history, kept as JSON in its own MMKV id, and the first-use flag, which is the
 * first-run flag of CommonMkv (set until the splash screen's rules dialog is accepted).
 */
object CacheManager {
    private const val KEY_SEARCH_HISTORY = "search_history"

    private val mmkv by lazy { MMKV.mmkvWithID("cache") }

    fun saveSearchHistoryData(searchHistory: ArrayDeque<String>) {
        mmkv.encode(KEY_SEARCH_HISTORY, Gson().toJson(searchHistory))
    }

    fun getSearchHistoryData(): ArrayDeque<String> {
        val json = mmkv.decodeString(KEY_SEARCH_HISTORY)
        if (json.isNullOrEmpty()) return ArrayDeque()
        return Gson().fromJson(json, object : TypeToken<ArrayDeque<String>>() {}.type)
    }

    fun isFirstUse(): Boolean = CommonMkv.first
}
