package com.dratarex.pingwu_android

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The browsing history and the publications, opened from the Mine tab: their cards, and delete through the manage bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductHistoryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aViewedProductIsTheCardOfTheHistorysProductTabAndIsDeletedWithAll() {
        val main = UserPageTest.loginFromMine("13800000001")
        ProductDetailsActivity.launch(main, "2")
        LaunchMain.start(shadowOf(main).nextStartedActivity)
        LaunchMain.runLooper(10000) { backend.server.store.history.containsKey("1|5|2") }
        UserPageTest.tap(main.findViewById(R.id.cmis_ls))
        val history = LaunchMain.start(shadowOf(main).nextStartedActivity)
        val list = page(history)
        LaunchMain.runLooper(10000) { list.childCount > 0 }
        val card = list.getChildAt(0)
        assertEquals("Apex Lite", card.findViewById<TextView>(R.id.tv_title).text.toString())
        // A card half the window wide, its picture, name and stars on show, no empty player above them.
        assertTrue(card.height in 1 until list.rootView.height / 3 && card.width < list.width * 2 / 3)
        assertTrue(card.findViewById<View>(R.id.iv_home_product_img).height > 0 && card.findViewById<View>(R.id.star_bar).height > 0)
        // The day it was viewed, on the band above the card, reads at 3:1 on the band.
        val shot = android.graphics.Bitmap.createBitmap(list.width, card.top, android.graphics.Bitmap.Config.ARGB_8888).also { list.draw(android.graphics.Canvas(it)) }
        val band = shot.getPixel(list.width - list.paddingRight - 2, 1)
        assertTrue((list.paddingLeft until list.width - list.paddingRight).any { x -> (0 until card.top).any { FansListsTest.contrast(shot.getPixel(x, it), band) >= 3 } })

        // 管理, then 全选 in the bar at the window's bottom, then 删除 and the dialog's 确定.
        deleteThroughTheBar(history, "history", 1) { UserPageTest.tap(history.findViewById(R.id.tv_all_check)) }
        LaunchMain.runLooper(10000) { !backend.server.store.history.containsKey("1|5|2") && data(list).isEmpty() }
        assertTrue(!backend.server.store.history.containsKey("1|5|2"))
    }

    @Test
    fun aPublicationIsPickedInItsListAndDeleted() {
        val main = UserPageTest.loginFromMine("13800000001")
        UserPageTest.tap(main.findViewById(R.id.cmis_zy))
        val published = LaunchMain.start(shadowOf(main).nextStartedActivity)
        val list = page(published)
        LaunchMain.runLooper(10000) { list.childCount > 1 }
        val rows = data(list).size
        val row = list.getChildAt(0)
        val id = data(list)[list.getChildAdapterPosition(row)].id!!
        // Each row fits the window, with its words on show.
        assertTrue(row.height in 1 until list.rootView.height / 2)
        deleteThroughTheBar(published, "publications", 1) { UserPageTest.tap(row) }
        LaunchMain.runLooper(10000) { !backend.server.store.items.containsKey(id) && data(list).size < rows }
        assertTrue(!backend.server.store.items.containsKey(id))
        assertEquals(rows - 1, data(list).size)
    }

    @Test
    fun aPublicationIsStillPickedAfterTheScreenIsMadeAnew() {
        val main = UserPageTest.loginFromMine("13800000001")
        UserPageTest.tap(main.findViewById(R.id.cmis_zy))
        // As on turning the phone: the screen is made anew from its saved state, its pages restored.
        val published = Robolectric.buildActivity(HistoryAty::class.java, shadowOf(main).nextStartedActivity).setup().recreate().get()
        val list = page(published)
        LaunchMain.runLooper(10000) { list.childCount > 1 }
        val manage = published.findViewById<TextView>(R.id.tv_gli_orqx)
        LaunchMain.runLooper(3000) { manage.isShown }
        UserPageTest.tap(manage)
        UserPageTest.tap(list.getChildAt(0))
        assertEquals("已选择1项", published.findViewById<TextView>(R.id.tv_check_num).text.toString())
    }

    /** Opens the manage bar, picks rows with pick, reads the count and deletes them through the confirm dialog. */
    private fun deleteThroughTheBar(screen: Activity, name: String, count: Int, pick: () -> Unit) {
        val manage = screen.findViewById<TextView>(R.id.tv_gli_orqx)
        LaunchMain.runLooper(3000) { manage.isShown }
        assertEquals("管理", manage.text.toString())
        UserPageTest.tap(manage)
        LaunchMain.runLooper(1000) { screen.findViewById<View>(R.id.tv_delete).height > 0 }
        val all = screen.findViewById<TextView>(R.id.tv_all_check)
        val delete = screen.findViewById<TextView>(R.id.tv_delete)
        assertEquals("全选", all.text.toString())
        assertEquals("删除", delete.text.toString())
        // The bar lies on the window, below the list.
        val at = IntArray(2).also { delete.getLocationInWindow(it) }
        assertTrue(all.height > 0 && at[1] + delete.height <= screen.window.decorView.height)
        pick()
        LaunchMain.runLooper(1000) { "已选择${count}项".contentEquals(screen.findViewById<TextView>(R.id.tv_check_num).text) }
        assertEquals("已选择${count}项", screen.findViewById<TextView>(R.id.tv_check_num).text.toString())
        Screenshots.save(screen.window.decorView, "$name-manage.png")
        UserPageTest.tap(delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_qd).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<BehaviorBean, *>).data

    /** The list of the tab on show. */
    private fun page(screen: Activity): RecyclerView {
        LaunchMain.runLooper(3000) { FansListsTest.find(screen, HistoryFragment::class.java) != null }
        return (FansListsTest.find(screen, HistoryFragment::class.java) as HistoryFragment).mBinding.recyclerView
    }
}
