package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.data.bean.User
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.garlator.lib_base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login state CommonMkv keeps: a saved user and token log in, logout clears them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class CommonMkvLoginStateTest {

    @Test
    fun aSavedUserAndTokenAreTheLoginStateAndLogoutClearsThem() {
        assertFalse(CommonMkv.isLogin)
        CommonMkv.saveUser(User(id = "2", name = "Bob", phone = "13800000002", token = "t-2"))
        // a user without the token is not logged in
        assertFalse(CommonMkv.isLogin)
        CommonMkv.saveToken("t-2")
        CommonMkv.saveLastUserName("bob")
        assertTrue(CommonMkv.isLogin)
        assertEquals("Bob", CommonMkv.getUser()?.name)
        assertTrue(CommonMkv.isBindPhone)

        CommonMkv.logout()
        assertFalse(CommonMkv.isLogin)
        assertNull(CommonMkv.user)
        assertNull(CommonMkv.token)
        // the last user name outlives the logout, for the next sign-in
        assertEquals("bob", CommonMkv.lastUserName)
    }
}
