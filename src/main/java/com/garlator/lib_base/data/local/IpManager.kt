package com.garlator.lib_base.data.local

import android.content.Context
import com.garlator.lib_base.BaseApp

/**
 * Server settings: the IM app id, the IM offline-push channel id of each phone maker, and the base
 * URL of the backend. The base URL defaults to the system property "pingwu.baseUrl" (else this
 * machine's port 8080); a URL set through [setBaseUrl] is kept and wins over the default.
 */
object IpManager {

    private const val PREFS = "ip_manager"
    private const val KEY_BASE_URL = "base_url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    fun getIMSdkAppID(): Int = 1400000001

    fun getIMChannelIdHuaWei(): Long = 1L

    fun getIMChannelIdHonor(): Long = 2L

    fun getIMChannelIdOPPO(): Long = 3L

    fun getIMChannelIdViVo(): Long = 4L

    fun getIMChannelIdXiaoMi(): Long = 5L

    fun getBaseUrl(): String {
        val kept = prefs()?.getString(KEY_BASE_URL, null)
        return withSlash(kept ?: System.getProperty("pingwu.baseUrl") ?: DEFAULT_BASE_URL)
    }

    fun setBaseUrl(baseUrl: String) {
        prefs()?.edit()?.putString(KEY_BASE_URL, withSlash(baseUrl))?.apply()
    }

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"

    private fun prefs() = try {
        BaseApp.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
}
