/*
 * Exercises the Messages tab, the one-to-one chat and push notifications end to end under
 * Robolectric, signed in as the seeded user through the login view model, against the server that
 * BackendRule provides. The private helpers build on one another: signInToMessages yields the
 * tab's fragment, conversations and openChat turn a peer id into a running chat activity, and
 * shown and holder find a message's on-screen row. popMenu, record and forwardTo drive the
 * long-press menu, the voice button and the forward picker. Other users act only through post and
 * imSend, plain HTTP calls to the backend's IM and API endpoints. The login store is cleared
 * before each test and the IM session after it, and every user action is followed by idling the
 * main looper so that posted work runs before the next assertion.
 */
package com.dratarex.pingwu_android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.ImLoginHelper
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.im.ConversationInfo
import com.dratarex.pingwu_android.entity.im.MessageInfo
import com.dratarex.pingwu_android.entity.im.MessageTextBean
import com.dratarex.pingwu_android.ui.im.C2CChatActivity
import com.dratarex.pingwu_android.ui.im.C2CChatDetailsActivity
import com.dratarex.pingwu_android.ui.im.widgets.SwitchButton
import com.dratarex.pingwu_android.ui.report.ReportAty
import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.dratarex.pingwu_android.entity.im.MessageImageBean
import com.dratarex.pingwu_android.entity.im.MessageVideoBean
import com.dratarex.pingwu_android.publish.LocalMedia
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.idle
import com.dratarex.pingwu_android.publish.Publishing.pickInAlbum
import com.dratarex.pingwu_android.ui.im.holder.MessageVideoHolder
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import com.dratarex.pingwu_android.ui.im.ForwardChatActivity
import com.dratarex.pingwu_android.ui.im.ForwardSelectActivity
import com.dratarex.pingwu_android.ui.im.holder.MessageMergeHolder
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView
import com.dratarex.pingwu_android.ui.im.ForwardSelectAdapter
import com.dratarex.pingwu_android.ui.im.TextMessageDetailsActivity
import com.dratarex.pingwu_android.entity.im.MessageMergeBean
import com.dratarex.pingwu_android.ui.im.holder.ConversationTopHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageTextHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageTipsHolder
import com.dratarex.pingwu_android.entity.im.MessageReplyBean
import app.chat.ActionConfig
import app.chat.EmojiSpan
import android.text.Spanned
import android.graphics.Rect
import org.robolectric.shadows.ShadowDialog
import com.dratarex.pingwu_android.ui.im.input.ChatView
import com.dratarex.pingwu_android.ui.login.LoginViewModel
import com.dratarex.pingwu_android.ui.message.FansListActivity
import com.dratarex.pingwu_android.ui.message.ZanFavorActivity
import com.dratarex.pingwu_android.ui.message.CommentForwardActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import android.app.NotificationManager
import com.dratarex.pingwu_android.ui.message.MessageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import app.chat.VoiceManager
import chat.FileUtils
import com.dratarex.pingwu_android.entity.im.MessageSoundBean
import com.dratarex.pingwu_android.entity.im.MessageFileBean
import com.dratarex.pingwu_android.ui.im.holder.MessageFileHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Messages tab and the chat, signed in as Alice (seed user 1), with other users acting through the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesTest {
    /**
     * The rule's server supplies the base URL that post calls, the store in which the likes test
     * seeds an event, and the users map whose entries the push tests read and edit.
     */
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // Without this, a login left in the store by an earlier test would satisfy
        // signInToMessages's wait on CommonMkv.isLogin before this test's login has finished.
        CommonMkv.logout()   // the store outlives a test's app
    }

    @After
    fun tearDown() {
        // The IM manager is reached through getInstance, not through the test's app, so its
        // session is ended by hand; the null callback means the test does not wait for the logout
        // to finish.
        V2TIMManager.getInstance().logout(null)
        // The listeners are held on ImLoginHelper itself, not on an activity, so without clearing
        // them the next test's login would still call listeners registered for this test's views.
        ImLoginHelper.listeners.clear()
    }

    /** A tap after the app's fast-click window. */
    private fun tap(v: View) {
        // Runs any posted work and moves the looper clock forward first, so that layout is current
        // before the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Fails at once on a hidden or off-window view, where performClick alone would still
        // succeed.
        assertTrue("$v is not on screen", v.getGlobalVisibleRect(Rect()))
        Thread.sleep(500) // the guard reads the wall clock, which the looper's clock does not move
        v.performClick()
        // Runs whatever the click posted (fragment commits, adapter updates, activity starts)
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Password login as the login screen's view model does it (app and IM), then the Messages tab. */
    private fun signInToMessages(phone: String, password: String): MessageFragment {
        // The main activity must exist before the view model logs in, because the tab is selected
        // on it afterwards.
        val main = LaunchMain.startToMain()
        LoginViewModel().apply { userName.set(phone); userPwd.set(password) }.login()
        // Both flags are needed: the app login sets CommonMkv.isLogin and the IM login follows it,
        // and the chat tests rely on the IM session.
        await("login") { CommonMkv.isLogin && ImLoginHelper.isImLoggedIn() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menuMessage
        // Idling commits the fragment transaction that selecting the menu item starts, so the
        // fragment is attached when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if there is no MessageFragment, or more than one.
        return (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
    }

    /** POSTs as another client and returns the envelope's data. */
    private fun post(path: String, body: JSONObject, token: String? = null, code: Int = 200): Any? {
        // Each call opens a new connection, so requests share no state apart from the session or
        // token passed in the URL or header.
        val c = URL(backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8")
        // The token header is sent only for endpoints that act as a logged-in app user, such as
        // followMe.
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // The envelope's code, not the HTTP status, carries the outcome, so the body is read from
        // the normal input stream.
        val text = c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        val envelope = JSONObject(text)
        // The raw text is the failure message, so a wrong code shows the whole envelope. For
        // example, imSend with code 20007 passes only when the backend answers a blacklisted
        // sender with that code.
        assertEquals(text, code, envelope.getInt("code"))
        // opt returns null when the envelope has no data, so callers that cast the result assume
        // the endpoint returns an object.
        return envelope.opt("data")
    }

    /** Another user's IM client sends a text to [to]. */
    private fun imSend(from: String, to: String, id: String, text: String, code: Int = 200) {
        // Each send logs in again with the signature "sig-" plus the user id. For example,
        // imSend("2", "1", "2-hi", "hi Alice") logs in as user 2 and sends message id 2-hi to user
        // 1, and the tests later find that message by its id.
        val session = (post("im/login", JSONObject().put("userID", from).put("userSig", "sig-$from")) as JSONObject).getString("session")
        post("im/send?session=$session", JSONObject().put("message", JSONObject()
            .put("receiver", to).put("msgID", id).put("elemType", 1).put("elem", JSONObject().put("text", text))), code = code)
    }

    /** The row at [position] once the window has laid it out where the user sees it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Waits until a holder exists and is visible, not just bound, because holders for
        // off-screen positions may be null or laid out outside the window.
        await("row $position on screen") { list.findViewHolderForAdapterPosition(position)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The follow label of the row at [position]. */
    private fun label(list: RecyclerView, position: Int): TextView = row(list, position).itemView.findViewById(R.id.conversation_fan_status)

    /**
     * Position 0 of this list is the top row (ConversationTopHolder), so the conversation at index
     * i of conversations sits at adapter position i + 1, which openChat relies on.
     */
    private fun list(fragment: MessageFragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /**
     * Returns peer ids in the adapter's order, without the top row. For example, after Bob writes,
     * the result is listOf("2").
     */
    private fun conversations(fragment: MessageFragment) =
        (list(fragment).adapter as com.dratarex.pingwu_android.ui.im.ConversationListAdapter).conversations.map { (it as ConversationInfo).id }

    /**
     * The steps depend on one another: the follow back, the unread count, the new fan and the
     * top-row entries all run in order against one signed-in tab.
     */
    @Test
    fun theTabListsConversationsLiveAndFollowsBackFromBothLists() {
        val tab = signInToMessages("13800000001", "alice123")
        // no conversations yet: Carol, who follows Alice, is recommended with "follow back"
        await("recommended users") { list(tab).adapter!!.itemCount == 2 }
        // Two items means the top row plus exactly one recommended user at position 1.
        assertEquals("回关", label(list(tab), 1).text)
        tap(label(list(tab), 1))
        await("mutual") { label(list(tab), 1).text == "互相关注" }

        // a new message raises the title's unread count (IM unread plus the counters) at once
        val count = tab.requireView().findViewById<android.view.ViewGroup>(R.id.title_Layout).getChildAt(1) as TextView
        await("the counters") { tab.mViewModel.messageNumberInfo.value != null }
        // Captures the counters' total before Bob's message, so the next wait expects exactly one
        // more.
        val before = tab.mViewModel.messageNumberInfo.value!!.getMessageNum()
        imSend("2", "1", "2-hi", "hi Alice")
        await("Bob's conversation, live") { conversations(tab) == listOf("2") }
        // The title shows the sum in parentheses. For example, if the counters total 3 before the
        // message, the text must become "(4)".
        await("the unread count") { count.text == "(${before + 1})" }
        Screenshots.save(tab.requireActivity().window.decorView, "messages-tab.png")
        tap(tab.requireView().findViewById(R.id.message_clear))
        // Clearing marks everything read, and the count view is then hidden rather than showing
        // zero.
        await("all read") { count.visibility == View.GONE }

        // a new user follows Alice; the new-fans list follows back
        val token = runBlocking { DataRepository.register("13900000031", "pw", "pw"); DataRepository.login("13900000031", "pw").data.token }
        // After this follow, the new-fans list has a row whose label offers a follow back.
        post("api/me/followMe", JSONObject().put("userId", "1").put("follow", true).put("code", "c1"), token)
        // The badge of the top row opens the fans list.
        tap((row(list(tab), 0) as ConversationTopHolder).badgeText)
        // Robolectric only records the start, so LaunchMain.start turns the recorded intent into a
        // running activity.
        val fans = LaunchMain.start(shadowOf(tab.requireActivity()).nextStartedActivity) as FansListActivity
        val fansList = fans.findViewById<RecyclerView>(R.id.recycler_view)
        await("the new fan") { fansList.adapter!!.itemCount > 0 }
        assertEquals("回关", label(fansList, 0).text)
        tap(label(fansList, 0))
        await("followed back") { label(fansList, 0).text == "互相关注" }
        Screenshots.save(fans.window.decorView, "fans-list.png")

        // likes, comments and the assistant: each entry of the tab's top row opens its list, laid out with a row or its empty view;
        // Carol's collect of Alice's review reads 收藏了, the assistant's first row its title
        backend.server.store.event("collect", "3", "1", "1", "403", "")
        val top = row(list(tab), 0) as ConversationTopHolder
        // Each triple pairs a view of the top row with the screen it should open and the words its
        // first row must contain. The comments entry has empty words, and contains("") always
        // holds, so for that list only the presence of a laid-out first row is checked.
        for ((entry, screen, words) in listOf(Triple(top.titleText, ZanFavorActivity::class.java, "收藏了 你的点评"), Triple(top.timeText, CommentForwardActivity::class.java, ""),
                Triple(top.topDivider, com.dratarex.pingwu_android.ui.message.AssistantActivity::class.java, "Welcome"))) {
            tap(entry)
            // Each pass takes the most recent start, so every entry has to start exactly one
            // activity for the class check to line up.
            val opened = LaunchMain.start(shadowOf(tab.requireActivity()).nextStartedActivity)
            assertEquals(screen, opened.javaClass)
            assertTrue("${screen.simpleName}'s title bar is blank", opened.findViewById<TextView>(R.id.tv_titleText).text.isNotBlank())
            val first = row(opened.findViewById(R.id.recycler_view), 0).itemView
            // Collects every TextView's text under a view, depth first. Views that are neither
            // TextView nor ViewGroup add nothing.
            fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
            // The texts are joined with spaces, so words spanning two TextViews, such as a verb
            // and its object, still match.
            assertTrue(texts(first).toString(), texts(first).joinToString(" ").contains(words))
            Screenshots.save(opened.window.decorView, "${screen.simpleName}.png")
        }
    }

    /** Taps the tab's row of the conversation with [peer]: the chat it opens. */
    private fun openChat(tab: MessageFragment, peer: String): C2CChatActivity {
        // Waits for the live conversation list, because the peer's message may still be arriving
        // when the helper is called.
        await("the conversation with $peer") { conversations(tab).contains(peer) }
        // One is added to the index to skip the top row at position 0.
        tap(row(list(tab), conversations(tab).indexOf(peer) + 1).itemView)
        return LaunchMain.start(shadowOf(tab.requireActivity()).nextStartedActivity) as C2CChatActivity
    }

    /**
     * The cast of each element fails the test if the adapter ever holds something other than a
     * MessageInfo.
     */
    private fun shown(chat: C2CChatActivity): List<MessageInfo> =
        (chat.findViewById<ChatView>(R.id.c2c_chat_view).adapter.messages as List<*>).map { it as MessageInfo }

    /** The holder that shows [message], on screen. */
    private fun holder(chat: C2CChatActivity, message: MessageInfo): RecyclerView.ViewHolder =
        row(chat.findViewById<ChatView>(R.id.c2c_chat_view).messageLayout, shown(chat).indexOf(message) + 1)

    /** Long-presses the text of [message] and taps the entry [label] of the pop menu the window shows. */
    private fun popMenu(chat: C2CChatActivity, message: MessageInfo, label: String) {
        (holder(chat, message) as MessageTextHolder).textView.performLongClick()
        // The menu belongs to the message list and is reused between long presses, so its popup is
        // checked as showing after each one.
        val menu = chat.findViewById<ChatView>(R.id.c2c_chat_view).messageLayout.popMenu
        assertTrue(menu.popupWindow.isShowing)
        val entries = menu.contentView.findViewById<RecyclerView>(R.id.chatPopupRv)
        var entry: View? = null
        // The entries are laid out asynchronously, so the search is retried until a row with the
        // exact label exists; entry keeps the match found by the last try.
        await("the menu entry $label") {
            entry = (0 until entries.childCount).map { entries.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleView).text == label }
            entry != null
        }
        tap(entry!!)
    }

    /**
     * Sends and revokes its own messages in one chat and then reopens it to check that the
     * backend's history agrees.
     */
    @Test
    fun aReopenedChatShowsItsHistoryAndSendsAnEmojiAQuoteAndARevoke() {
        val tab = signInToMessages("13800000001", "alice123")
        imSend("2", "1", "2-hi", "hi Alice")
        val chat = openChat(tab, "2")
        await("history") { shown(chat).any { it.id == "2-hi" } }
        val view = chat.findViewById<ChatView>(R.id.c2c_chat_view)

        // The emoji button switches the input area to the emoji panel, whose fragment hosts the
        // emoji grid.
        tap(view.inputLayout.binding.emojiView)
        val emojis = view.inputLayout.emojiFragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        Screenshots.save(chat.window.decorView, "chat-emoji.png")
        // Tapping the first emoji puts its code into the input, and the panel's send icon sends
        // it.
        tap(row(emojis, 0).itemView)
        tap(view.inputLayout.emojiFragment.sendIcon)
        // A sent emoji is a text message whose whole text is a bracketed code, which the regex
        // matches.
        await("the emoji sent") { shown(chat).any { it.isSelf && it is MessageTextBean && it.text.matches(Regex("\\[.+]")) } }
        val emoji = shown(chat).last()
        // The first four characters must carry an EmojiSpan, so the bubble shows the picture, not
        // the bracketed text.
        assertTrue(((holder(chat, emoji) as MessageTextHolder).textView.text as Spanned).getSpans(0, 4, EmojiSpan::class.java).isNotEmpty())
        // Returns the x position on screen of a message's bubble, used to compare one's own side
        // with the peer's.
        val x = { m: MessageInfo -> IntArray(2).also { (holder(chat, m) as MessageTextHolder).contentContainer.getLocationOnScreen(it) }[0] }
        assertTrue("one's own bubble sits right of the peer's", x(emoji) > x(shown(chat).first { it.id == "2-hi" }))

        // Quoting the peer's message shows the reply preview bar, and the next send becomes a
        // MessageReplyBean.
        popMenu(chat, shown(chat).first { it.id == "2-hi" }, "引用")
        assertTrue(view.inputLayout.replyPreviewBar.getGlobalVisibleRect(Rect()))
        view.inputLayout.inputEditText.setText("quoted")
        // The binding's textView is the send control here: tapping it sends what is in the input.
        tap(view.inputLayout.binding.textView)
        await("the quote sent") { shown(chat).any { it is MessageReplyBean } }
        view.inputLayout.inputEditText.setText("see you")
        tap(view.inputLayout.binding.textView)
        await("the text sent") { shown(chat).any { it is MessageTextBean && it.text == "see you" } }
        val own = holder(chat, shown(chat).last()) as MessageTextHolder
        // Samples the bubble's background at pixel (12, 12) and compares it with the text colour;
        // equal values would make the text invisible on its bubble.
        assertNotEquals("one's own text stands out from its bubble", (own.contentContainer.background as BitmapDrawable).bitmap.getPixel(12, 12), own.textView.currentTextColor)
        Screenshots.save(chat.window.decorView, "chat.png")

        // The revoke entry asks for confirmation, and the positive button of the latest dialog
        // confirms it.
        popMenu(chat, emoji, "撤回")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the revoked message's status has become 275, after which its row is drawn by
        // the tips holder.
        await("the revoke tip") { emoji.status == 275 }
        assertEquals("你撤回了一条消息", (holder(chat, emoji) as MessageTipsHolder).tipsText.text.toString())

        // reopened, the revoked message comes from the history as its tip
        val reopened = openChat(tab, "2")
        // A second chat is opened from the tab, so the tip has to come from the history the
        // backend returns, not from the first chat's memory.
        await("the tip in the history") { shown(reopened).any { it.id == emoji.id } }
        assertEquals("你撤回了一条消息", (holder(reopened, shown(reopened).first { it.id == emoji.id }) as MessageTipsHolder).tipsText.text.toString())
    }

    /** What a device's microphone records: the recorder is the host's stand-in, which writes no file. */
    private val recording = ByteArray(4096) { (it * 7).toByte() }

    /**
     * Holds the chat's voice button, moves the finger by [swipe] px and lets go. The test writes the recording where
     * the recorder was told to and gives the player its length, [millis], as a device's file would.
     */
    private fun record(chat: C2CChatActivity, millis: Int, swipe: Float = 0f, shot: String? = null) {
        // The gesture goes through the decor view, so the chat's own touch handling decides what
        // the button does.
        val view = chat.findViewById<ChatView>(R.id.c2c_chat_view)
        val button = view.inputLayout.sendButton
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // Every event is sent at the button's centre, offset only vertically by dy.
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        // Each event gets a fresh time and is followed by 100 ms of looper time, letting the
        // recorder's posted work run between down, move and up.
        val touch = { action: Int, dy: Float ->
            val now = SystemClock.uptimeMillis()
            chat.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y + dy, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // The path is read after the press, once the recorder has been told where to write; the
        // test then fills that file itself.
        val path = VoiceManager.INSTANCE.path
        File(path).apply { parentFile!!.mkdirs() }.writeBytes(recording)
        // The player reports the given length for this file, which the chat then uses as the
        // voice's duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(millis, 0))
        assertEquals("松开结束", button.text.toString())
        assertTrue("the record panel is on the window", view.recordHint.getGlobalVisibleRect(Rect()))
        assertEquals("松开发送，上滑取消", (view.normalBar as TextView).text.toString())
        assertTrue(view.normalBar.isShown && view.micIcon.drawable != null && view.micButton.background != null)
        // A negative swipe moves the finger up, and the cancel bar replaces the normal bar.
        if (swipe != 0f) {
            touch(MotionEvent.ACTION_MOVE, swipe)
            assertTrue("松开手指，取消发送 shows", view.recordBar.getGlobalVisibleRect(Rect()) && !view.normalBar.isShown)
        }
        shot?.let { Screenshots.save(chat.window.decorView, it) }
        // The finger is released at the same offset as the move, so a swiped recording ends while
        // still in the cancel area.
        touch(MotionEvent.ACTION_UP, swipe)
        // Waits 1100 ms of looper time, enough for the chat to finish handling the release before
        // its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("按住说话", button.text.toString())
        assertFalse(view.recordHint.isShown)
    }

    private fun voices(chat: C2CChatActivity) = shown(chat).filterIsInstance<MessageSoundBean>()

    @Test
    fun aVoiceMessageIsRecordedSentShownAndPlayed() {
        // Without this permission, holding the voice button would not start a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val tab = signInToMessages("13800000001", "alice123")
        imSend("2", "1", "2-hi", "hi Alice")
        val chat = openChat(tab, "2")
        await("history") { shown(chat).any { it.id == "2-hi" } }
        tap(chat.findViewById<ChatView>(R.id.c2c_chat_view).inputLayout.binding.moreView)   // the voice switch

        // under a second is refused; swiped up, the recording is dropped; held three seconds, it is sent
        record(chat, 600)
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast())
        record(chat, 2000, swipe = -300f, shot = "chat-recording-cancel.png")
        record(chat, 3000, shot = "chat-recording.png")
        // Waits for status 2 on a voice message, the same status the album test waits on for its
        // sent picture and video.
        await("the voice sent") { voices(chat).any { it.status == 2 } }
        // Exactly one voice exists: the short one was refused and the swiped one dropped.
        assertEquals(1, voices(chat).size)
        val voice = voices(chat).single()
        val row = holder(chat, voice) as MessageSoundHolder
        // The 3000 ms recording is shown in whole seconds, as "3''".
        assertEquals("3''", row.durationText.text.toString())
        assertTrue(row.voiceIcon.drawable != null && row.contentContainer.background != null)
        Screenshots.save(chat.window.decorView, "chat-voice.png")

        // a tap plays it, its icon animating until the end
        tap(row.contentContainer)
        assertTrue(VoiceManager.INSTANCE.player!!.isPlaying && (row.voiceIcon.drawable as AnimationDrawable).isRunning)
        // Four seconds outlast the three-second voice, so playback has ended and the icon is no
        // longer an AnimationDrawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(row.voiceIcon.drawable is AnimationDrawable)

        // reopened without the local file, the voice comes from the backend and plays
        File(voice.dataPath).delete()
        val reopened = openChat(tab, "2")
        await("the voice in the history") { voices(reopened).isNotEmpty() }
        val again = voices(reopened).single()
        // The duration read from the history is in seconds, 3 for the 3000 ms recording.
        assertEquals(3, again.duration)
        // The test builds the path where the download is expected to land, the Download directory
        // plus Voice and the uuid, and registers a length for it so the player can prepare that
        // file.
        val fetched = FileUtils.getDirPath("Download") + "Voice" + File.separator + again.uuid
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fetched), ShadowMediaPlayer.MediaInfo(3000, 0))
        tap((holder(reopened, again) as MessageSoundHolder).contentContainer)
        await("the fetched voice playing") { VoiceManager.INSTANCE.player?.isPlaying == true }
        // Matching bytes show that the voice went up to the backend and came back unchanged.
        assertArrayEquals(recording, File(fetched).readBytes())
    }

    /** A file from the peer that fails to download while the device is offline downloads on the next tap once it is back online; an empty file downloads as well. */
    @Test
    fun aFileThatFailedToDownloadDownloadsOnTheNextTap() {
        val tab = signInToMessages("13800000001", "alice123")
        // Bob logs in directly here instead of through imSend, because this message needs an
        // upload first and a file element, element type 6.
        val session = (post("im/login", JSONObject().put("userID", "2").put("userSig", "sig-2")) as JSONObject).getString("session")
        val content = "minutes of the meeting".toByteArray()
        // The upload takes the content as Base64 and answers with the uuid that the file element
        // then refers to.
        val uuid = (post("im/upload?session=$session", JSONObject().put("data", java.util.Base64.getEncoder().encodeToString(content))) as JSONObject).getString("uuid")
        post("im/send?session=$session", JSONObject().put("message", JSONObject().put("receiver", "1").put("msgID", "2-file").put("elemType", 6)
            .put("elem", JSONObject().put("fileName", "minutes.txt").put("uuid", uuid).put("size", content.size))))
        val chat = openChat(tab, "2")
        await("the file") { shown(chat).any { it.id == "2-file" } }
        val file = shown(chat).first { it.id == "2-file" } as MessageFileBean
        val row = holder(chat, file) as MessageFileHolder
        assertEquals("minutes.txt", row.fileNameText.text.toString())

        // offline (nothing answers at the IM server's address), the download fails
        val closed = java.net.ServerSocket(0).use { it.localPort }
        // While this property is set, the IM server address used for the download points at that
        // closed port.
        System.setProperty("imsdk.server", "http://127.0.0.1:$closed/")
        try {
            tap(row.contentContainer)
            await("the failure") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "下载失败" }
            // After the failure the row's progress view is hidden again, so a new tap can start
            // the download.
            assertFalse(row.sendProgress.isShown)
        } finally {
            // The property is cleared in finally, so the next tap and the later tests reach the
            // backend again even if an assertion fails.
            System.clearProperty("imsdk.server")
        }

        // back online, the next tap downloads it
        tap(row.contentContainer)
        await("the download") { file.downloadStatus == MessageInfo.MSG_STATUS_DOWNLOADED }
        assertFalse(row.sendProgress.isShown)
        // The downloaded file holds exactly the uploaded bytes.
        assertArrayEquals(content, File(file.dataPath).readBytes())

        // an empty file downloads too
        val none = (post("im/upload?session=$session", JSONObject().put("data", "")) as JSONObject).getString("uuid")
        post("im/send?session=$session", JSONObject().put("message", JSONObject().put("receiver", "1").put("msgID", "2-empty").put("elemType", 6)
            .put("elem", JSONObject().put("fileName", "empty.txt").put("uuid", none).put("size", 0))))
        await("the empty file") { shown(chat).any { it.id == "2-empty" } }
        val empty = shown(chat).first { it.id == "2-empty" } as MessageFileBean
        tap((holder(chat, empty) as MessageFileHolder).contentContainer)
        await("the empty download") { empty.downloadStatus == MessageInfo.MSG_STATUS_DOWNLOADED }
        // The empty file counts as downloaded and exists with length 0.
        assertEquals(0L, File(empty.dataPath).length())
    }

    /** Taps the chat's details icon: the details page, once it shows the peer's name. */
    private fun openDetails(chat: C2CChatActivity, name: String): C2CChatDetailsActivity {
        // The details page is started by the chat and launched from the recorded intent.
        tap(chat.findViewById(R.id.chat_details_image))
        val details = LaunchMain.start(shadowOf(chat).nextStartedActivity) as C2CChatDetailsActivity
        // The name is the last thing the test waits on before the settings load.
        await("the name") { details.findViewById<TextView>(R.id.chat_details_name).text == name }
        LaunchMain.runLooper(1000) { false }   // the three settings load on their own
        return details
    }

    /** Do-not-disturb, pin and blacklist are kept (the reopened page reads them back, Bob can no longer write); report opens the report page; clearing empties the chat. */
    @Test
    fun chatDetailsKeepTheSwitchesReportAndClearTheHistory() {
        // The three switches are set on one details page and read back on a second, so the stored
        // settings, not the page's state, are checked.
        val tab = signInToMessages("13800000001", "alice123")
        imSend("2", "1", "2-hi", "hi Alice")
        val chat = openChat(tab, "2")
        await("history") { shown(chat).any { it.id == "2-hi" } }
        await("the title Bob") { chat.findViewById<TextView>(R.id.chat_title).text.toString() == "Bob" }
        // Do-not-disturb, pin and blacklist, in the order in which the labels are compared.
        val switches = listOf(R.id.chat_details_msg_notify, R.id.chat_details_topping, R.id.chat_details_blacklist)
        val details = openDetails(chat, "Bob")
        Screenshots.save(details.window.decorView, "chat-details.png")
        assertEquals(listOf("消息免打扰", "置顶聊天", "加入黑名单"), switches.map { details.findViewById<TextView>(it).text.toString() })
        // One tap each turns all three on, assuming they start off.
        for (id in switches) tap(details.findViewById(id))
        // Finishing the first page means the second one loads the switches afresh.
        details.finish()

        val reopened = openDetails(chat, "Bob")
        assertTrue(switches.all { reopened.findViewById<SwitchButton>(it).isChecked })
        // Bob, now blacklisted, can no longer send: the backend answers with code 20007, which
        // post asserts.
        imSend("2", "1", "2-again", "still there?", code = 20007)

        tap(reopened.findViewById(R.id.chat_details_report))
        // Only the report page's start is checked; the page is not launched.
        assertEquals(ReportAty::class.java.name, shadowOf(reopened).nextStartedActivity.component!!.className)
        tap(reopened.findViewById(R.id.chat_details_clear_history))
        // Confirming the dialog clears the history; the chat's own list must then become empty.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tx))
        await("the chat emptied") { shown(chat).isEmpty() }
        // Counts laid-out children drawn by MessageTextHolder; none may remain after clearing.
        assertEquals(0, (0 until chat.findViewById<ChatView>(R.id.c2c_chat_view).messageLayout.childCount).count {
            chat.findViewById<ChatView>(R.id.c2c_chat_view).messageLayout.let { l -> l.getChildViewHolder(l.getChildAt(it)) is MessageTextHolder } })
    }

    /** Picks [userId] in the forward picker and confirms; the chat gets the picker's answer. */
    private fun forwardTo(chat: C2CChatActivity, userId: String) {
        // The chat started the picker for a result, so the recorded request supplies both the
        // intent to launch and the key for returning the answer.
        val request = shadowOf(chat).nextStartedActivityForResult
        val picker = LaunchMain.start(request.intent) as ForwardSelectActivity
        val rows = picker.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = rows.adapter as ForwardSelectAdapter
        // The picker loads friends asynchronously; the wait ends once the wanted user is in its
        // data.
        await("the friends") { adapter.data.any { it.userBean?.id == userId } }
        tap(row(rows, adapter.data.indexOfFirst { it.userBean?.id == userId }).itemView)
        Screenshots.save(picker.window.decorView, "forward-select-$userId.png")
        tap(picker.findViewById(R.id.select_button_send))
        // The picker runs apart from the chat, so its result code and intent are handed to the
        // chat by hand, and idling runs what the chat does with them.
        shadowOf(chat).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageOpensInFullAndIsForwardedOneByOneAndMerged() {
        val tab = signInToMessages("13800000001", "alice123")
        imSend("2", "1", "2-hi", "hi Alice")
        val chat = openChat(tab, "2")
        await("history") { shown(chat).any { it.id == "2-hi" } }
        val hi = shown(chat).first { it.id == "2-hi" }

        // a double tap opens the text in full
        val text = (holder(chat, hi) as MessageTextHolder).textView
        // Two clicks in a row form the double tap that opens the text in full.
        text.performClick(); text.performClick()
        assertEquals(TextMessageDetailsActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)

        // forwarded one by one to Editors (user 4): a conversation with them appears in the tab
        popMenu(chat, hi, "转发")
        // Forwarding to user 4 creates a conversation with them, which the tab's live list then
        // shows.
        forwardTo(chat, "4")
        await("the forward") { conversations(tab).contains("4") }

        // multi-select and a merged forward into this chat
        popMenu(chat, hi, "多选")
        tap(chat.findViewById<ChatView>(R.id.c2c_chat_view).forwardMergeButton)
        // The record is forwarded into the same chat with user 2, so it appears in this chat's
        // list.
        forwardTo(chat, "2")
        await("the merged record") { shown(chat).any { it is MessageMergeBean } }

        // reopened, the record comes from the backend; its bubble lists the merged messages
        val reopened = openChat(tab, "2")
        await("the record in the history") { shown(reopened).any { it is MessageMergeBean } }
        // Tapping the record's container opens the activity that lists the merged messages.
        tap((holder(reopened, shown(reopened).first { it is MessageMergeBean }) as MessageMergeHolder).container)
        val record = LaunchMain.start(shadowOf(reopened).nextStartedActivity) as ForwardChatActivity
        val rows = record.findViewById<MessageRecyclerView>(R.id.message_recycler_view)
        // Looks for a laid-out row that shows the original text, not just for a non-empty adapter.
        await("the merged messages laid out") { (0 until rows.childCount).any { (rows.getChildViewHolder(rows.getChildAt(it)) as? MessageTextHolder)?.textView?.text?.toString() == "hi Alice" } }
        Screenshots.save(record.window.decorView, "forward-chat.png")
    }

    @Test
    fun aPictureAndAVideoFromTheAlbumAreSentAndTheVideoOpensInTheViewer() {
        // Puts the two media files into the album that the picker reads.
        LocalMedia.install("a.png", "b.mp4")
        // the device's decoder reads the video where the chat copies it to
        val video = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "b.mp4").path
        // The metadata and frame are registered at the cache path to which the chat copies the
        // video, so the duration and thumbnail read there are 5000 and a 64 by 48 bitmap.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        // Without both read permissions the album picker would not list the files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val tab = signInToMessages("13800000001", "alice123")
        imSend("2", "1", "2-hi", "hi Alice")
        val chat = openChat(tab, "2")
        await("history") { shown(chat).any { it.id == "2-hi" } }

        val view = chat.findViewById<ChatView>(R.id.c2c_chat_view)
        // The icon opens the more-actions panel, whose first action opens the album.
        tap(view.inputLayout.binding.iconView)
        val actions = view.inputLayout.moreFragment.requireView().findViewById<RecyclerView>(R.id.layout_more)
        tap(row(actions, 0).itemView)
        pickInAlbum(chat, 2, 1, 0)   // a.png, then b.mp4
        // Exactly two sent messages, one picture and one video, must reach status 2.
        await("both sent") { shown(chat).count { it.status == 2 && (it is MessageImageBean || it is MessageVideoBean) } == 2 }

        tap((holder(chat, shown(chat).first { it is MessageVideoBean }) as MessageVideoHolder).contentContainer)
        val scan = LaunchMain.start(shadowOf(chat).nextStartedActivity) as ImageVideoScanActivity
        // the viewer pages through the chat's picture and video
        await("both in the viewer") { scan.adapter.messages.map { it.javaClass } == listOf(MessageImageBean::class.java, MessageVideoBean::class.java) }
        // Waiting for the current page's row to be laid out makes the screenshot show the opened
        // video.
        row(scan.recyclerView, scan.scanHelper.currentIndex)
        Screenshots.save(scan.window.decorView, "image-video-scan.png")
    }

    /** Likes, fans and comments pushes carry the sender's avatar, seeded users' and a new one's: each shows its notification, opening its list. */
    @Test
    fun likeFanAndCommentPushesShowNotificationsWithTheSendersAvatar() {
        LaunchMain.startToMain()
        val app = RuntimeEnvironment.getApplication()
        // A second fresh number, distinct from the one registered in the first test, supplies a
        // sender that is not seeded.
        val token = runBlocking { DataRepository.register("13900000032", "pw", "pw"); DataRepository.login("13900000032", "pw").data.token }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Pairs each push flag with a sender: seed user 2, the newly registered user, and seed
        // user 3.
        for ((flag, from) in listOf("1" to backend.server.users()["2"]!!, "2" to backend.server.userForToken(token)!!, "3" to backend.server.users()["3"]!!)) {
            idle()   // the notification's id is the time it is posted
            // The custom field is a JSON string holding the flag and the sender's picture URL,
            // which the handler reads to build the notification.
            PushAgent.getInstance(app).messageHandler.dealWithNotificationMessage(app, UMessage(JSONObject().put("title", from.get("name").asString)
                .put("text", "flag $flag").put("custom", JSONObject().put("msgFlag", flag).put("headUrl", from.get("headUrl").asString).toString())))
            // Flags 1, 2 and 3 are posted in order, so after flag "2" exactly two notifications
            // must exist.
            await("the notification for flag $flag") { shown.allNotifications.size == flag.toInt() }
        }
        // The three flags must open three different lists, compared as a set because the order of
        // the notifications is not checked.
        assertEquals(setOf(ZanFavorActivity::class.java.name, FansListActivity::class.java.name, CommentForwardActivity::class.java.name),
            shown.allNotifications.map { shadowOf(it.contentIntent).savedIntent.component!!.className }.toSet())
        // Every notification must carry a large icon built from the sender's picture.
        assertTrue(shown.allNotifications.all { it.getLargeIcon() != null })
    }

    /** A chat message from a sender whose picture can't be loaded still shows its notification. */
    @Test
    fun aChatMessageFromASenderWhosePictureFailsStillNotifies() {
        signInToMessages("13800000001", "alice123")
        // Points Bob's picture at a path on the backend that the test expects not to load.
        backend.server.users()["2"]!!.addProperty("headUrl", backend.server.baseUrl() + "gone.png")
        imSend("2", "1", "2-hi", "hi Alice")
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        await("the notification") { shown.allNotifications.isNotEmpty() }
        // Exactly one notification exists, and its text is the message body.
        assertEquals("hi Alice", shown.allNotifications.single().extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }

    /** A push without a custom payload shows as a plain notification, and its tap opens nothing instead of failing. */
    @Test
    fun aPushWithoutACustomPayloadShowsPlainAndItsTapDoesNotFail() {
        LaunchMain.startToMain()
        val app = RuntimeEnvironment.getApplication()
        // The message has a title and text but no custom field.
        val push = UMessage(JSONObject().put("title", "评物").put("text", "news"))
        PushAgent.getInstance(app).messageHandler.dealWithNotificationMessage(app, push)
        // Handling the tap on the same message must not throw.
        PushAgent.getInstance(app).notificationClickHandler.dealWithCustomAction(app, push)
        idle()
        // The only notification shows the push's own text.
        assertEquals(listOf("news"), shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() })
    }

    /** A push opened from the tray whose custom text holds no JSON opens the app on its main screen. */
    @Test
    fun aPushWhoseCustomTextHoldsNoJsonOpensTheMainScreen() {
        LaunchMain.startToMain()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent carries the push body as a notification tap would, with a custom field
        // that is plain text instead of JSON.
        val main = LaunchMain.start(android.content.Intent(app, com.dratarex.pingwu_android.ui.MainActivity::class.java)
            .putExtra(com.umeng.message.UmengNotifyClick.EXTRA_BODY, JSONObject().put("title", "Hi").put("custom", "see you soon").toString()))
        idle()
        // The main screen's navigation bar shows, so the activity opened instead of failing on the
        // body.
        assertTrue(main.findViewById<View>(R.id.bottomNavigationView).isShown)
    }

    /** Scrolled up in a chat, messages from the peer leave the list where it is and the banner counts them; its tap goes to the end and hides it. */
    @Test
    fun scrolledUpTheUnreadBannerCountsArrivingMessagesUntilTapped() {
        val tab = signInToMessages("13800000001", "alice123")
        // Twenty long messages, each with the phrase repeated twelve times, make the chat tall
        // enough to scroll away from the end.
        for (i in 1..20) imSend("2", "1", "2-old-$i", "old $i " + "words to scroll past ".repeat(12))
        val chat = openChat(tab, "2")
        await("history") { shown(chat).size == 20 }
        val view = chat.findViewById<ChatView>(R.id.c2c_chat_view)
        val list = view.messageLayout
        // Scrolling to position 1 leaves the end of the list off screen, so new messages count as
        // unread.
        list.scrollToPosition(1)
        row(list, 1)
        val top = { list.findViewHolderForAdapterPosition(1)?.itemView?.let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] } }   // where row 1 shows
        // Records the row's position on screen before any new message arrives.
        val before = top()
        for (n in 1..2) {
            // Each new message must raise the banner's count to n and leave row 1 where it was.
            imSend("2", "1", "2-new-$n", "new $n")
            await("new $n in the chat") { shown(chat).any { it.id == "2-new-$n" } }
            // Idling lets the banner update after the message is in the list.
            idle()
            assertEquals("${n}条新消息", view.unreadText.text.toString())
            assertEquals(before, top())
        }
        assertTrue(view.unreadBanner.isShown)
        Screenshots.save(chat.window.decorView, "chat-unread-banner.png")
        // Tapping the banner scrolls to the last row and hides the banner.
        tap(view.unreadBanner)
        // Waits until the last row is on screen, which shows that the tap reached the end.
        row(list, list.adapter!!.itemCount - 1)
        assertFalse(view.unreadBanner.isShown)
    }
}
