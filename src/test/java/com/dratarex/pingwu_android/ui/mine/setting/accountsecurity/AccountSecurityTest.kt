/*
 * Runs three account-security flows in Robolectric against the backend rule's server. A push token
 * set before the IM login must appear in the server's push config after login. A "weixin" openId
 * already registered to another account must send the account-security screen to the bind-conflict
 * screen. The cancel-account screen's reason panel must open, gate its submit button and reset on
 * back. Each test first signs in with its own phone number through DataRepository and stores the
 * result in CommonMkv. Screens are then driven by taps spaced past the fast-click window and by
 * idling the main looper until a condition holds.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.chat.ImLoginHelper
import app.im.callback.RequestCallback
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.mine.accountsecurit.AccountSecuritBean
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr.BindErrAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelAty
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel.CancelPhoneAty
import com.garlator.lib_base.BaseApp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** Push tokens that come before the IM login, the WeChat bind conflict, and the cancel-account reasons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AccountSecurityTest {
    /**
     * The rule's server is what the first test reads back through baseUrl and its admin
     * push-config page.
     */
    @get:Rule val backend = BackendRule()

    @After
    fun tearDown() {
        // Runs after every test with a null callback, so an IM session opened by loginIm does not
        // carry into the next test.
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * Registers with password "pw", given twice as password and confirmation, then logs in. It
     * saves the returned user, its token and its userSig, and returns the login data so callers
     * can use its id and userSig; runBlocking holds the test thread until both suspend calls
     * finish.
     */
    private fun signIn(phone: String) = runBlocking {
        DataRepository.register(phone, "pw", "pw")
        DataRepository.login(phone, "pw").data.also {
            CommonMkv.saveUser(it); CommonMkv.saveToken(it.token); CommonMkv.saveUserSig(it.userSig)
        }
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms between checks so background
     * work can post back. On timeout it returns quietly, leaving the next assertion to fail with
     * its own message.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A tap after the app's 450 ms fast-click window. */
    private fun tap(v: View) {
        // Both clocks have to move: idleFor runs delayed main-thread work queued within the next
        // 500 ms, and the sleep clears the 450 ms window with 50 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        Thread.sleep(500) // the guard reads the wall clock, which the looper's clock does not move
        v.performClick()
    }

    @Test
    fun aVendorTokenFromBeforeTheImLoginReachesTheBackendAfterIt() {
        // The IM SDK is initialised with the test application before ImLoginHelper is used; the
        // app id is passed exactly as given.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1400000001, V2TIMSDKConfig())
        val user = signIn("13900000021")
        ImLoginHelper.setOfflinePushConfig2(7L, "vendor-token-1")   // as a vendor receiver calls it, before login
        // Either callback sets done, so the wait ends whether the IM login succeeds or fails, and
        // the check rests only on what the server stored.
        var done = false
        ImLoginHelper.loginIm(user.id, user.userSig, object : RequestCallback<Boolean>() {
            override fun onSuccess(params: Boolean?) { done = true }
            override fun onError(errCode: Int, errMsg: String?) { done = true }
        })
        // Rebuilt on every call, so each check reads the server's current push config for this
        // user rather than an earlier snapshot.
        val config = { URL(backend.server.baseUrl() + "admin/pushConfig?user=" + user.id).readText() }
        // Waiting on both conditions means the token is checked only after loginIm has answered.
        // The assertion then also needs the first argument 7 to appear as the quoted string "7".
        await { done && config().contains("vendor-token-1") }
        assertTrue(config(), config().contains("vendor-token-1") && config().contains("\"7\""))
    }

    @Test
    fun aWechatAccountBoundElsewhereOpensTheConflictWithBothRegisterChannels() {
        // The openId wx-9 is registered through the third-party login before this phone user
        // exists, so it already belongs to another account when this user tries to bind it.
        runBlocking { DataRepository.postThreeLogin(mapOf("type" to "weixin", "openId" to "wx-9", "nickName" to "Wei")) }
        signIn("13900000022")
        val info: ActivityInfo = RuntimeEnvironment.getApplication().packageManager
            .getActivityInfo(android.content.ComponentName(RuntimeEnvironment.getApplication(), AccountSecurityAty::class.java), PackageManager.GET_META_DATA)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)   // WXEntryActivity's launch reaches the open screen
        val screen = Robolectric.buildActivity(AccountSecurityAty::class.java).setup()
        // launchIntent starts an activity from the screen; the test takes that started intent and
        // hands it back to the same controller through newIntent.
        AccountSecurityAty.launchIntent(screen.get(), true, "weixin", "wx-9", "Wei", "u-9")
        screen.newIntent(shadowOf(screen.get()).nextStartedActivity)
        // The screen must react to that new intent by starting BindErrAty, and that started intent
        // is then built into the conflict screen.
        val conflict = shadowOf(screen.get()).nextStartedActivity
        assertEquals(BindErrAty::class.java.name, conflict.component!!.className)
        val err = Robolectric.buildActivity(BindErrAty::class.java, conflict).setup().get()
        // The registration line is filled only after the conflict screen loads, so the test waits
        // for it before checking that each line ends with its channel's words.
        await { err.findViewById<TextView>(R.id.tv_bind_zc_time).text.isNotEmpty() }
        assertTrue(err.findViewById<TextView>(R.id.tv_bind_zc_time).text.endsWith("通过微信注册"))
        assertTrue(err.findViewById<TextView>(R.id.tv_zctime).text.endsWith("通过手机号注册"))
        // the way out of the conflict: re-bind the account to this one, laid out with its word
        val rebind = err.findViewById<TextView>(R.id.textView16)
        assertEquals("更换绑定的账号", rebind.text.toString())
        assertTrue(rebind.isShown && rebind.height > 0)
    }

    @Test
    fun theReasonPanelShowsAfterNextAndAReasonLeadsToThePhoneCheck() {
        signIn("13900000023")
        // The bean goes in under the "userFace" extra; its positional values are passed as shown,
        // with the phone number matching the signed-in user.
        val bean = AccountSecuritBean(false, "", "13900000023", true, false, "", "", false)
        val cancel = Robolectric.buildActivity(CancelAty::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), CancelAty::class.java).putExtra("userFace", bean)).setup().get()
        val panel = cancel.findViewById<View>(R.id.ccl_yy)
        // The panel starts hidden and is expected to show only after the check box and then next
        // are tapped.
        assertEquals(View.GONE, panel.visibility)
        tap(cancel.findViewById(R.id.img_check))
        tap(cancel.findViewById(R.id.tv_next))
        assertEquals(View.VISIBLE, panel.visibility)
        // Picking a reason is what the test relies on to enable the submit button.
        tap(cancel.findViewById(R.id.radio2))
        val submit = cancel.findViewById<View>(R.id.tv_nexts)
        assertTrue(submit.isEnabled)
        tap(submit)
        // Submitting with a reason leads to the phone check screen, CancelPhoneAty.
        assertEquals(CancelPhoneAty::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
        cancel.onBackPressedDispatcher.onBackPressed()   // the first back closes the panel and clears the reason
        assertEquals(View.GONE, panel.visibility)
        assertTrue(!submit.isEnabled)
    }
}
