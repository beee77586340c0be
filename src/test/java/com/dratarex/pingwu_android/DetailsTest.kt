/*
 * Robolectric tests of the detail screens opened from the Find tab, the product media screen and
 * the brand news banner. Every test runs signed in against the local backend and checks results
 * both on screen and in the backend's store. Each test starts the app, builds the details activity
 * from the intent its row started, and drives it with taps, long presses and text typed into the
 * dialogs it opens; runLooper lets network answers and posted work arrive before each check. The
 * private helpers find rows, send through the latest input dialog and open the share sheet. The
 * companion's targetsOnWindow, which other tests can call, checks how the sheet's targets are laid
 * out.
 */
package com.dratarex.pingwu_android

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.FindTest.Companion.tap
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.IntroductionFragment
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment
import com.dratarex.pingwu_android.ui.home.media.video.OfficialVideoFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A dynamic's details screen as a signed-in user: comments, a reply, a comment like and delete, follow and undo, the share sheet; an official video's comment like and delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsTest {
    /**
     * A new backend for each test, so the store changes made in one test never reach another.
     */
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // Each test runs as this account; the store checks below key its actions by user id 1.
        FindTest.signIn("13800000001", "alice123")
    }

    @After
    fun tearDown() {
        // Clears the stored account so the next test's sign-in starts from nothing.
        com.dratarex.pingwu_android.data.local.CommonMkv.logout()
    }

    /** Starts the app and taps the row of that id in the Find tab's feed of that type, as a user opens its details. */
    private fun <A : com.chad.library.adapter.base.BaseQuickAdapter<com.dratarex.pingwu_android.entity.find.FindListBean, *>> openFromFind(type: Class<A>, id: String): Activity {
        val main = LaunchMain.startToMain()
        tap(main.findViewById<android.view.View>(R.id.menuFind))
        val feed = FindTest.feed(main, type)
        // The row is found by the item's id in the adapter's data, not by its place on screen.
        tap(row(feed.recyclerView, feed.data.indexOfFirst { it.id == id }))
        // The tap only records the intent; start builds the details activity from it.
        return LaunchMain.start(shadowOf(main).nextStartedActivity)
    }

    /** Opens the details screen of Carol's dynamic 203 from its feed row. */
    private fun openDynamic(): DynamicDetailsActivity {
        val details = openFromFind(com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragmentAdapter::class.java, "203") as DynamicDetailsActivity
        // dates is set once the details request has answered; the assertion's message shows the
        // last toast, which may say why it wasn't.
        LaunchMain.runLooper(10000) { details.dates != null }
        assertTrue("no details: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), details.dates != null)
        return details
    }


    private fun click(id: Int, view: android.view.View) = tap(view.findViewById(id))

    private fun send(text: String, done: () -> Boolean) {
        // The input is whatever dialog opened last, so send must follow the tap that opened it.
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_cotent).setText(text)
        Screenshots.save(input.window!!.decorView, "comment-input.png")
        click(R.id.tv_send, input.window!!.decorView)
        // Waits up to ten seconds for done to hold.
        LaunchMain.runLooper(10000, done)
        // done is checked again after the wait, so a timeout fails with the last toast and the
        // dialog's class.
        assertTrue("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog " + input.javaClass, done())
    }

    private fun row(list: RecyclerView, i: Int) = FindTest.row(list, i)

    /** A long press on a view a finger can reach. */
    private fun press(view: android.view.View) {
        // FindTest.show brings the view within reach first; performLongClick is true only if a
        // listener took the press.
        FindTest.show(view)
        assertTrue(view.performLongClick())
    }

    /** A finger's tap on the middle of a view it can reach: the window hands it to whichever view there takes taps. */
    private fun touch(view: android.view.View) {
        FindTest.show(view)
        // The view's corner in window coordinates; the events are aimed at the middle of it.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        // A DOWN and then an UP with the same time, dispatched from the root view, so the window's
        // own touch routing picks the view that gets them, unlike calling performClick on the
        // view.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // Each event is recycled after dispatch, because MotionEvent.obtain takes events from
            // a pool.
            android.view.MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        // A condition that never holds runs 300 ms of posted work, so the click the UP causes is
        // handled before the caller goes on.
        LaunchMain.runLooper(300) { false }
    }

    @Test
    fun commentsReplyLikeDeleteFollowAndTheShareSheetReachTheBackend() {
        val details = openDynamic()
        val store = backend.server.store
        // The details screen's own comment list, whose adapter the checks below read.
        val comments = details.mBinding.rvComment
        val adapter = comments.adapter as CommentAdapter
        // Posts two comments in turn, each through the button that opens the input; leavesInView
        // checks that the input leaves the content text in view.
        for (text in listOf("First!", "Nice shot")) {
            tap(details.mBinding.rlButton)
            QaJobsTest.leavesInView(ShadowDialog.getLatestDialog(), R.id.layout_input, details.mBinding.contentText, "dynamic-comment-input.png")
            send(text) { adapter.data.any { it.content == text } }
        }
        // Both comments are in the store under dynamic 203.
        assertEquals(2, store.comments.values.count { it["detailId"].asString == "203" })
        // The newest comment is first in the list, and its id must match the stored comment with
        // that text.
        val newest = adapter.getItem(0)
        assertEquals(newest.id, store.comments.values.first { it["content"].asString == "Nice shot" }["id"].asString)

        // rl_comment on a row opens a reply input for that comment.
        click(R.id.rl_comment, row(comments, 0))
        // The reply reaches the store under the newest comment's id.
        send("Thanks") { store.replies.values.any { it["commentId"].asString == newest.id } }
        click(R.id.rlLike, row(comments, 0))
        // Waits until the first item's userLike flag is set.
        LaunchMain.runLooper(10000) { adapter.getItem(0).userLike }
        // The like is stored under user 1, the key c4 and the comment's id.
        assertTrue(store.liked("1", "c4", newest.id))

        // long press on the older comment: delete, confirm
        press(row(comments, 1).findViewById(R.id.rl_comment))
        // The long press opens a menu; its delete entry opens a confirm dialog, and tv_qd confirms
        // it.
        click(R.id.tvDelete, ShadowDialog.getLatestDialog().window!!.decorView)
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        // One comment remains once the older one is gone.
        LaunchMain.runLooper(10000) { adapter.data.size == 1 }
        assertFalse(store.comments.values.any { it["content"].asString == "First!" })

        // Carol follows Alice: follow back, then undo through the confirm dialog
        assertEquals(3, details.dates!!.user!!.fans)
        tap(details.mBinding.tvFocus)
        // The follow shows up in the store as the key 1|3.
        LaunchMain.runLooper(10000) { store.follows.contains("1|3") }
        assertEquals(4, details.dates!!.user!!.fans)
        tap(details.mBinding.tvFocus)
        // The second tap asks for confirmation, and sure_tx confirms the undo.
        click(R.id.sure_tx, ShadowDialog.getLatestDialog().window!!.decorView)
        LaunchMain.runLooper(10000) { !store.follows.contains("1|3") }
        // The follower count on screen drops back to 3.
        assertEquals(3, details.dates!!.user!!.fans)

        // the menu opens the share sheet: another's dynamic offers image, link and report
        val entries = entries(shareList(details))
        assertEquals(listOf("image", "link", "report"), entries.map { it.code })

        // 图片 shows the image to share with its targets under it; 保存图片 saves it, the close shuts it
        shadowOf(details.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Runs twice, leaving once through save and once through close; either way the dialog must
        // close.
        for (close in listOf(false, true)) {
            tap(shareSheet(details, "image"))
            // Waits until the latest dialog is the image dialog, recognised by its shareView.
            LaunchMain.runLooper(5000) { ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.shareView) != null }
            val image = ShadowDialog.getLatestDialog()
            Screenshots.save(image.window!!.decorView, "share-image.png")
            // The first target in the image dialog is the save entry.
            val save = row(image.findViewById(R.id.rv_share), 0)
            assertEquals("保存图片", save.findViewById<TextView>(R.id.tv_tlis).text.toString())
            tap(if (close) image.findViewById(R.id.iv_close) else save)
            assertFalse(image.isShowing)
        }
    }

    /** A dynamic's first cover has no url: the one picture shown opens the viewer on itself, one of one. */
    @Test
    fun aDynamicsTappedPictureOpensTheViewerOnThePicturesShown() {
        // Empties the first media entry and adds one picture url, so the grid shows a single
        // picture while medias holds two entries.
        backend.server.store.items["203"]!!.getAsJsonArray("medias").run { set(0, com.google.gson.JsonPrimitive("")); add("https://example.org/img/coffee.jpg") }
        val details = openDynamic()
        LaunchMain.runLooper(10000) { details.mBinding.mediaGridview.childCount > 0 }
        // Tapping the grid's first cell records the viewer intent, which carries a bundle.
        tap(row(details.mBinding.mediaGridview, 0))
        val viewer = shadowOf(details).nextStartedActivity.getBundleExtra("mediesDates")!!
        // The viewer gets a count of 1, not the two entries in medias.
        assertEquals(1, viewer.getInt("imgeNum"))
        // The one picture passed is the added url.
        assertEquals("https://example.org/img/coffee.jpg", (viewer.getSerializable("listDatas") as List<com.dratarex.pingwu_android.entity.common.MediaBean>)[0].jpgUrl)
    }

    @Test
    fun collectingADynamicSaysSoAndDeletingItsLastCommentLeavesTheEmptyView() {
        val store = backend.server.store
        // Alice's comment, the only one on Carol's dynamic 203
        store.comments["9001"] = server.Store.obj("id", "9001", "groupKey", "4", "detailId", "203", "userId", "1",
            "content", "Lovely", "anonymous", 0, "createTime", "2024-05-11 10:00:00")
        val details = openDynamic()
        tap(details.mBinding.tvCollect)
        // The collect is stored under user 1, key 4 and item 203.
        LaunchMain.runLooper(10000) { store.collected("1", "4", "203") }
        assertEquals("收藏成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The collect button now shows the count 1.
        assertEquals("1", details.mBinding.tvCollect.text.toString())
        val comments = details.mBinding.rvComment
        // The comment list fills from its own request, and the row has to exist before the long
        // press.
        LaunchMain.runLooper(10000) { (comments.adapter?.itemCount ?: 0) > 0 }
        press(row(comments, 0).findViewById(R.id.rl_comment))
        click(R.id.tvDelete, ShadowDialog.getLatestDialog().window!!.decorView)
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        LaunchMain.runLooper(10000) { !store.comments.containsKey("9001") }
        // With the last comment gone, row 0 is the empty view and the comment button shows only
        // its label.
        assertEquals("暂无评论", row(comments, 0).findViewById<TextView>(R.id.tv_empty).text.toString())
        // The button's text has no count once the comment is deleted.
        assertEquals("评论", details.mBinding.tvComment.text.toString())
    }

    @Test
    fun aRepliesLikeAndItsLongPressMenuCopyReportAndDeleteWork() {
        val store = backend.server.store
        // Carol's comment on her dynamic 203 with a reply by Bob and one by Alice
        store.comments["9001"] = server.Store.obj("id", "9001", "groupKey", "4", "detailId", "203", "userId", "3",
            "content", "Ask me", "anonymous", 0, "createTime", "2024-05-11 10:00:00")
        // Two replies to 9001: 9002 by user 2 first, then 9003 by user 1.
        for ((id, user) in listOf("9002" to "2", "9003" to "1")) store.replies[id] = server.Store.obj("id", id, "groupKey", "4",
            "commentId", "9001", "detailId", "203", "userId", user, "beUserId", "3", "content", "Reply $id", "createTime", "2024-05-11 11:00:00")
        val details = openDynamic()
        val comments = details.mBinding.rvComment
        // Waits for the comment row, which holds the nested reply list.
        LaunchMain.runLooper(10000) { (comments.adapter?.itemCount ?: 0) > 0 }
        // Rows of the first comment's nested reply list.
        fun reply(i: Int) = row(row(comments, 0).findViewById(R.id.reply_recyclerview), i)
        fun menu(i: Int): android.view.View {
            FindTest.show(reply(i)) // scrolled to first: the page rebinds its rows as it scrolls
            // The long press on the reply's text opens its menu, which is the latest dialog.
            press(reply(i).findViewById(R.id.re_text))
            return ShadowDialog.getLatestDialog().window!!.decorView
        }
        // Likes the reply by user 2, which is stored under the key r4.
        click(R.id.love_text, reply(0))
        LaunchMain.runLooper(10000) { store.liked("1", "r4", "9002") }
        assertTrue(store.liked("1", "r4", "9002"))
        // Bob's reply can be reported, not deleted
        assertEquals(android.view.View.GONE, menu(0).findViewById<android.view.View>(R.id.tv_dialog_copy_delete).visibility)
        click(R.id.tv_dialog_copy_report, ShadowDialog.getLatestDialog().window!!.decorView)
        // Report starts ReportAty from the find.article package.
        assertEquals(com.dratarex.pingwu_android.ui.find.article.ReportAty::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // Alice's own reply: the entry that copies says so; copy, then delete
        val own = menu(1)
        assertEquals("复制", own.findViewById<android.widget.TextView>(R.id.tv_dialog_copy_reply).text.toString())
        click(R.id.tv_dialog_copy_reply, own)
        val clipboard = details.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard holds the reply's content exactly.
        assertEquals("Reply 9003", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A fresh menu on the same reply, then delete, then confirm.
        click(R.id.tv_dialog_copy_delete, menu(1))
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        LaunchMain.runLooper(10000) { !store.replies.containsKey("9003") }
        assertFalse(store.replies.containsKey("9003"))
    }

    /** Starts the app and opens the article's details screen from its row in the Find tab. */
    private fun article(id: String) = openFromFind(com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter::class.java, id)
        as com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity

    /** Starts the app and opens the evaluation's details screen from its row in the Find tab. */
    private fun evaluation(id: String) = openFromFind(com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java, id)
        as com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity

    @Test
    fun anArticlesShareSheetCopiesItsLinkAndFilesAReportOnlyWithAReason() {
        // Bob's article 102: its sheet offers image, link and report
        val details = article("102")
        // The article's details must load before the sheet is opened.
        LaunchMain.runLooper(10000) { details.dates != null }
        // link puts the title and a share url on the clipboard; the url is the backend base url
        // followed by share/3/ and the article id.
        tap(shareSheet(details, "link"))
        val clip = details.getSystemService(android.content.ClipboardManager::class.java)
        // Waits for clipboard text, which appears once the link is ready.
        LaunchMain.runLooper(10000) { clip.text != null }
        assertEquals("Five coffee makers compared " + backend.server.baseUrl() + "share/3/102", clip.text.toString())
        // its image: the article's card above the targets
        shadowOf(details.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(shareSheet(details, "image"))
        LaunchMain.runLooper(5000) { ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.shareView) != null }
        Screenshots.save(ShadowDialog.getLatestDialog().window!!.decorView, "share-article-image.png")
        // The image dialog shows the article's title on its card.
        assertEquals("Five coffee makers compared", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titles).text.toString())
        // Closes the image dialog before the report entry is used.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close))

        tap(shareSheet(details, "report"))
        val report = LaunchMain.start(shadowOf(details).nextStartedActivity) as com.dratarex.pingwu_android.ui.report.ReportAty
        val form = report.mBinding
        val store = backend.server.store
        // The report types load from the backend, and the list must have rows before one can be
        // picked.
        LaunchMain.runLooper(10000) { (form.rvReportType.adapter?.itemCount ?: 0) > 0 }
        // Submitting before a type is picked must send nothing.
        tap(form.sbtnSubmit)
        LaunchMain.runLooper(2000) { false }
        // After two seconds of posted work the store still has no report.
        assertTrue(store.reports.isEmpty())
        // Picks the first type; the stored report then has illegalId 1.
        tap(row(form.rvReportType, 0))
        // a picture picked in the album goes with it
        val picture = com.dratarex.pingwu_android.publish.LocalMedia.install("a.png")[0]
        // The album needs media permissions before it opens.
        shadowOf(report.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The first cell of the media list opens the album.
        tap(row(form.rvData, 0).findViewById(R.id.ll_ms))
        // pickInAlbum picks the installed picture in the album, as a user would.
        com.dratarex.pingwu_android.publish.Publishing.pickInAlbum(report, 1, 0)
        // Two items in the media list after one picture is picked.
        assertEquals(2, form.rvData.adapter!!.itemCount)
        Screenshots.save(report.window.decorView, "report.png")
        tap(form.sbtnSubmit)
        LaunchMain.runLooper(10000) { store.reports.isNotEmpty() }
        // The report names the article as its source.
        assertEquals("102", store.reports[0]["sourceId"].asString)
        assertEquals("1", store.reports[0]["illegalId"].asString)
        // single() fails unless exactly one media item was sent.
        val sent = store.reports[0].getAsJsonArray("medias").single().asJsonObject["jpgUrl"].asString
        // The uploaded file, fetched back from its url, has the same bytes as the picture picked.
        assertTrue(picture.readBytes().contentEquals(java.net.URL(sent).readBytes()))
    }

    @Test
    fun evaluationDetailsShowTheCountsAndLikeAndCollectReachTheBackend() {
        val details = evaluation("302")
        val b = details.mBinding
        // Waits for both the details and the comment button's text.
        LaunchMain.runLooper(10000) { details.itemBeanDetails != null && b.tvPl.text.isNotEmpty() }
        // the player 16:9 at the top, the tabs and their pager in the rest, the bottom bar on the window
        Screenshots.save(details.window.decorView, "evaluation-details.png")
        // The player's height is 9/16 of its width, within 3 pixels.
        assertEquals(b.jzVideo.width * 9 / 16.0, b.jzVideo.height.toDouble(), 3.0)
        // The pager gets more than 600 pixels of the rest.
        assertTrue(b.viewPager2.height > 600)
        // The comment button shows only its label; if it doesn't, the message shows the last
        // toast.
        assertEquals("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), "评论", b.tvPl.text.toString())
        tap(b.tvLike)
        // The like is stored under user 1, key 2 and item 302.
        LaunchMain.runLooper(10000) { backend.server.store.liked("1", "2", "302") }
        // The like count on the button becomes 1.
        assertEquals("1", b.tvLike.text.toString())
        tap(b.tvSc)
        LaunchMain.runLooper(10000) { backend.server.store.collected("1", "2", "302") }
        assertEquals("1", b.tvSc.text.toString())
        // A second tap undoes the collect.
        tap(b.tvSc)
        LaunchMain.runLooper(10000) { !backend.server.store.collected("1", "2", "302") }
        // The collect button shows its label again.
        assertEquals("收藏", b.tvSc.text.toString())
    }

    /** When an evaluation's recommendations fail to load, its introduction's refresh spinner stops. */
    @Test
    fun anEvaluationsIntroductionStopsItsSpinnerWhenItsRecommendationsFailToLoad() {
        // Every recommendation request now fails with status 500 and this message.
        backend.server.route("/api/find/getVideoRecommend") { throw server.BackendServer.ApiError(500, "server busy") }
        val details = evaluation("302")
        var intro: IntroductionFragment? = null
        // The fragment is looked up on every pass because the pager may attach it later; the wait
        // ends at the error toast.
        LaunchMain.runLooper(10000) {
            intro = details.supportFragmentManager.fragments.filterIsInstance<IntroductionFragment>().firstOrNull()
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "server busy"
        }
        assertEquals("server busy", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // One more second of posted work lets the refresh layout settle before its state is read.
        LaunchMain.runLooper(1000) { false }
        assertFalse(intro!!.mBinding.swiperefreshlayout.isRefreshing)
    }

    @Test
    fun anEvaluationsCommentTakesALikeAndAReplyWhoseLikeAndDeleteWork() {
        val store = backend.server.store
        // Carol's comment on Bob's evaluation 302
        store.comments["9101"] = server.Store.obj("id", "9101", "groupKey", "2", "detailId", "302", "userId", "3",
            "content", "Which one is faster?", "anonymous", 0, "createTime", "2024-05-11 10:00:00")
        val details = evaluation("302")
        // Two tabs, and the second one holds the comments fragment.
        LaunchMain.runLooper(10000) { details.mBinding.tabLayout.tabCount == 2 }
        tap(details.mBinding.tabLayout.getTabAt(1)!!.view)
        var list: RecyclerView? = null
        LaunchMain.runLooper(10000) {
            // The list is looked up on every pass, because the fragment may not exist yet.
            list = details.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()?.mBinding?.commentList
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.childCount > 0
        }
        Screenshots.save(details.window.decorView, "evaluation-comments.png")
        // Looked up again on every call, because the list can rebind its rows.
        fun comment() = row(list!!, 0)
        fun replies() = comment().findViewById<RecyclerView>(R.id.reply_recyclerview)
        click(R.id.like, comment())
        // The like is stored under user 1, key c2 and the comment's id.
        LaunchMain.runLooper(10000) { store.liked("1", "c2", "9101") }
        // The like count on the row shows 1.
        assertEquals("1", comment().findViewById<TextView>(R.id.tv_like_number).text.toString())
        // its long-press menu shows its words: 复制 puts the comment on the clipboard
        press(comment().findViewById(R.id.btn_copy))
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        // Lets the menu lay out before it is saved as an image.
        LaunchMain.runLooper(300) { false }
        Screenshots.save(menu, "evaluation-comment-menu.png")
        click(R.id.btnCopy, menu)
        // The comment's text is now on the clipboard.
        assertEquals("Which one is faster?", details.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        // the finger on 回复 opens the reply input
        touch(comment().findViewById(R.id.tv_reply))
        // The reply reaches the store under comment 9101.
        send("Apex, by a little") { store.replies.values.any { it["commentId"].asString == "9101" } }
        click(R.id.love_text, row(replies(), 0))
        // Waits until the reply's like count shows 1.
        LaunchMain.runLooper(10000) { row(replies(), 0).findViewById<TextView>(R.id.reply_tv_like_number).text.toString() == "1" }
        assertEquals("1", row(replies(), 0).findViewById<TextView>(R.id.reply_tv_like_number).text.toString())
        // the reply's long-press menu deletes it
        press(row(replies(), 0).findViewById(R.id.re_text))
        // it_delete in the reply's menu opens the confirm dialog.
        click(R.id.it_delete, ShadowDialog.getLatestDialog().window!!.decorView)
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        // Waits until the nested reply list is empty.
        LaunchMain.runLooper(10000) { replies().adapter!!.itemCount == 0 }
        assertFalse(store.replies.values.any { it["commentId"].asString == "9101" })
    }

    @Test
    fun anArticlesCommentsAreLaidOutInItsScrollingPageAndItsCommentButtonScrollsToThem() {
        val details = article("101")
        // as the screen measures them, with no layout by hand
        val list = details.mBinding.recyclerView
        // Waits for two comments and at least one row laid out.
        LaunchMain.runLooper(10000) { details.mCommentAdapter.data.size == 2 && list.childCount > 0 }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row has a real height from the screen's own measuring.
        assertTrue(first.height > 0)
        // The row shows the first comment's content.
        assertEquals(details.mCommentAdapter.getItem(0).content, first.findViewById<TextView>(R.id.tv_content).text.toString())
        // 评论 scrolls the page down to them
        tap(details.mBinding.tvPl)
        val page = details.mBinding.coscl
        // Either the page scrolled exactly to the list's top, or it is at its bottom and can't
        // scroll any further.
        assertTrue(page.scrollY == list.top || page.scrollY > 0 && !page.canScrollVertically(1))
        // The first comment row is on screen after the scroll.
        assertTrue(FindTest.onScreen(first))
        Screenshots.save(details.window.decorView, "article-comments.png")
        // 评论 again opens the input, with the comments in view above it, and the comment posts
        Thread.sleep(500)
        tap(details.mBinding.tvPl)
        // leavesInView checks that the input leaves the first comment in view.
        QaJobsTest.leavesInView(ShadowDialog.getLatestDialog(), R.id.layout_input, first, "article-comment-input.png")
        // The new comment makes three in the adapter.
        send("Well put") { details.mCommentAdapter.data.size == 3 }
    }

    @Test
    fun anArticlesWriterDeletesAnotherUsersCommentByLongPress() {
        val details = article("101")
        val list = details.mBinding.recyclerView
        LaunchMain.runLooper(10000) { details.mCommentAdapter.data.size == 2 }
        // Position of the comment by user 2 in the list.
        val byBob = details.mCommentAdapter.data.indexOfFirst { it.userId == "2" }
        // The long press on that row, then the confirm, deletes it.
        press(row(list, byBob))
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        LaunchMain.runLooper(10000) { details.mCommentAdapter.data.size == 1 }
        // The store no longer holds comment 801.
        assertFalse(backend.server.store.comments.containsKey("801"))
    }

    @Test
    fun anOfficialVideosOwnCommentIsLikedThenDeletedByLongPressOnTheBackendToo() {
        val main = LaunchMain.startToMain()
        // the product's media screen, video tab: the official video's row
        val media = LaunchMain.start(android.content.Intent(main, ProductMediaActivity::class.java).putExtra("mProductId", "1")) as ProductMediaActivity
        // The second tab lists the official videos.
        tap(media.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        // A function, so that each call finds the fragment's current list.
        fun videos() = HomeProductJobsTest.listIn(HomeProductJobsTest.fragment(media, OfficialVideoFragment::class.java)?.view)
        // Waits for the video list to have data.
        LaunchMain.runLooper(10000) { HomeProductJobsTest.data(videos()).isNotEmpty() }
        tap(row(videos(), 0))
        val details = LaunchMain.start(shadowOf(media).nextStartedActivity) as OfficialVideoDetailsActivity
        // Waits for both tabs of the video details screen.
        LaunchMain.runLooper(10000) { details.mBinding.tabLayout.tabCount == 2 }
        Screenshots.save(details.window.decorView, "official-video.png")
        tap(details.mBinding.tabLayout.getTabAt(1)!!.view)
        LaunchMain.runLooper(10000) { HomeProductJobsTest.fragment(details, VideoCommentFragment::class.java) != null }
        // The player's height is 9/16 of its width, within 3 pixels.
        assertEquals(details.mBinding.jzVideo.width * 9 / 16.0, details.mBinding.jzVideo.height.toDouble(), 3.0)
        val fragment = HomeProductJobsTest.fragment(details, VideoCommentFragment::class.java)
        val list = fragment.mBinding.commentList
        val store = backend.server.store
        // The comments tab's badge must follow the comment count: 1 after posting and 0 after
        // deleting.
        val badge = details.mBinding.tabLayout.getTabAt(1)!!.orCreateBadge
        tap(details.mBinding.detailPageDoComment)
        // leavesInView checks that the input leaves the player in view.
        QaJobsTest.leavesInView(ShadowDialog.getLatestDialog(), R.id.layout_input, details.mBinding.jzVideo, "official-video-comment-input.png")
        // Waits for both the new comment in the adapter and the badge at 1.
        send("Great film") { fragment.mCommentAdapter.data.any { it.content == "Great film" } && badge.number == 1 }
        // Read from the adapter after the wait, because the backend gives the id.
        val id = fragment.mCommentAdapter.getItem(0).id
        // The reply label is reached through the window's touch dispatch, as a finger reaches it.
        touch(row(list, 0).findViewById(R.id.tv_reply))
        // The reply reaches the store under the new comment's id.
        send("Thanks") { store.replies.values.any { it["commentId"].asString == id } }
        fun likes(): String = row(list, 0).findViewById<TextView>(R.id.tv_like_number).text.toString()
        Screenshots.save(details.window.decorView, "official-video-comments.png")
        click(R.id.tv_comment_like, row(list, 0))
        LaunchMain.runLooper(10000) { fragment.mCommentAdapter.getItem(0).userLike }
        // The like is stored under user 1, key c7 and the comment's id.
        assertTrue(store.liked("1", "c7", id))
        assertEquals("1", likes())
        // A second tap removes the like.
        click(R.id.tv_comment_like, row(list, 0))
        LaunchMain.runLooper(10000) { !fragment.mCommentAdapter.getItem(0).userLike }
        // With no likes the count shows empty text rather than 0.
        assertEquals("", likes())

        // A long press on the comment opens its menu, and tv_delete opens the confirm dialog.
        press(row(list, 0).findViewById(R.id.cl_one_comment))
        click(R.id.tv_delete, ShadowDialog.getLatestDialog().window!!.decorView)
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        // After the delete the adapter is empty, the badge is 0, and position 0 is bound to the
        // empty row.
        LaunchMain.runLooper(10000) { fragment.mCommentAdapter.data.isEmpty() && badge.number == 0 && list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_empty) != null }
        assertEquals("暂无评论", row(list, 0).findViewById<TextView>(R.id.tv_empty).text.toString())
        // The comment is gone from the store as well.
        assertFalse(store.comments.containsKey(id))
    }

    @Test
    fun anOfficialVideosOwnReplyIsDeletedByLongPress() {
        val main = LaunchMain.startToMain()
        val media = LaunchMain.start(android.content.Intent(main, ProductMediaActivity::class.java).putExtra("mProductId", "1")) as ProductMediaActivity
        tap(media.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        fun videos() = HomeProductJobsTest.listIn(HomeProductJobsTest.fragment(media, OfficialVideoFragment::class.java)?.view)
        LaunchMain.runLooper(10000) { HomeProductJobsTest.data(videos()).isNotEmpty() }
        tap(row(videos(), 0))
        val details = LaunchMain.start(shadowOf(media).nextStartedActivity) as OfficialVideoDetailsActivity
        LaunchMain.runLooper(10000) { details.mBinding.tabLayout.tabCount == 2 }
        tap(details.mBinding.tabLayout.getTabAt(1)!!.view)
        LaunchMain.runLooper(10000) { HomeProductJobsTest.fragment(details, VideoCommentFragment::class.java) != null }
        val fragment = HomeProductJobsTest.fragment(details, VideoCommentFragment::class.java)
        val list = fragment.mBinding.commentList
        val store = backend.server.store
        tap(details.mBinding.detailPageDoComment)
        // Posts a comment first, so there is something to reply to.
        send("Great film") { fragment.mCommentAdapter.data.any { it.content == "Great film" } }
        val id = fragment.mCommentAdapter.getItem(0).id
        touch(row(list, 0).findViewById(R.id.tv_reply))
        // Waits until both the store and the adapter's comment hold the reply.
        send("Thanks") { store.replyCount(id) == 1 && fragment.mCommentAdapter.getItem(0).reply?.isNotEmpty() == true }
        // The long-press sheet on the user's own reply offers delete, which removes it.
        press(row(row(list, 0).findViewById(R.id.reply_recyclerview), 0).findViewById(R.id.re_text))
        // delete_reply in the reply's sheet opens the confirm dialog.
        click(R.id.delete_reply, ShadowDialog.getLatestDialog().window!!.decorView)
        click(R.id.tv_qd, ShadowDialog.getLatestDialog().window!!.decorView)
        // Waits until the store has no replies under the comment.
        LaunchMain.runLooper(10000) { store.replyCount(id) == 0 }
        assertEquals(0, store.replyCount(id))
    }

    @Test
    fun anImageTappedInABrandNewsPageOpensTheViewer() {
        val main = LaunchMain.startToMain()
        // as the brand page's news banner opens it
        com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty.launch(main, com.dratarex.pingwu_android.entity.home.brand.Dynamic(id = "701", title = "Apex X1 launched"))
        // launch records the intent, and start builds the news details from it.
        val details = LaunchMain.start(shadowOf(main).nextStartedActivity) as com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty
        // Waits for the news details to load.
        LaunchMain.runLooper(10000) { details.dates != null }
        Screenshots.save(details.window.decorView, "brand-news.png")
        // what the page's script calls on the web view: its height is known, then an image is tapped
        val page = details.mBinding.contentView
        // sendNotice is the call the page makes once its height is known, and it comes before the
        // image tap.
        page.sendNotice()
        // index 1 picks the second of two images.
        page.startShowImageActivity("""{"images":["https://example.org/a.jpg","https://example.org/b.jpg"],"index":1}""")
        // Lets the viewer's start go through before its intent is read.
        LaunchMain.runLooper(300) { false }
        val viewer = shadowOf(details).nextStartedActivity
        // The tap starts ShowVideoAndImg.
        assertEquals(com.dratarex.pingwu_android.ui.video.ShowVideoAndImg::class.java.name, viewer.component!!.className)
        // The viewer gets the index as postion 1.
        assertEquals(1, viewer.getBundleExtra("mediesDates")!!.getInt("postion"))
    }

    @Test
    fun aReplyToABrandNewsReplyGoesUnderItsOwnComment() {
        val store = backend.server.store
        // Two comments on the brand news 701; the older one, second in the list, has Bob's reply
        for ((id, time) in listOf("9101" to "2024-05-12 10:00:00", "9102" to "2024-05-11 10:00:00")) store.comments[id] = server.Store.obj("id", id,
            "groupKey", "8", "detailId", "701", "userId", "3", "content", "Comment $id", "anonymous", 0, "createTime", time)
        // The reply belongs to 9102, the older comment, which sorts second.
        store.replies["9103"] = server.Store.obj("id", "9103", "groupKey", "8", "commentId", "9102", "detailId", "701", "userId", "2",
            "beUserId", "3", "content", "Reply 9103", "createTime", "2024-05-11 11:00:00")
        val main = LaunchMain.startToMain()
        com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty.launch(main, com.dratarex.pingwu_android.entity.home.brand.Dynamic(id = "701", title = "Apex X1 launched"))
        val details = LaunchMain.start(shadowOf(main).nextStartedActivity) as com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty
        val adapter = details.mCommentAdapter
        // Waits for both comments.
        LaunchMain.runLooper(10000) { adapter.data.size == 2 }
        // long press on Bob's reply, 回复, send
        press(row(row(details.mBinding.recyclerView, 1).findViewById(R.id.reply_recyclerview), 0).findViewById(R.id.re_text))
        // The menu's reply entry opens the input for that reply's comment.
        click(R.id.tv_dialog_reply, ShadowDialog.getLatestDialog().window!!.decorView)
        // Waits until the second comment has two replies.
        send("Me too") { adapter.data[1].reply.size == 2 }
        // The new reply comes after the existing one.
        assertEquals(listOf("Reply 9103", "Me too"), adapter.data[1].reply.map { it.content })
        // The newer comment gets no reply.
        assertTrue(adapter.data[0].reply.isEmpty())
        // In the store the new reply points at comment 9102.
        assertEquals("9102", store.replies.values.first { it["content"].asString == "Me too" }["commentId"].asString)
    }

    @Test
    fun anImageTappedInAnArticlesPageOpensTheViewer() {
        val details = article("102")
        // Waits for the article's details to load before calling the web view.
        LaunchMain.runLooper(10000) { details.dates != null }
        // what the page's script calls on the web view when an image is tapped
        details.mBinding.webView.startShowImageActivity("""{"images":["https://example.org/a.jpg","https://example.org/b.jpg"],"index":1}""")
        LaunchMain.runLooper(300) { false }
        val viewer = shadowOf(details).nextStartedActivity
        // The tap starts ShowVideoAndImg.
        assertEquals(com.dratarex.pingwu_android.ui.video.ShowVideoAndImg::class.java.name, viewer.component!!.className)
        // The viewer gets the index as postion 1.
        assertEquals(1, viewer.getBundleExtra("mediesDates")!!.getInt("postion"))
    }

    @Test
    fun anArticlesShareSheetShowsItsTargetsSideBySideAndQqSharesIt() {
        val details = article("102")
        LaunchMain.runLooper(10000) { details.dates != null }
        // The targets list sits in the same sheet window as the entries list.
        val targets = shareList(details).rootView.findViewById<RecyclerView>(R.id.rv_share2)
        Screenshots.save(ShadowDialog.getLatestDialog().window!!.decorView, "share-article-sheet.png")
        // All four targets are laid out side by side in this order.
        assertEquals(listOf("微信好友", "朋友圈", "QQ好友", "QQ空间"), targetsOnWindow(targets))
        // The third child, the third target in the list above.
        tap(targets.getChildAt(2))
        // Waits for the success toast from sharing.
        LaunchMain.runLooper(3000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "分享成功" }
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /**
     * The adapter's item type is known only here, which is why the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun entries(list: RecyclerView) =
        (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.dratarex.pingwu_android.entity.share.ShareModel, *>).data

    /** Opens the sheet from the screen's menu and gives its row for that code. */
    private fun shareSheet(details: Activity, code: String): android.view.View {
        val list = shareList(details)
        // The row whose entry has this code; indexOfFirst gives -1 when there is none.
        return row(list, entries(list).indexOfFirst { it.code == code })
    }

    companion object {
        /** The words of a share sheet's targets, each laid out whole on the window, its icon over its word, side by side in one row. */
        @JvmStatic fun targetsOnWindow(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val r = android.graphics.Rect()
            // Each row's icon and word are found by id in the row.
            val icon = row.findViewById<android.view.View>(R.id.icon_img)
            val word = row.findViewById<TextView>(R.id.tv_tlis)
            // Each row is visible at its full width and has the same top as the first row, which
            // is what one row side by side means here.
            assertTrue(row.getGlobalVisibleRect(r) && r.width() == row.width && row.top == list.getChildAt(0).top)
            // Both the icon and the word are seen, and the icon ends above where the word starts.
            assertTrue(MineTabTest.seen(icon) && MineTabTest.seen(word) && icon.bottom <= word.top)
            // Each row gives back its word, in list order.
            word.text.toString()
        }
    }

    private fun shareList(details: Activity): RecyclerView {
        // The menu is the title bar's right icon on a dynamic and imageView12 on an article; any
        // other activity fails the cast.
        val menu = (details as? DynamicDetailsActivity)?.mBinding?.nbTitle?.findViewById<android.view.View>(com.garlator.lib_base.R.id.iv_right_menu)
            ?: (details as com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity).mBinding.imageView12
        tap(menu)
        // Waits until the latest dialog is a BottomSheetDialog that is showing.
        LaunchMain.runLooper(10000) { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        // The entries list of the sheet that just opened.
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_share)
    }

}
