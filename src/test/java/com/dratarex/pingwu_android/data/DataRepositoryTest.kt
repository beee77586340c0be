/*
 * Calls DataRepository's suspend functions directly inside runBlocking, against BackendRule's
 * server, with no screen involved. signIn asks the server for an SMS code, reads that code back
 * from the server, logs in with it, and writes the returned token into MMKV. Gated calls made
 * later depend on that token. The tests cover a gated call made as the signed-in user, the refusal
 * when no token is stored, and a Flow that asks the server again each time it is collected.
 */
package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.BackendRule
import com.garlator.lib_base.BaseApp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DataRepository's calls reach the backend replacement, as the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DataRepositoryTest {
    @get:Rule val backend = BackendRule()

    /** SMS login as the screens do it; the token is kept where CommonMkv.saveToken keeps it. */
    private suspend fun signIn(phone: String) {
        assertEquals(200, DataRepository.postCodePhone(JSONObject().put("phone", phone)).code)
        // The code is read from the server itself, so the login gets the one code the server just
        // issued for that phone.
        val login = DataRepository.postLoginPhone(JSONObject().put("phone", phone).put("code", backend.server.smsCode(phone)))
        assertEquals(200, login.code)
        // The token goes into the "user" MMKV store under "token", the place gated requests take
        // it from. Without this line getUserInfo below would be refused.
        MMKV.mmkvWithID("user").encode("token", login.data.token)
    }

    @Test
    fun aSignedInUsersCommentReachesTheBackend() = runBlocking {
        signIn("13800000002")
        assertEquals("Bob", DataRepository.getUserInfo().data.name)

        val sent = DataRepository.sendComment(
            mapOf("id" to "101", "groupKey" to "3", "content" to "Battery holds up for me too.", "code" to "SENDCOMMENT1")
        )
        assertEquals(200, sent.code)
        val comments = DataRepository.getArticleComment(1, "101").data.list
        // The comment must come back from the backend with user id 2, Bob's id as the sign-in just
        // showed, not merely with its text.
        assertTrue(comments.any { it.content == "Battery holds up for me too." && it.userId == "2" })
    }

    @Test
    fun withoutTheTokenAGatedCallIsRefused() = runBlocking {
        // This test never signs in, so no token is stored and the backend answers -1001 for a
        // gated call.
        assertEquals(-1001, DataRepository.getUserInfo().code)
        val refused = DataRepository.sendComment(mapOf("id" to "101", "groupKey" to "3", "content" to "hi"))
        assertEquals(-1001, refused.code)
    }

    @Test
    fun theMessageAllowanceFlowAsksTheBackendOnEachCollection() = runBlocking {
        signIn("13800000003")
        val allowance = DataRepository.getSurplusMessage("1")
        // The first collection gives an allowance of 3.
        assertEquals(3, allowance.first().data)
        // Using one message lowers the allowance on the server.
        DataRepository.getSuccessSurplusNum("1")
        // Collecting the same Flow again gives 2, so each collection makes a new request rather
        // than replaying the first result.
        assertEquals(2, allowance.first().data)
    }
}
