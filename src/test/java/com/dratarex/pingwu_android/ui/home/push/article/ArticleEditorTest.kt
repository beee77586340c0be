package com.dratarex.pingwu_android.ui.home.push.article

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.Screenshots
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dratarex.pingwu_android.publish.LocalMedia
import com.dratarex.pingwu_android.publish.Publishing.pickCategory
import com.dratarex.pingwu_android.publish.Publishing.pickInAlbum
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.home.push.PushAty
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.ui.home.push.article.type.SearchTypeAty
import com.sun.net.httpserver.HttpServer
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.io.File
import java.time.Duration

/**
 * The article editors against the backend replacement. The rich editor's page can't run here, so
 * the test answers for it through the editor's own bridge calls (onContentChange, sendRichText).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticleEditorTest {
    @get:Rule val backend = BackendRule()
    private lateinit var seeded: Set<String>

    @Before
    fun setUp() {
        seeded = backend.server.store.items.keys.toSet()
        backend.signIn("1")
    }

    private fun await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what (toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The articles written during the test. */
    private fun articles(): List<JsonObject> = backend.server.store.items.filterKeys { it !in seeded }.values.filter { it.get("groupKey")?.asString == "3" }

    /** Writes title and body, and answers the editor's content request as its page would. */
    private fun writeAndSend(screen: Activity, title: String, body: String, button: Int) {
        screen.findViewById<android.widget.EditText>(R.id.et_title).setText(title)
        val editor = screen.findViewById<com.dratarex.pingwu_android.widget.push.WangRichEditor>(R.id.richeditor)
        editor.onContentChange("{\"type\":true}")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // the publish button ignores a tap within 450 ms of the last guarded one, in this test or the one before
        screen.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 保存 asks first
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById<View>(R.id.save_tx)?.performClick()
        editor.sendRichText(body)
        await("the screen to close") { screen.isFinishing }
    }

    /** Taps a toolbar button, as a finger would, and waits until the panel it opens shows the given view laid out. */
    private fun openPanel(button: View, inside: View) {
        assertTrue(button.isShown && button.height > 0)
        tap(button)
        await("the panel") { inside.isShown && inside.height > 0 }
    }

    /** The words of the first chip a chip row lays out. */
    private fun chip(row: RecyclerView): String {
        await("the chip") { row.isShown && row.childCount > 0 }
        return row.getChildAt(0).findViewById<android.widget.TextView>(R.id.textView27).text.toString()
    }

    @Test
    fun anArticleWithACoverPictureAndACategoryIsPublished() {
        val screen = Robolectric.buildActivity(PushArticleAty::class.java, Intent()).setup().get()
        // the cover list's add entry opens the album; the album answers with one picture
        val covers = screen.findViewById<RecyclerView>(R.id.recyler_img)
        covers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_ms).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val album = shadowOf(screen).nextStartedActivityForResult
        val picture = File.createTempFile("cover", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().putExtra("check_date",
            arrayListOf(LocalMediumBean(picture.path, picture.name, "jpg", 640, 480, 0, true))))
        await("the cover upload") { screen.mSaveResultFm.isNotEmpty() }
        // the category picker, from the insert panel, lists the backend's categories (Digital, Phones first); the first is picked
        openPanel(screen.mBinding.relativeLayout9, screen.mBinding.relativeLayout2)
        tap(screen.mBinding.relativeLayout2)
        assertEquals(listOf("Flagship phones", "Budget phones"), pickCategory(screen))
        assertEquals("Phones-Flagship phones", chip(screen.mBinding.recyclerView3))

        writeAndSend(screen, "My first article", "<p>Hello</p>", R.id.tv_push)

        val article = articles().single()
        assertEquals("My first article", article.get("title").asString)
        assertEquals("<p>Hello</p>", article.get("richText").asString)
        assertEquals(1, article.get("status").asInt)
        assertEquals(screen.mSaveResultFm[0].jpgUrl, article.getAsJsonArray("medias")[0].asString)
        assertEquals("111", article.get("cid").asString)
    }

    /** The category picker: a picked category's chip takes it off again with its ×; the search entry opens the category search, whose pick comes back as a chip. */
    @Test
    fun aPickedCategoryComesOffByItsChipAndTheSearchEntryOpensTheSearch() {
        val screen = Robolectric.buildActivity(PushArticleAty::class.java, Intent()).setup().get()
        openPanel(screen.mBinding.relativeLayout9, screen.mBinding.relativeLayout2)
        tap(screen.mBinding.relativeLayout2)
        val picker = Robolectric.buildActivity(CheckTypeAty::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.right_recycler)
        await("the categories") { grid.childCount > 0 }
        tap(grid.getChildAt(0))
        val chips = picker.findViewById<RecyclerView>(R.id.check_type_recy)
        assertEquals("Phones-Flagship phones", chip(chips))
        tap(chips.getChildAt(0).findViewById(R.id.iv_delete))
        await("the chip row gone") { !chips.isShown }

        tap(picker.findViewById(R.id.ll_search))
        val opened = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(SearchTypeAty::class.java.name, opened.component!!.className)
        // the search lists the third levels that match, and the one picked comes back as a chip under its parent
        val search = Robolectric.buildActivity(SearchTypeAty::class.java, opened).setup().get()
        search.mBinding.etSearch.setText("Budget")
        val rows = search.mBinding.rvType
        await("the results") { rows.childCount > 0 }
        assertEquals(listOf("Budget phones"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_typename).text.toString() })
        tap(rows.getChildAt(0))
        shadowOf(picker).receiveResult(opened, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val shown = { (0 until chips.childCount).map { chips.getChildAt(it).findViewById<android.widget.TextView>(R.id.textView27).text.toString() } }
        await("the searched chip") { chips.isShown && shown() == listOf("Phones-Budget phones") }
    }

    /** A category picked only through the search enables 保存; the editor shows its chip and the article goes out with it. */
    @Test
    fun aCategoryPickedThroughTheSearchIsSavedAndPublished() {
        val screen = Robolectric.buildActivity(PushArticleAty::class.java, Intent()).setup().get()
        openPanel(screen.mBinding.relativeLayout9, screen.mBinding.relativeLayout2)
        tap(screen.mBinding.relativeLayout2)
        val toPicker = shadowOf(screen).nextStartedActivityForResult.intent
        // the picker gets its own copy of the selection, as a device hands it over
        val sent = android.os.Parcel.obtain().run { toPicker.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val picker = Robolectric.buildActivity(CheckTypeAty::class.java, sent).setup().get()
        tap(picker.findViewById(R.id.ll_search))
        val opened = shadowOf(picker).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchTypeAty::class.java, opened).setup().get()
        search.mBinding.etSearch.setText("Budget")
        await("the results") { search.mBinding.rvType.childCount > 0 }
        tap(search.mBinding.rvType.getChildAt(0))
        shadowOf(picker).receiveResult(opened, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val save = picker.findViewById<android.widget.TextView>(R.id.subtitle_text)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("保存 is disabled", save.isEnabled)
        tap(save)
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Phones-Budget phones", chip(screen.mBinding.recyclerView3))

        writeAndSend(screen, "Cheap phones", "<p>cheap</p>", R.id.tv_push)
        assertEquals("112", articles().single().get("cid").asString)
    }

    @Test
    fun aSavedDraftReopensInTheDraftEditorAndIsPublishedUnderItsId() {
        val writer = Robolectric.buildActivity(PushArticleAty::class.java, Intent()).setup().get()
        openPanel(writer.mBinding.relativeLayout9, writer.mBinding.relativeLayout2)
        tap(writer.mBinding.relativeLayout2)
        pickCategory(writer)
        writeAndSend(writer, "Draft title", "<p>Draft</p>", R.id.tv_save)
        val draft = articles().single()
        assertEquals(0, draft.get("status").asInt)

        val intent = DraftPushArticleAty.newIntent(RuntimeEnvironment.getApplication(), draft.get("id").asString, "3")
        val editor = Robolectric.buildActivity(DraftPushArticleAty::class.java, intent).setup().get()
        await("the draft to load") { editor.details != null }
        assertEquals("Draft title", editor.findViewById<android.widget.EditText>(R.id.et_title).text.toString())
        // its category chip names the parent category, as the picker did
        openPanel(editor.mBinding.relativeLayout9, editor.mBinding.relativeLayout2)
        assertEquals("Phones-Flagship phones", chip(editor.mBinding.recyclerView3))
        editor.onBackPressedDispatcher.onBackPressed()   // the back dialog words its two ways out
        assertEquals(listOf("不保存", "保存草稿"), listOf(R.id.left_tx, R.id.action_tx).map { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(it).text.toString() })

        writeAndSend(editor, "Final title", "<p>Final</p>", R.id.tv_push)
        val published = articles().single()
        assertEquals(draft.get("id").asString, published.get("id").asString)
        assertEquals("Final title", published.get("title").asString)
        assertEquals(1, published.get("status").asInt)
    }

    /** From the publish dialog: a link titled from its page, a picture in the body and a publish time. */
    @Test
    fun aLinkAPictureInTheBodyAndAPublishTimeGoOut() {
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { val b = "<html><head><title>Spring menu</title></head></html>".toByteArray()
                it.responseHeaders.add("Content-Type", "text/html"); it.sendResponseHeaders(200, b.size.toLong()); it.responseBody.use { o -> o.write(b) } }
            start()
        }
        val dialog = Robolectric.buildActivity(PushAty::class.java).setup().get()
        tap(dialog.mBinding.b)
        val screen = Robolectric.buildActivity(PushArticleAty::class.java, shadowOf(dialog).nextStartedActivity).setup().get()
        val editor = shadowOf(screen.findViewById<android.webkit.WebView>(R.id.richeditor))

        openPanel(screen.mBinding.relativeLayout16, screen.mBinding.linearLayout1)
        tap(screen.mBinding.linearLayout1)
        // the link dialog: its fields say what they take, and its close and 确定 show
        val link = screen.mLinkEditDialog
        assertEquals(listOf("请输入链接地址", "链接标题（选填）"), listOf(R.id.message_textview, R.id.tv_link_title).map { link.findViewById<android.widget.EditText>(it).hint.toString() })
        assertEquals("确定", link.findViewById<android.widget.TextView>(R.id.tv_send).text.toString())
        assertTrue(link.findViewById<android.widget.ImageView>(R.id.tv_dismiss).drawable != null)
        Screenshots.save(link.window!!.decorView, "link-dialog.png")
        tap(link.findViewById(R.id.tv_dismiss))
        assertTrue(!link.isShowing)
        openPanel(screen.mBinding.relativeLayout16, screen.mBinding.linearLayout1)
        tap(screen.mBinding.linearLayout1)
        link.findViewById<android.widget.EditText>(R.id.message_textview).setText("127.0.0.1:${page.address.port}/menu")
        tap(screen.mLinkEditDialog.findViewById(R.id.tv_send))
        await("the link") { !screen.mLinkEditDialog.isShowing }
        page.stop(0)
        assertTrue(editor.lastEvaluatedJavascript, editor.lastEvaluatedJavascript.contains("Spring menu"))

        LocalMedia.install("dish.png")
        tap(screen.mBinding.relativeLayout11)
        pickInAlbum(screen, 1, 0)
        await("the body picture") { screen.isUpload.single().isUpload }
        assertTrue(editor.lastEvaluatedJavascript, editor.lastEvaluatedJavascript.contains(backend.server.baseUrl()))

        openPanel(screen.mBinding.relativeLayout9, screen.mBinding.relativeLayout17)
        tap(screen.mBinding.relativeLayout17)
        val more = ShadowDialog.getLatestDialog()
        tap(more.findViewById(R.id.rl_1))
        val time = ShadowDialog.getLatestDialog()
        time.findViewById<android.widget.TextView>(R.id.tv_date).text = "2030年01月02日"
        time.findViewById<android.widget.TextView>(R.id.tv_time).text = "08:30"
        tap(time.findViewById(R.id.tvMoreSureConfirm))
        tap(more.findViewById(R.id.tvMoreSureConfirm))

        writeAndSend(screen, "Menu", "<p>menu</p>", R.id.tv_push)
        assertEquals("2030-01-02 08:30", articles().single().get("schedule").asString)
    }
}
