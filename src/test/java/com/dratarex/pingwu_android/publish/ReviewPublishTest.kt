package com.dratarex.pingwu_android.publish

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemReviewPortraitBinding
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.idle
import com.dratarex.pingwu_android.publish.Publishing.pickCategory
import com.dratarex.pingwu_android.publish.Publishing.pickInAlbum
import com.dratarex.pingwu_android.publish.Publishing.reachable
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.home.push.comment.CheckProductAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.net.URL

/** A review of a product: a model picked, every row rated and written, published; an evaluation with its video. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewPublishTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        backend.signIn("1")
    }

    @Test
    fun aReviewWithEveryRowRatedGoesOutWithItsModelAndScores() {
        val aty = Robolectric.buildActivity(PushCommentsAty::class.java, Intent(RuntimeEnvironment.getApplication(), PushCommentsAty::class.java)
            .putExtra("productId", "1").putExtra("productName", "Apex X1")).setup().get()
        val b = aty.mBinding
        // the model, from the sku sheet
        tap(b.k)
        val sheet = ShadowDialog.getLatestDialog()
        val confirm = sheet.findViewById<TextView>(R.id.confirm_btn)!!
        // the layout's 确定 is enabled before the models come; 确认 says the default model was found
        await("the models") { confirm.isEnabled && confirm.text == "确认" }
        confirm.performClick()
        idle()
        val sku = backend.server.store.products["1"]!!.getAsJsonArray("skus")[0].asJsonObject
        assertEquals("型号：" + sku.get("specData").asString, (reachable(b.o) as TextView).text.toString())
        // every row rated and written as it comes into view
        val rows = b.j
        await("the review rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        val count = rows.adapter!!.itemCount
        for (i in 0 until count) {
            rows.scrollToPosition(i)
            idle()
            await("row $i") { rows.findViewHolderForAdapterPosition(i) != null }
            @Suppress("UNCHECKED_CAST")
            val row = (rows.findViewHolderForAdapterPosition(i) as BaseDataBindingHolder<ItemReviewPortraitBinding>).dataBinding!!
            row.starBar.setStarRating(4f)
            row.starBar.performClick()
            row.reviewEdit.setText("row $i is fine")
        }
        // the first row comes back into view (in a recycled row view) with its stars and its own text
        rows.scrollToPosition(0)
        idle()
        rows.adapter!!.notifyItemChanged(0)
        idle()
        @Suppress("UNCHECKED_CAST")
        assertEquals("row 0 is fine", (rows.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemReviewPortraitBinding>).dataBinding!!.reviewEdit.text.toString())
        b.b.setText("well made, a little heavy")
        assertTrue(b.n.isEnabled)

        tap(b.n)
        await("the published review") { mine() != null }
        val review = mine()!!
        assertEquals(sku.get("id").asString, review.get("skuId").asString)
        assertEquals(count, review.getAsJsonObject("portrait").size())
        assertTrue(review.getAsJsonObject("portrait").entrySet().all { it.value.asInt == 4 })
    }

    /** A product whose review rows come back as a success without data: the screen shows no rows and no error. */
    @Test
    fun aReviewWithoutRowsFromTheServerShowsNoneAndNoError() {
        backend.server.route("/api/product/getProductReviewPortrait") { null }
        val aty = Robolectric.buildActivity(PushCommentsAty::class.java, Intent(RuntimeEnvironment.getApplication(), PushCommentsAty::class.java)
            .putExtra("productId", "1").putExtra("productName", "Apex X1")).setup().get()
        await("the review rows' answer") { aty.mViewModel.reviewTipList.value != null || ShadowToast.getTextOfLatestToast() != null }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(0, aty.mBinding.j.adapter!!.itemCount)
    }

    private fun mine() = synchronized(backend.server.store) {
        backend.server.store.items.values.firstOrNull { it.get("content")?.asString == "well made, a little heavy" }
    }

    /** An evaluation: publish stays off until a title and a video are given; the video picked in the album is uploaded and goes out with a picked category. */
    @Test
    fun anEvaluationGoesOutWithItsUploadedVideoAndCategory() {
        val files = LocalMedia.install("clip.mp4")
        val aty = Robolectric.buildActivity(PushEvaluationAty::class.java).setup().get()
        await("upload credentials") { aty.mViewModel.roleRequestBean.value != null }
        val submit = aty.findViewById<View>(R.id.tv_push)!!
        assertFalse(submit.isEnabled)
        aty.mBinding.titleEdit.setText("a clip of the Apex X1")
        assertFalse(submit.isEnabled)
        tap(aty.mBinding.imageList)
        pickInAlbum(aty, 1, 0)
        assertTrue(submit.isEnabled)
        tap(aty.mBinding.typeLayout)
        assertEquals("Flagship phones", pickCategory(aty)[0])

        tap(submit)
        await("the published evaluation") { evaluation() != null }
        val video = evaluation()!!
        assertEquals(1, video.get("status").asInt)
        assertEquals("111", video.get("cid").asString)
        assertArrayEquals(files[0].readBytes(), URL(video.getAsJsonArray("medias").single().asString).readBytes())
    }

    private fun evaluation() = synchronized(backend.server.store) {
        backend.server.store.items.values.firstOrNull { it.get("title")?.asString == "a clip of the Apex X1" }
    }

    /** The review's product picker: a next page of products that fails says so, and a tap on it brings that page once the server answers again. */
    @Test
    fun aFailedNextPageOfProductsLoadsOnItsRetry() {
        // twelve flagship phones: a first page of ten, then two
        val moreProducts = { server: BackendServer -> synchronized(server.store) {
            for (i in 1..10) server.store.products["90$i"] = server.store.products["1"]!!.deepCopy().apply { addProperty("id", "90$i"); addProperty("name", "Apex X1 batch $i") }
        } }
        moreProducts(backend.server)
        val picker = Robolectric.buildActivity(CheckProductAty::class.java).setup().get()
        var list: RecyclerView? = null
        await("the first page") { list = picker.findViewById(R.id.fgm_child_rv); list?.adapter?.itemCount == 11 && list!!.findViewHolderForAdapterPosition(0) != null }
        val port = backend.server.port()
        backend.server.stop()
        // the list dragged to its end: the row after the products says the page failed
        val failed = { list!!.findViewHolderForAdapterPosition(10)?.itemView?.findViewById<TextView>(R.id.load_more_load_fail_view)?.takeIf { it.isShown }?.text?.toString() }
        await("the failed page") { list!!.scrollBy(0, 1000); failed() == "Load failed, tap to retry" }
        backend.server = BackendServer.start(port).also { moreProducts(it) }
        tap(list!!.findViewHolderForAdapterPosition(10)!!.itemView)
        await("the next page") { list!!.adapter!!.itemCount == 13 }
        // no page twice, none left out
        assertEquals(12, (list!!.adapter as BaseQuickAdapter<*, *>).data.toSet().size)
    }
}
