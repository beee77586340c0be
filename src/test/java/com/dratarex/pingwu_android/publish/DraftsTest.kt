/*
 * Robolectric tests of the drafts box, signed in as user 1. save() writes drafts through
 * DataRepository.publishBehavior. DraftAty is then built, and page() turns its ViewPager2 to a tab
 * and waits for that tab's resumed DraftFgm to hold rows. reopenAndPublish clicks a row's amend
 * button and builds the editor from the intent it started. It waits for the draft to show,
 * publishes, passes the editor's result back to the drafts box and waits for the list to empty.
 * Assertions then read BackendRule's store to see what was published, updated or deleted.
 */
package com.dratarex.pingwu_android.publish

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.databinding.ItemReviewPortraitBinding
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.awaitCells
import com.dratarex.pingwu_android.publish.Publishing.cell
import com.dratarex.pingwu_android.publish.Publishing.click
import com.dratarex.pingwu_android.publish.Publishing.idle
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.home.push.comment.PushDraftCommentsAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushDraftTrendsAty
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty
import com.dratarex.pingwu_android.ui.mine.draft.fgm.DraftFgm
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The drafts box: each kind's draft rows, a draft reopened in its editor and published, the list following, a draft deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DraftsTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // Drafts belong to the signed-in user, and both save() and the drafts list need that
        // user's token.
        backend.signIn("1")
    }

    /**
     * The arguments alternate between key and value. For example, save("groupKey", "4", "status",
     * 0) sends {"groupKey":"4","status":0}. status 0 saves a draft, and a published item later
     * reads status 1.
     */
    private fun save(vararg kv: Any): JsonObject = runBlocking {
        val body = JSONObject()
        // Stepping by 2 reads each key at i and its value at i + 1, so the argument count must be
        // even.
        for (i in kv.indices step 2) body[kv[i] as String] = kv[i + 1]
        // The reply is turned into a Gson JsonObject, the same type the store's items are read as.
        Gson().toJsonTree(DataRepository.publishBehavior(body)).asJsonObject
    }

    private fun page(draftBox: Activity, tab: Int): DraftFgm {
        // Tabs map to categories by position: 0 动态, 1 文章, 2 测评, 3 点评. In the tests these hold the
        // drafts saved with groupKey 4, 3, 2 and 1.
        draftBox.findViewById<ViewPager2>(R.id.viewPager2)!!.currentItem = tab
        var shown: DraftFgm? = null
        await("draft tab $tab") {
            // ViewPager2 can keep several DraftFgm pages, so the page is picked by its categoryId
            // and by being resumed.
            shown = (draftBox as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DraftFgm>()
                .firstOrNull { it.arguments?.getString("categoryId") == listOf("动态", "文章", "测评", "点评")[tab] && it.isResumed && it.mAdapter.data.isNotEmpty() }
            shown != null
        }
        return shown!!
    }

    /** The first row of a drafts page (the list also holds the load-more footer). */
    private fun firstRow(page: DraftFgm): View {
        val rows = page.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The row's view holder is awaited first, because the list binds rows after its data
        // arrives.
        await("the first draft row") { rows.findViewHolderForAdapterPosition(0) != null }
        return cell(rows, 0)
    }

    @Test
    fun eachKindOfDraftShowsAndAPublishedDraftLeavesTheList() {
        // The picture url is on the test server's base url, so published medias can be compared
        // with it exactly.
        val picture = backend.server.baseUrl() + "dratarex/user_dynamic/p.png"
        save("groupKey", "4", "status", 0, "content", "draft dynamic", "medias", listOf(picture))
        save("groupKey", "3", "status", 0, "title", "draft article", "content", "<p>body</p>", "medias", listOf(picture, picture))
        // The review draft names product 1. The pictures make the article and review rows show
        // their image grids.
        save("groupKey", "1", "status", 0, "productId", "1", "content", "draft review", "medias", listOf(picture))
        val draftBox = Robolectric.buildActivity(DraftAty::class.java).setup().get()

        // articles and reviews: their rows with pictures bind
        for (tab in listOf(1, 3)) {
            // On tabs 1 and 3 the first row's image list is visible, so rows with pictures bind
            // them.
            assertEquals(View.VISIBLE, firstRow(page(draftBox, tab)).findViewById<RecyclerView>(R.id.rvImg)!!.visibility)
        }

        // the dynamic's row shows its words and leaves room for the next row
        val dynamicRow = firstRow(page(draftBox, 0))
        assertEquals("draft dynamic", dynamicRow.findViewById<android.widget.TextView>(R.id.content)!!.text.toString())
        // The row must be taller than 0 and shorter than half the window, leaving room for the
        // next row.
        assertTrue(dynamicRow.height in 1 until draftBox.window.decorView.height / 2)

        // the dynamic, reopened in its editor and published
        reopenAndPublish(draftBox, page(draftBox, 0), PushDraftTrendsAty::class.java,
            { it.findViewById<EditText>(R.id.et_title)!!.text.toString() == "draft dynamic" }, { it.findViewById(R.id.tv_push)!! })

        // Exactly one stored item has this content, so publishing updated the draft instead of
        // adding a second item.
        val published = backend.server.store.items.values.single { it.get("content")?.asString == "draft dynamic" }
        assertEquals(1, published.get("status").asInt)
        // The one picture survives the reopen and publish as the same url.
        assertEquals(picture, published.getAsJsonArray("medias").single().asString)

        // the article draft: manage, select all, delete
        val articles = page(draftBox, 1)
        // Manage mode is switched on first; without it the select-all and delete controls are not
        // used.
        tap(draftBox.findViewById(R.id.tv_gli_orqx)!!)
        tap(draftBox.findViewById(R.id.tv_all_check)!!)
        tap(draftBox.findViewById(R.id.tv_delete)!!)
        // The delete is confirmed in a dialog; only after tv_qd does the request go out.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qd)!!)
        await("the article draft deleted") { articles.mAdapter.data.isEmpty() }
        // The article is gone from the store, not only from the list.
        assertEquals(null, backend.server.store.items.values.firstOrNull { it.get("title")?.asString == "draft article" })
        // Deleting articles left the published dynamic alone.
        assertEquals(1, backend.server.store.items.values.count { it.get("content")?.asString == "draft dynamic" })
    }

    /** Opens a page's first draft in its editor, waits until it shows the draft, publishes it and hands the result back. */
    private fun <T : Activity> reopenAndPublish(draftBox: Activity, page: DraftFgm, editorClass: Class<T>, shown: (T) -> Boolean, publish: (T) -> View) {
        // The amend button on the row opens the draft's editor for a result.
        click(firstRow(page), R.id.amend)
        val opened = shadowOf(draftBox).nextStartedActivityForResult
        // The editor is built from the very intent the drafts box started, so it carries the draft
        // to reopen.
        val editor = Robolectric.buildActivity(editorClass, opened.intent).setup().get()
        // Waiting on shown() lets the editor load the draft before anything is tapped.
        await("the draft in its editor") { shown(editor) }
        tap(publish(editor))
        await("the editor closing") { editor.isFinishing }
        // The editor's result code and data are handed back to the drafts box, which has to
        // refresh for the list to empty.
        shadowOf(draftBox).receiveResult(opened.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // A published draft leaves its tab's list.
        await("the list without it") { page.mAdapter.data.isEmpty() }
    }

    /** A dynamic draft's picture removed in its editor is not published with it. */
    @Test
    fun aPictureRemovedFromADynamicDraftIsNotPublished() {
        val removed = backend.server.baseUrl() + "dratarex/user_dynamic/removed.png"
        val kept = backend.server.baseUrl() + "dratarex/user_dynamic/kept.png"
        // The draft's two pictures are removed.png first and kept.png second.
        save("groupKey", "4", "status", 0, "content", "two pictures", "medias", listOf(removed, kept))
        val draftBox = Robolectric.buildActivity(DraftAty::class.java).setup().get()

        reopenAndPublish(draftBox, page(draftBox, 0), PushDraftTrendsAty::class.java,
            { it.findViewById<EditText>(R.id.et_title)!!.text.toString() == "two pictures" }, { editor ->
                click(cell(awaitCells(editor.mBinding.d, 3), 0), R.id.iv_delet_img)
                editor.findViewById(R.id.tv_push)!!
            })

        val published = backend.server.store.items.values.single { it.get("content")?.asString == "two pictures" }
        // Only kept.png is published, so the removal reached the request.
        assertEquals(kept, published.getAsJsonArray("medias").single().asString)
    }

    /** An evaluation draft with its video and a review draft with each row's text reopen as saved, publish and leave the list. */
    @Test
    fun evaluationAndReviewDraftsReopenAsSavedAndPublish() {
        val video = backend.server.baseUrl() + "dratarex/video/v.mp4"
        // The evaluation's medium is saved as a map holding the video url and its size and
        // duration.
        save("groupKey", "2", "status", 0, "title", "draft evaluation", "medias", listOf(mapOf("videoUrl" to video, "jpgUrl" to "", "width" to "64", "height" to "48", "time" to "5")))
        save("groupKey", "1", "status", 0, "productId", "1", "skuIds", "101", "content", "draft review",
            "portrait", (1..4).map { mapOf("portraitId" to "$it", "portraitName" to "", "score" to 4, "review" to "row $it") })
        val draftBox = Robolectric.buildActivity(DraftAty::class.java).setup().get()

        reopenAndPublish(draftBox, page(draftBox, 2), PushDraftEvaluationAty::class.java,
            { it.mBinding.titleEdit.text.toString() == "draft evaluation" && it.mBinding.submitText.isEnabled }, { it.mBinding.submitText })
        val evaluation = backend.server.store.items.values.single { it.get("title")?.asString == "draft evaluation" }
        assertEquals(1, evaluation.get("status").asInt)
        // Published, the medium is stored as just the video url string.
        assertEquals(video, evaluation.getAsJsonArray("medias").single().asString)

        // the review's rows, each scrolled into view (the list recycles its row views), show their own text
        reopenAndPublish(draftBox, page(draftBox, 3), PushDraftCommentsAty::class.java, { aty ->
            val rows = aty.mBinding.j
            // Each position is scrolled into view and the looper run before its holder is read,
            // since the list recycles row views and off-screen holders are null.
            rows.adapter?.itemCount == 4 && (0 until 4).all { i ->
                rows.scrollToPosition(i)
                idle()
                @Suppress("UNCHECKED_CAST")
                (rows.findViewHolderForAdapterPosition(i) as BaseDataBindingHolder<ItemReviewPortraitBinding>?)?.dataBinding?.reviewEdit?.text.toString() == "row ${i + 1}"
            }
        }, { it.mBinding.n })
        val review = backend.server.store.items.values.single { it.get("content")?.asString == "draft review" }
        assertEquals(1, review.get("status").asInt)
        // The published portraitReview maps each portrait id to its row's text, so id "2" gives
        // "row 2".
        assertEquals("row 2", review.getAsJsonObject("portraitReview").get("2").asString)
    }

    /** A review draft's model changed in its sheet shows the new model and is published with it. */
    @Test
    fun aReviewDraftsModelChangedInItsSheetIsPublished() {
        save("groupKey", "1", "status", 0, "productId", "1", "skuIds", "101", "content", "draft review",
            "portrait", (1..4).map { mapOf("portraitId" to "$it", "portraitName" to "", "score" to 4, "review" to "row $it") })
        val draftBox = Robolectric.buildActivity(DraftAty::class.java).setup().get()
        // Saved with sku 101, the draft's model line reads "型号：Black,128G".
        reopenAndPublish(draftBox, page(draftBox, 3), PushDraftCommentsAty::class.java, { it.mBinding.o.text.toString() == "型号：Black,128G" }, { aty ->
            tap(aty.mBinding.k)
            val colours = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.skuRv)!!
            await("the models") { colours.findViewHolderForAdapterPosition(0) != null }
            // This taps the second colour option in the first spec row.
            tap(cell(awaitCells(cell(colours, 0).findViewById(R.id.nrv_recycler)!!, 2), 1)) // White
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn)!!)
            // The model line reads White,128G right after confirming, before anything is
            // published.
            assertEquals("型号：White,128G", aty.mBinding.o.text.toString())
            aty.mBinding.n
        })
        // Black,128G was sku 101; after the change the published review carries sku 102.
        assertEquals("102", backend.server.store.items.values.single { it.get("content")?.asString == "draft review" }.get("skuId").asString)
    }

    /** After managing the list and leaving that mode, scrolling to its end still brings its next page. */
    @Test
    fun afterManagingTheListItsNextPageStillLoads() {
        // Eleven drafts are one more than a page holds.
        for (i in 1..11) save("groupKey", "4", "status", 0, "content", "draft dynamic $i")
        val draftBox = Robolectric.buildActivity(DraftAty::class.java).setup().get()
        val dynamics = page(draftBox, 0)
        firstRow(dynamics)
        // The first page loads 10 rows, so the 11th needs load-more.
        assertEquals(10, dynamics.mAdapter.data.size)
        tap(draftBox.findViewById(R.id.tv_gli_orqx)!!) // 管理
        // The second tap on the same button leaves manage mode.
        tap(draftBox.findViewById(R.id.tv_gli_orqx)!!) // 取消
        val rows = dynamics.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The last adapter position is the load-more footer, and scrolling to it asks for the next
        // page.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // The eleventh draft arrives only if load-more still works after manage mode.
        await("the next page") { dynamics.mAdapter.data.size == 11 }
    }

    /** Saving an article answers its id, so the next save updates that article instead of adding one. */
    @Test
    fun anArticleSavedTwiceStaysOneArticle() = runBlocking {
        // An empty id saves a new article as a draft.
        val first = Gson().toJsonTree(DataRepository.publishBehaviorV2(JSONObject().apply { this["groupKey"] = "3"; this["title"] = "t"; this["status"] = 0; this["id"] = "" })).asJsonObject
        // The reply's data carries the new article's id.
        val id = first.getAsJsonObject("data").get("id").asString
        assertNotEquals("", id)
        // The second save sends that id with status 1, so it updates the same article and
        // publishes it.
        DataRepository.publishBehaviorV2(JSONObject().apply { this["groupKey"] = "3"; this["title"] = "t2"; this["status"] = 1; this["id"] = id })
        // User 1 has exactly one group 3 item whose title starts with "t", so the second save
        // added none.
        assertEquals(1, backend.server.store.items.values.count { it.get("title")?.asString?.startsWith("t") == true && it.get("userId").asString == "1" && it.get("groupKey").asString == "3" })
        // The stored article under that id now has the second title.
        assertEquals("t2", backend.server.store.items[id]!!.get("title").asString)
    }
}
