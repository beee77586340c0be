/*
 * Exercises the question-and-answer screens under Robolectric against the BackendRule backend,
 * each test starting signed in as the user setUp registers and logs in. Screens are either built
 * directly with Robolectric.buildActivity and an ask_id extra, or reached from the home page or a
 * product's page through recorded intents. The helpers tap, row and send drive the screens. Each
 * dialog is looked up as ShadowDialog's latest one, so every step must open its dialog before the
 * next lookup. Results are read from adapters' data, the sheet title's reply count, toasts and the
 * clipboard. @JvmStatic exposes leavesInView to Java as a static method.
 */
package com.dratarex.pingwu_android

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskAdapter
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity
import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneActivity
import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneAdapter
import com.dratarex.pingwu_android.ui.home.ask.answer.MyAnswerActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAdapter
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty
import com.dratarex.pingwu_android.ui.home.push.ask.AskProductAty
import com.dratarex.pingwu_android.ui.home.ask.questions_answers.QuestionsAnswersActivity
import com.dratarex.pingwu_android.ui.home.ask.questions_answers.QuestionsFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Questions and answers as a newly registered user meets them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QaJobsTest {
    /**
     * JUnit applies the rule around setUp, so the registration below lands in this test's backend.
     */
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // The DataRepository calls run inside runBlocking, so setUp returns only after
        // registration and login have finished.
        runBlocking {
            DataRepository.register("13900000021", "secret1", "secret1")
            val user = DataRepository.login("13900000021", "secret1").data
            // The user and token are saved to CommonMkv before any screen is built in the tests.
            CommonMkv.saveUser(user)
            CommonMkv.saveToken(user.token)
        }
    }

    /** A tap as a person makes it: past the screens' double-tap guard, then the looper runs. */
    private fun tap(view: View) {
        // Sleeps on the test thread rather than running the looper, then clicks.
        Thread.sleep(500)
        // performClick returns false when no click listener ran, so a tap on a view with no
        // listener fails here.
        assertTrue(view.performClick())
        // idle runs the work already queued by the click; the further second of looper time lets
        // work posted after that finish.
        shadowOf(Looper.getMainLooper()).idle()
        LaunchMain.runLooper(1000) { false }
    }

    /** The row at an adapter position, scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // scrollToPosition only requests a layout; the holder exists only after the looper has run
        // it, hence the wait.
        list.scrollToPosition(position)
        LaunchMain.runLooper(3000) { list.findViewHolderForAdapterPosition(position) != null }
        // !! fails the test with a NullPointerException if the row was never laid out within the
        // wait.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types into the comment editor that shows and sends. */
    private fun send(text: String) {
        // The editor is the dialog opened by the tap just before, so send must follow that tap.
        val editor = ShadowDialog.getLatestDialog()
        editor.findViewById<EditText>(R.id.et_cotent).setText(text)
        tap(editor.findViewById(R.id.tv_send))
    }

    @Test
    fun aNewUserAnswersAQuestionLikesTheAnswerAndCommentsOnIt() {
        // Built straight from an intent carrying ask_id 501, without going through any other
        // screen.
        val aty = Robolectric.buildActivity(AskDetailsActivity::class.java, Intent().putExtra("ask_id", "501")).setup().get()
        // A lambda, so each call reads the adapter's current list; the safe cast and orEmpty give
        // an empty list while no adapter is set.
        val answers = { (aty.mBinding.recyclerList.adapter as AskAdapter?)?.data.orEmpty() }
        LaunchMain.runLooper(5000) { answers().isNotEmpty() }
        // The question starts with a single answer, 803.
        assertEquals(listOf("803"), answers().map { it.id })

        tap(aty.mBinding.inputRoot)
        // The input is whichever dialog the inputRoot tap opened last.
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_input_message).setText("Only while charging.")
        tap(input.findViewById(R.id.confirm_btn))
        LaunchMain.runLooper(5000) { answers().size == 2 }
        // The new answer is found by its content, so the test does not depend on where it was
        // inserted.
        val mine = answers().first { it.content == "Only while charging." }

        // the row's like button; the header takes adapter position 0
        val row = row(aty.mBinding.recyclerList, answers().indexOf(mine) + 1)
        tap(row.findViewById(R.id.tv_zn))
        // mine is an object from the adapter's list, so this passes only if the like updates that
        // same object.
        LaunchMain.runLooper(3000) { mine.userLike }
        assertEquals("1", mine.likeNum)

        // the answer's sheet: a comment sent there is listed there
        tap(row(aty.mBinding.recyclerList, answers().indexOf(mine) + 1))
        // Tapping the answer's row opens its comment sheet as the latest dialog, and the sheet's
        // title shows the reply count.
        val sheet = ShadowDialog.getLatestDialog()
        val title = sheet.findViewById<TextView>(R.id.tvTitleBarChat)
        // Waiting for 0条回复 makes sure the count has loaded before a comment is sent, so the later
        // 1条回复 reflects this comment.
        LaunchMain.runLooper(3000) { title.text.toString() == "0条回复" }
        tap(sheet.findViewById(R.id.btn_comment_send))
        send("Thanks!")
        // The sheet's comments are read from the activity's mCommentAdapter.
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data.isNotEmpty() }
        assertEquals("Thanks!", aty.mCommentAdapter.data[0].content)
        assertEquals("1条回复", title.text.toString())

        // one's own comment deleted from its long-press menu leaves the sheet and the backend
        val comments = sheet.findViewById<RecyclerView>(R.id.layoutYlpl)
        // The long press goes to the comment's text view; performLongClick returns true only when
        // a long-click handler consumed it.
        assertTrue(row(comments, 0).findViewById<View>(R.id.tv_content).performLongClick())
        // The menu's delete row, then the confirmation's tv_qd; each lookup reads the dialog that
        // the tap before it opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd))
        // With the data empty the list still holds one child, and the wait needs both conditions.
        LaunchMain.runLooper(3000) { comments.childCount == 1 && aty.mCommentAdapter.data.isEmpty() }
        assertEquals("0条回复", title.text.toString())
        tap(sheet.findViewById(R.id.iv_comment_close))
        // The sheet is closed and opened again, so the zero count must also hold in a newly opened
        // sheet.
        tap(row(aty.mBinding.recyclerList, answers().indexOf(mine) + 1))
        val again = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitleBarChat)
        LaunchMain.runLooper(3000) { again.text.isNotEmpty() }
        assertEquals("0条回复", again.text.toString())
    }

    @Test
    fun inAnAnswersSheetAUserCommentsRepliesLikesAndDeletes() {
        val aty = Robolectric.buildActivity(AskAllDetailsActivity::class.java, Intent().putExtra("ask_id", "501")).setup().get()
        val answers = aty.mBinding.recyclerList
        // Position 0 is the header with the answer count (read from row 0 in a later test), so
        // more than one item means at least one answer row.
        LaunchMain.runLooper(5000) { (answers.adapter?.itemCount ?: 0) > 1 }
        tap(row(answers, 1))
        val sheet = ShadowDialog.getLatestDialog()
        val title = sheet.findViewById<TextView>(R.id.tvTitleBarChat)
        LaunchMain.runLooper(3000) { title.text.toString() == "0条回复" }
        tap(sheet.findViewById(R.id.btn_comment_send))
        send("Thanks!")
        val comments = sheet.findViewById<RecyclerView>(R.id.layoutYlpl)
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data.size == 1 }
        // The comment object is kept and its reply list and like fields are watched directly in
        // the steps below.
        val comment = aty.mCommentAdapter.data[0]
        assertEquals("Thanks!", comment.content)

        // Tapping a comment's text opens the reply editor for that comment, and send fills and
        // sends it.
        tap(row(comments, 0).findViewById(R.id.tv_content))
        send("You're welcome.")
        LaunchMain.runLooper(3000) { comment.reply.size == 1 }
        assertEquals("You're welcome.", comment.reply[0].content)
        // The title counts comments and replies together: one comment plus one reply gives 2条回复.
        assertEquals("2条回复", title.text.toString())

        tap(row(comments, 0).findViewById(R.id.tv_like_number))
        LaunchMain.runLooper(3000) { comment.userLike }
        assertEquals("1", comment.likeNum)

        // the reply's like, and its long-press menu deleting it from the sheet
        val reply = { row(row(comments, 0).findViewById(R.id.reply_recyclerview), 0) }
        tap(reply().findViewById(R.id.likeIv))
        // The reply row is looked up again on each read, because a rebind can give the position a
        // different view.
        LaunchMain.runLooper(3000) { reply().findViewById<TextView>(R.id.reply_tv_like_number).text.toString() == "1" }
        assertEquals("1", reply().findViewById<TextView>(R.id.reply_tv_like_number).text.toString())
        assertTrue(reply().performLongClick())
        // A reply's menu has its own delete row id, followed by the same tv_qd confirmation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_child_delete_other_like_dialog))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd))
        LaunchMain.runLooper(3000) { row(comments, 0).findViewById<RecyclerView>(R.id.reply_recyclerview).childCount == 0 }
        assertEquals(0, row(comments, 0).findViewById<RecyclerView>(R.id.reply_recyclerview).childCount)
        // With the reply gone, the one comment alone gives 1条回复.
        assertEquals("1条回复", title.text.toString())

        // the long-press menu deletes one's own comment, once confirmed
        assertTrue(row(comments, 0).performLongClick())
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd))
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data.isEmpty() }
        assertEquals("0条回复", title.text.toString())
    }

    @Test
    fun inTheAnswersScreenAnEmptyAnswerIsRefusedAndASentOneIsListed() {
        val aty = Robolectric.buildActivity(AskAllDetailsActivity::class.java, Intent().putExtra("ask_id", "501")).setup().get()
        val answers = aty.mBinding.recyclerList
        LaunchMain.runLooper(5000) { (answers.adapter?.itemCount ?: 0) > 1 }
        tap(aty.mBinding.inputRoot)
        val input = ShadowDialog.getLatestDialog()
        // Confirming with the input still empty shows a toast; the same dialog is then filled and
        // confirmed again.
        tap(input.findViewById(R.id.confirm_btn))
        assertEquals("empty answer", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.et_input_message).setText("Only while charging.")
        tap(input.findViewById(R.id.confirm_btn))
        // The count is in the header at row 0; starting from one answer, the new one makes 共有2条回答.
        val count = { row(answers, 0).findViewById<TextView>(R.id.tvAnswerCount).text.toString() }
        LaunchMain.runLooper(5000) { count() == "共有2条回答" }
        assertEquals("共有2条回答", count())
        // Rows 1 and 2 are the two answers after the header; the new answer only has to be among
        // them, so either order passes.
        val texts = (1..2).map { row(answers, it).findViewById<TextView>(R.id.textView32).text.toString() }
        assertTrue("Only while charging." in texts)
    }

    @Test
    fun aQuestionsProductIsPickedFromTheRecentOnesWhichCanBeRemovedOrFromTheHotOnes() {
        // A question about product 1 is saved first, and 200 is the response code the test
        // requires; the recent list is then expected to start with that product.
        assertEquals(200, runBlocking { DataRepository.saveAskApi(mapOf("productId" to "1", "content" to "Battery life?", "anonymous" to 0)) }.code)
        val aty = Robolectric.buildActivity(AskProductAty::class.java).setup().get()
        val recent = aty.mBinding.expandableFlow
        LaunchMain.runLooper(3000) { recent.childCount > 1 }
        assertEquals("Apex X1", (recent.getChildAt(0) as TextView).text.toString())
        // The delete-history icon is tapped, then the first recent item, and the wait then
        // requires the llcZjdp section to be GONE.
        tap(aty.mBinding.ivDeleteHistory)
        tap(recent.getChildAt(0))
        LaunchMain.runLooper(3000) { aty.mBinding.llcZjdp.visibility == View.GONE }
        assertEquals(View.GONE, aty.mBinding.llcZjdp.visibility)

        val hot = aty.mBinding.hostprodRecyl
        LaunchMain.runLooper(3000) { hot.childCount > 0 }
        tap(hot.getChildAt(0))
        // Picking a hot product sets the activity's result instead of starting a screen, with
        // productId 1 for the first hot row.
        assertEquals("1", shadowOf(aty).resultIntent.getStringExtra("productId"))
    }

    @Test
    fun theAskListSearchesItsQuestionsAndAnUnansweredOneLeadsToAnswering() {
        // from the start: the home page's 咨询 entry
        val main = LaunchMain.startToMain() as FragmentActivity
        val header = HomeProductJobsTest.firstPage(main).view!!
        LaunchMain.runLooper(3000) { header.findViewById<View>(R.id.cl_zx) != null }
        tap(header.findViewById(R.id.cl_zx))
        val aty = LaunchMain.start(shadowOf(main).nextStartedActivity) as AskListAty
        val rows = { (aty.mBinding.recyclerView.adapter as? AskListAdapter)?.data.orEmpty() }
        // Two questions are listed, and 502 is the one found below as having no answer yet.
        LaunchMain.runLooper(5000) { rows().size == 2 }
        LaunchMain.runLooper(1000) { false }
        // focus enters search mode, which pins the toolbar; back leaves it
        aty.mBinding.etSearch.clearFocus()
        // Focus is cleared first so requestFocus is a real change and focus listeners fire; idling
        // then applies the visibility change.
        assertTrue(aty.mBinding.etSearch.requestFocus())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, aty.mBinding.tvCancel.visibility)
        // In search mode the back icon only leaves that mode: tvCancel hides and the activity
        // keeps running.
        tap(aty.mBinding.ivBack)
        assertEquals(View.GONE, aty.mBinding.tvCancel.visibility)
        assertTrue(!aty.isFinishing)
        // a word lists the questions that hold it; 取消 lists all again
        aty.mBinding.etSearch.clearFocus()
        assertTrue(aty.mBinding.etSearch.requestFocus())
        aty.mBinding.etSearch.setText("descale")
        // The list narrows from the typed text alone, with no search tap, until one row remains.
        LaunchMain.runLooper(3000) { rows().size == 1 }
        assertEquals("502", rows()[0].id)
        tap(aty.mBinding.tvCancel)
        LaunchMain.runLooper(3000) { rows().size == 2 }

        // Found by id rather than position, since the list's order is not asserted.
        val unanswered = rows().indexOfFirst { it.id == "502" }
        val answer = row(aty.mBinding.recyclerView, unanswered).findViewById<TextView>(R.id.tv_tips)
        assertTrue(answer.isShown && answer.height > 0 && answer.text.isNotEmpty())
        tap(answer)
        // Only the started class is checked, not the intent's extras.
        assertEquals(MyAnswerActivity::class.java.name, shadowOf(aty).nextStartedActivity.component!!.className)
    }

    @Test
    fun aProductsAskBarOpensTheQuestionsAboutThatProduct() {
        val details = HomeProductJobsTest.openProduct("Apex X1")
        tap(details.mBinding.wdjLtb.findViewById(R.id.ivLike))
        val next = shadowOf(details).nextStartedActivity
        assertEquals(AskEveryoneActivity::class.java.name, next.component!!.className)
        val asks = LaunchMain.start(next) as AskEveryoneActivity
        // The cast has no question mark, so a missing adapter fails the test instead of reading as
        // an empty list.
        val rows = { (asks.mBinding.recyclerList.adapter as AskEveryoneAdapter).data }
        LaunchMain.runLooper(5000) { rows().isNotEmpty() && asks.mBinding.recyclerList.childCount > 0 }
        assertEquals(listOf("501"), rows().map { it.id })
        // the question's row is laid out, and asking has its word and room
        assertTrue(asks.mBinding.recyclerList.getChildAt(0).height > 0)
        assertTrue(asks.mBinding.textAction.isShown && asks.mBinding.textAction.height > 0)
        assertEquals("我要提问", asks.mBinding.textAction.text.toString())
        // the page's back icon closes it
        Screenshots.save(asks.window.decorView, "ask_everyone.png")
        tap(HomeProductJobsTest.shows(asks.mBinding.imageBack))
        assertTrue(asks.isFinishing)
    }

    @Test
    fun myQaListsMyQuestionBelowItsTabs() {
        assertEquals(200, runBlocking { DataRepository.saveAskApi(mapOf("productId" to "1", "content" to "Battery life?", "anonymous" to 0)) }.code)
        // from the start: the home page's 咨询 entry, then 我的问答
        val main = LaunchMain.startToMain() as FragmentActivity
        val header = HomeProductJobsTest.firstPage(main).view!!
        LaunchMain.runLooper(3000) { header.findViewById<View>(R.id.cl_zx) != null }
        tap(header.findViewById(R.id.cl_zx))
        val asks = LaunchMain.start(shadowOf(main).nextStartedActivity) as AskListAty
        LaunchMain.runLooper(1000) { false }
        tap(HomeProductJobsTest.shows(asks.mBinding.tvAnswer))
        val qa = LaunchMain.start(shadowOf(asks).nextStartedActivity) as QuestionsAnswersActivity
        LaunchMain.runLooper(5000) { HomeProductJobsTest.fragment(qa, QuestionsFragment::class.java) != null }
        val list = HomeProductJobsTest.fragment(qa, QuestionsFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val first = row(list, 0)
        Screenshots.save(qa.window.decorView, "my_qa.png")
        assertEquals("Battery life?", HomeProductJobsTest.shows(first.findViewById<TextView>(R.id.tv_title)).text.toString())
        // the tab bar, with its words, ends above the first row; the selected first tab shows its word in its bold custom view
        val tabs = qa.mBinding.tabLayout
        assertEquals("我的提问", HomeProductJobsTest.shows(tabs.getTabAt(0)!!.customView as TextView).text.toString())
        val tabsAt = IntArray(2).also { tabs.getLocationInWindow(it) }
        val rowAt = IntArray(2).also { first.getLocationInWindow(it) }
        // Both positions come from getLocationInWindow, so the tabs' bottom (top plus height) must
        // not pass the row's top.
        assertTrue("tabs end at ${tabsAt[1] + tabs.height}, the row starts at ${rowAt[1]}", tabsAt[1] + tabs.height <= rowAt[1])
    }

    /** The long-press menu that shows: its rows from its top, 48dp or more each, with their words. */
    private fun menu(vararg words: String): List<TextView> {
        // A 300 ms pass of looper work lets the menu's layout finish before heights are read.
        LaunchMain.runLooper(300) { false }
        val dialog = ShadowDialog.getLatestDialog()
        // The menu's rows are the children of the first view in the dialog's content frame.
        val root = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Hidden children are dropped, and each shown child is cast to TextView, so a shown child
        // that is not text fails the test.
        val rows = (0 until root.childCount).map { root.getChildAt(it) }.filter { it.isShown }.map { it as TextView }
        // The count and first word keep screenshot names apart, for example qa-menu-4-删除.png for a
        // comment's menu and qa-menu-4-取消.png for a reply's.
        Screenshots.save(dialog.window!!.decorView, "qa-menu-${words.size}-${words[0]}.png")
        assertEquals(words.toList(), rows.map { it.text.toString() })
        // The rows' heights must add up to the container's height, so padding or gaps would fail.
        assertEquals(root.height, rows.sumOf { it.height })
        // The height is compared with 48 times the density as a float, with no rounding: at
        // density 2 a row needs at least 96 px.
        rows.forEach { assertTrue(it.height >= 48 * it.resources.displayMetrics.density) }
        return rows
    }

    @Test
    fun theAnswerAndReplyInputsLeaveThePageAboveThemInView() {
        val aty = Robolectric.buildActivity(AskDetailsActivity::class.java, Intent().putExtra("ask_id", "501")).setup().get()
        LaunchMain.runLooper(5000) { (aty.mBinding.recyclerList.adapter?.itemCount ?: 0) > 1 }
        val question = row(aty.mBinding.recyclerList, 0).findViewById<TextView>(R.id.tvAsk)
        tap(aty.mBinding.inputRoot)
        leavesInView(ShadowDialog.getLatestDialog(), R.id.rl_inputdlg_view, question, "qa-answer-input.png")
        // Dismissed directly, so the latest dialog after the next tap is the sheet that tap opens.
        ShadowDialog.getLatestDialog().dismiss()
        // the reply input over the answer's sheet leaves the sheet in view
        tap(row(aty.mBinding.recyclerList, 1))
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.btn_comment_send))
        leavesInView(ShadowDialog.getLatestDialog(), R.id.layout_input, sheet.findViewById(R.id.tvTitleBarChat), "qa-reply-input.png")
    }

    @Test
    fun theLongPressMenusShowTheirRowsAndCopyAndDelete() {
        val aty = Robolectric.buildActivity(AskAllDetailsActivity::class.java, Intent().putExtra("ask_id", "501")).setup().get()
        LaunchMain.runLooper(5000) { (aty.mBinding.recyclerList.adapter?.itemCount ?: 0) > 1 }
        tap(row(aty.mBinding.recyclerList, 1))
        val comments = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.layoutYlpl)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment_send))
        send("Thanks!")
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data.size == 1 }
        tap(row(comments, 0).findViewById(R.id.tv_content))
        send("You're welcome.")
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data[0].reply.size == 1 }

        assertTrue(row(comments, 0).performLongClick())
        // Index 1 of a comment's menu is 复制, so the clipboard then holds the comment's text.
        tap(menu("删除", "复制", "回复", "取消")[1])
        assertEquals("Thanks!", aty.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        assertTrue(row(row(comments, 0).findViewById(R.id.reply_recyclerview), 0).performLongClick())
        // A reply's menu lists its rows in another order, so index 2 is 删除 here.
        tap(menu("取消", "复制", "删除", "回复")[2])
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd))
        LaunchMain.runLooper(3000) { aty.mCommentAdapter.data[0].reply.isEmpty() }
        assertEquals(0, row(comments, 0).findViewById<RecyclerView>(R.id.reply_recyclerview).childCount)
    }

    companion object {
        /** The input sits at the bottom of its window, which is clear over the page's view above it (Robolectric puts each window's origin at the screen's). */
        @JvmStatic fun leavesInView(input: Dialog, bar: Int, page: View, name: String) {
            LaunchMain.runLooper(300) { false }
            val decor = input.window!!.decorView
            Screenshots.save(decor, name)
            // The input window is drawn into a new bitmap of its own size, whose pixels start
            // fully transparent.
            val seen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
            // Screen coordinates are used because the page and the bar are in different windows;
            // with both windows at one origin, the page's position also indexes the bitmap.
            val at = IntArray(2).also { page.getLocationOnScreen(it) }
            val barAt = IntArray(2).also { input.findViewById<View>(bar).getLocationOnScreen(it) }
            // The page view must end at or above the top of the input bar.
            assertTrue("page at ${at[1]}+${page.height}, input at ${barAt[1]}", page.isShown && at[1] + page.height <= barAt[1])
            // The bar's bottom must equal the window's height, so the input sits flush with the
            // window's bottom.
            assertEquals(decor.height, barAt[1] + input.findViewById<View>(bar).height)
            // The input window's pixel at the page view's centre must have alpha 0, so the window
            // draws nothing over that view.
            assertEquals(0, Color.alpha(seen.getPixel(at[0] + page.width / 2, at[1] + page.height / 2)))
        }
    }
}
