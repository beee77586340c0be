package com.dratarex.pingwu_android

import android.Manifest
import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The backend replacement around each test: started on a free loopback port with the app's base URL
 * setting pointed at it, then stopped and the settings cleared (also the one-key login's number that
 * UserPageTest.loginFromMine sets).
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("pingwu.baseUrl", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("pingwu.baseUrl")
        System.clearProperty("pingwu.onekey.phone")
    }

    /** Signs the user in as a login screen leaves it (the user and the backend's token saved) and grants the media permissions. */
    fun signIn(userId: String) {
        val u = server.users()[userId]!!
        CommonMkv.saveUser(User(id = userId, name = u.get("name").asString, phone = u.get("phone").asString))
        CommonMkv.saveToken(server.login(userId))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
