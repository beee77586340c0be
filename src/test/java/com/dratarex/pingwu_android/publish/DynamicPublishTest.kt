/*
 * Drives the dynamic editor end to end under Robolectric against the in-process backend from
 * BackendRule, signed in as user "1". The first test writes the text, adds two pictures through
 * LocalMedia's album, removes one, and picks a tag. The tag screen is built by hand from the
 * captured intent, and its result is fed back. It then publishes and compares the stored media
 * URL's bytes with the kept file. The second test presses back once per dialog button and counts
 * the drafts stored with status 0.
 */
package com.dratarex.pingwu_android.publish

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.awaitCells
import com.dratarex.pingwu_android.publish.Publishing.cell
import com.dratarex.pingwu_android.publish.Publishing.click
import com.dratarex.pingwu_android.publish.Publishing.pickInAlbum
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A dynamic: text, pictures picked in the album (one taken off again) and a tag, uploaded and published. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicPublishTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theDynamicGoesOutWithTheUploadedPictureThatWasKept() {
        backend.signIn("1")
        val files = LocalMedia.install("a.png", "b.png")
        val aty = Robolectric.buildActivity(PushTrendsAty::class.java).setup().get()
        // Nothing is picked until the view model's roleRequestBean is set; the evaluation test
        // makes the same wait before its upload.
        await("upload credentials") { aty.mViewModel.roleRequestBean.value != null }
        aty.findViewById<EditText>(R.id.et_title)!!.setText("two pictures, one kept")
        // The one starting cell is the add cell, whose ll_ms child opens the album.
        val grid = awaitCells(aty.findViewById<RecyclerView>(R.id.recyler_img)!!, 1)

        click(cell(grid, 0), R.id.ll_ms)
        pickInAlbum(aty, 2, 0, 1)   // b.png, then a.png
        // Three cells means the two pictures plus the add cell.
        awaitCells(grid, 3)
        // The picks put b.png in cell 0 and a.png in cell 1, so this removes a.png and keeps
        // files[1].
        click(cell(grid, 1), R.id.iv_delet_img)
        awaitCells(grid, 2)

        // a tag, picked in the tag list
        tap(aty.mBinding.f)
        // Robolectric only records the started intent, so the tag activity is built from it, and
        // its result is handed back by hand.
        val opened = shadowOf(aty).nextStartedActivityForResult
        val tags = Robolectric.buildActivity(CheckLabelAty::class.java, opened.intent).setup().get()
        val tagRows = tags.mBinding.rvLabel
        await("the tags") { tagRows.findViewHolderForAdapterPosition(0) != null }
        click(cell(tagRows, 0), R.id.cl_Root)
        // subtitle_text confirms the tag picked in row 0.
        tags.findViewById<View>(R.id.subtitle_text)!!.performClick()
        shadowOf(aty).receiveResult(opened.intent, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)

        assertEquals("发布", aty.findViewById<TextView>(R.id.tv_push)!!.text.toString())
        tap(aty.findViewById<TextView>(R.id.tv_push)!!)
        await("the published dynamic") { mine().isNotEmpty() }
        val dynamic = mine().single()
        assertEquals("two pictures, one kept", dynamic.get("content").asString)
        // Status 1 marks a published item; the back-dialog test counts status 0 as drafts.
        assertEquals(1, dynamic.get("status").asInt)
        val url = dynamic.getAsJsonArray("medias").single().asString
        // Fetching the one media URL must give b.png's bytes, which shows that the kept picture
        // was the one uploaded.
        assertArrayEquals(files[1].readBytes(), URL(url).readBytes())
        assertEquals(1, dynamic.getAsJsonArray("tags").size())
    }

    @Test
    fun theBackDialogLeavesWithoutADraftOrSavesOne() {
        backend.signIn("1")
        // left_tx should leave without a draft; action_tx should save one.
        for ((button, drafts) in listOf(R.id.left_tx to 0, R.id.action_tx to 1)) {
            val aty = Robolectric.buildActivity(PushTrendsAty::class.java).setup().get()
            await("upload credentials") { aty.mViewModel.roleRequestBean.value != null }
            aty.findViewById<EditText>(R.id.et_title)!!.setText("a thought to keep or not")
            // Back with unsaved text opens the dialog whose buttons are tapped next.
            aty.onBackPressedDispatcher.onBackPressed()
            tap(ShadowDialog.getLatestDialog().findViewById(button))
            await("the editor closed") { aty.isFinishing }
            // The store is shared across both passes, and left_tx runs first, so the counts stay 0
            // and then 1 in total.
            assertEquals(drafts, synchronized(backend.server.store) { backend.server.store.items.values.count { it.get("content")?.asString == "a thought to keep or not" && it.get("status").asInt == 0 } })
        }
    }

    /**
     * Matches only published items (publishTime set) in group "4" by user "1" whose text starts
     * with "two", read under the store's lock.
     */
    private fun mine() = synchronized(backend.server.store) {
        backend.server.store.items.values.filter { it.get("groupKey").asString == "4" && it.get("userId").asString == "1" && it.has("publishTime") && it.get("content")?.asString?.startsWith("two") == true }
    }
}
