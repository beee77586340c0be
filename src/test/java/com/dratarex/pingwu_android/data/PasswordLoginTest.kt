/*
 * Runs register and password login through DataRepository against BackendRule's server. It checks
 * that a phone can register only once, that login returns a token and a userSig, and that the
 * server maps that token back to the same user id. A wrong password is refused.
 */
package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.BackendRule
import com.garlator.lib_base.BaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up and password login as RegisterViewModel and LoginViewModel call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PasswordLoginTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aRegisteredUserLogsInWithThatPasswordOnly() = runBlocking {
        assertEquals(200, DataRepository.register("13900000009", "secret9", "secret9").code)
        // A second register with the same phone fails, even with another password.
        assertNotEquals(200, DataRepository.register("13900000009", "other", "other").code)

        val login = DataRepository.login("13900000009", "secret9")
        assertEquals(200, login.code)
        assertEquals("13900000009", login.data.phone)
        assertTrue(login.data.token.isNotEmpty() && login.data.userSig.isNotEmpty())
        // The server resolves the returned token back to the logged-in user's id, so the token is
        // live and belongs to this user.
        assertEquals(login.data.id, backend.server.userForToken(login.data.token).get("id").asString)

        assertNotEquals(200, DataRepository.login("13900000009", "wrong").code)
    }
}
