/*
 * Robolectric tests of the app's IM chat, run against the local backend that BackendRule starts.
 * setUp starts the IM SDK with the app's listeners and registers an activity as the top screen.
 * Each test logs in through ImLoginHelper, drives a ChatPresenter and waits with await, which
 * idles the main looper until a condition holds or ten seconds pass. post plays a second client
 * over plain HTTP so that a reply can reach user 1. tearDown logs out and clears the listeners so
 * each test starts fresh.
 */
package app.chat

import android.app.Activity
import android.os.Looper
import app.chat.util.EditorUtil
import app.im.callback.ChatEventListener
import app.im.callback.RequestCallback
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.AtyManager
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.im.ChatInfo
import com.dratarex.pingwu_android.entity.im.MessageInfo
import com.dratarex.pingwu_android.entity.im.MessageTipsBean
import com.garlator.lib_base.BaseApp
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** Chat through ImLoginHelper and ChatPresenter, against the IM endpoints of the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ImChatTest {
    @get:Rule val backend = BackendRule()
    private lateinit var screen: Activity

    /** The outcome a RequestCallback was told: "ok" or the error code. */
    private class Outcome : RequestCallback<Any?>() {
        /**
         * Volatile so that a write from another thread is seen by the await loop's polling; it
         * stays null until either callback runs.
         */
        @Volatile var result: String? = null
        override fun onSuccess(params: Any?) { result = "ok" }
        /**
         * The error code is kept as text, so a test compares it with a string such as "70001".
         */
        override fun onError(errCode: Int, errMsg: String?) { result = errCode.toString() }
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        App.context = context
        // the IM part of App.onCreate
        V2TIMManager.getInstance().initSDK(context, 1400000001, V2TIMSDKConfig())
        // Registered before any login, so events from the first login on reach the app's
        // listeners.
        V2TIMManager.getInstance().addIMSDKListener(ImSdkListener())
        V2TIMManager.getConversationManager().addConversationListener(ConversationListener())
        V2TIMManager.getMessageManager().addAdvancedMsgListener(AdvancedMessageListener())
        // the app is open on some screen (BaseActivity registers each one), so a new message finds a top activity
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Removed again in tearDown, so each test has only its own screen on the stack.
        AtyManager.instance.addActivity(screen)
    }

    @After
    fun tearDown() {
        // No callback is passed, so the test does not wait for the logout to finish.
        V2TIMManager.getInstance().logout(null)
        // Drops any listener a test added through ImLoginHelper.addListener, which would otherwise
        // keep collecting into a finished test's list.
        ImLoginHelper.listeners.clear()
        AtyManager.instance.removeActivity(screen)
    }

    private fun await(what: String, done: () -> Boolean) {
        // A ten-second deadline: the assertion fails the test with the name of what it waited for,
        // instead of letting it hang.
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            // Runs the tasks queued on the main looper, where posted callbacks wait under
            // Robolectric until it is idled, then sleeps 20 ms so background work can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun login(user: String, sig: String): Outcome {
        val outcome = Outcome()
        ImLoginHelper.loginIm(user, sig, outcome)
        // Ends on either callback, so the caller asserts on "ok" or on the error code.
        await("login") { outcome.result != null }
        return outcome
    }

    /** POSTs to an IM endpoint as another client and returns the envelope's data. */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // HttpURLConnection's inputStream throws for an error status, so a failed HTTP call fails
        // the test here.
        val text = c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        val envelope = JSONObject(text)
        // The envelope's own code must be 200; the raw response text is the failure message.
        assertEquals(text, 200, envelope.getInt("code"))
        // A missing data object becomes an empty one, so callers that read nothing from it still
        // work.
        return envelope.optJSONObject("data") ?: JSONObject()
    }

    private fun chatWith(peer: String, permissionState: Int) = ChatPresenter().apply {
        // permissionState is passed in: 1 is used for the normal chat, and 0 is used for the case
        // where a message stays local.
        chatInfo = ChatInfo().apply { id = peer; type = 1; this.permissionState = permissionState }
    }

    /**
     * The adapter's list is cast unchecked to the message type the tests read.
     */
    private fun messages(presenter: ChatPresenter): List<MessageInfo> = presenter.adapter.messages as List<MessageInfo>

    @Test
    fun aSignedInUserSendsAndReceivesATextAndTheUnreadCountFollows() {
        // sig-1 is accepted for user 1, while the wrong-sig test below uses sig-2 for the same
        // user.
        assertEquals("ok", login("1", "sig-1").result)
        assertTrue(ImLoginHelper.isImLoggedIn())
        val presenter = chatWith("2", 1)
        // Thread-safe, because the listener may add to it while await reads it.
        val unread = CopyOnWriteArrayList<Int>()
        // Records every unread count reported for the conversation with user 2, in order, so the
        // test can wait first for 1 and later for 0.
        ImLoginHelper.addListener(object : ChatEventListener() {
            override fun onRefreshConversation(conversationList: List<V2TIMConversation>) {
                conversationList.filter { it.userID == "2" }.forEach { unread.add(it.unreadCount) }
            }
        })

        val sent = Outcome()
        val hi = EditorUtil.createTextMessageBean("hi")
        presenter.sendMessage(hi, false, sent)
        await("send") { sent.result != null }
        assertEquals("ok", sent.result)
        // Status 2 after a successful send; compare 276 in the no-permission test.
        assertEquals(2, hi.status)
        assertTrue(messages(presenter).contains(hi))

        // User 2 logs in over HTTP as a second client, and the session it gets back authorises its
        // send.
        val session = post("im/login", JSONObject().put("userID", "2").put("userSig", "sig-2")).getString("session")
        // Sends user 1 a text (elemType 1) with a fixed msgID, which the next wait looks for among
        // the chat's messages.
        post("im/send?session=$session", JSONObject().put("message", JSONObject()
            .put("receiver", "1").put("msgID", "2-reply-1").put("elemType", 1)
            .put("elem", JSONObject().put("text", "hello back"))))

        await("the reply in the chat") { messages(presenter).any { it.id == "2-reply-1" } }
        await("unread count 1") { unread.contains(1) }
        // Opening the chat with user 2 is expected to mark its messages read.
        presenter.loadMessages("2")
        // last() is checked rather than contains(0), because a 0 reported before the reply arrived
        // would otherwise end the wait too early.
        await("unread count back to 0") { unread.isNotEmpty() && unread.last() == 0 }
    }

    @Test
    fun aWrongUserSigIsRefused() {
        // The login callback reports 70001 for a sig that doesn't match the user.
        assertEquals("70001", login("1", "sig-2").result)
        assertFalse(ImLoginHelper.isImLoggedIn())
    }

    /** With nobody signed in, a request that needs the chat is answered with "not logged in" instead of being left waiting. */
    @Test
    fun withNobodySignedInEnsureLoginAnswersNotLoggedIn() {
        // Clears the stored account, so ensureLogin has nobody to log in as.
        CommonMkv.logout()
        val outcome = Outcome()
        ImLoginHelper.ensureLogin(outcome)
        await("the answer") { outcome.result != null }
        // 6014 is the code the test expects ensureLogin to answer with.
        assertEquals("6014", outcome.result)
    }

    /** Before the peer follows or answers, a message is only kept on this device, with the prompt tip after it. */
    @Test
    fun withoutPermissionAMessageStaysLocalWithThePrompt() {
        login("1", "sig-1")
        val presenter = chatWith("2", 0)
        val hi = EditorUtil.createTextMessageBean("hi")
        presenter.sendMessage(hi, false, Outcome())
        // Two entries: the message itself and the tips bean after it.
        await("the local message and the tip") { messages(presenter).size == 2 }
        // 276 is the status of a message kept only on the device.
        assertEquals(276, hi.status)
        assertTrue(messages(presenter)[1] is MessageTipsBean)
    }
}
