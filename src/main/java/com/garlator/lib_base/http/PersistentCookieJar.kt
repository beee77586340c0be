/*
 * Cookies live in one map keyed domain|path|name, filled from SharedPreferences once by load,
 * which both OkHttp callbacks call first. Saving writes persistent cookies to disk. Each request
 * first drops expired cookies from map and disk, then returns those matching the URL. Every method
 * that touches the map is synchronized on the jar.
 */
package com.garlator.lib_base.http

import android.content.Context
import com.garlator.lib_base.BaseApp
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookies the server sets, kept in memory and in SharedPreferences so they outlive the process.
 * c() clears them all (logout, a 401, a cancelled account).
 */
class PersistentCookieJar : CookieJar {

    private val cookies = LinkedHashMap<String, Cookie>()
    private var loaded = false

    private fun prefs() = BaseApp.appContext.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    private fun key(cookie: Cookie) = "${cookie.domain}|${cookie.path}|${cookie.name}"

    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        for ((key, value) in prefs().all) {
            val domain = key.substringBefore('|')
            // The stored key holds only the domain, so an http URL on that domain is rebuilt for
            // Cookie.parse to read the stored text against; entries that fail are skipped.
            val url = "http://$domain/".toHttpUrlOrNull() ?: continue
            val cookie = Cookie.parse(url, value as? String ?: continue) ?: continue
            cookies[key] = cookie
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        load()
        val editor = prefs().edit()
        for (cookie in cookies) {
            this.cookies[key(cookie)] = cookie
            // Session cookies stay in memory only, and a stored copy under the same key is
            // removed.
            if (cookie.persistent) editor.putString(key(cookie), cookie.toString())
            else editor.remove(key(cookie))
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        load()
        val now = System.currentTimeMillis()
        val expired = cookies.filterValues { it.expiresAt < now }.keys
        if (expired.isNotEmpty()) {
            val editor = prefs().edit()
            expired.forEach { cookies.remove(it); editor.remove(it) }
            editor.apply()
        }
        return cookies.values.filter { it.matches(url) }
    }

    /** Clears every cookie, in memory and on disk. */
    @Synchronized
    fun c() {
        cookies.clear()
        // Set even if load never ran, so the next request skips reading the emptied file.
        loaded = true
        prefs().edit().clear().apply()
    }
}
