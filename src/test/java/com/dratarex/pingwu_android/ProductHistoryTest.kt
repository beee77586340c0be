package com.dratarex.pingwu_android

import android.widget.TextView
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The browsing history, opened from the Mine tab: a product page the user opened is the card of its product tab. */
@RunWith(RobolectricTestRunner::class)
class ProductHistoryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aViewedProductIsTheCardOfTheHistorysProductTab() {
        val main = UserPageTest.loginFromMine("13800000001")
        ProductDetailsActivity.launch(main, "2")
        LaunchMain.start(shadowOf(main).nextStartedActivity)
        LaunchMain.runLooper(10000) { backend.server.store.history.containsKey("1|5|2") }
        UserPageTest.tap(main.findViewById(R.id.cmis_ls))
        val history = LaunchMain.start(shadowOf(main).nextStartedActivity)
        val list = (FansListsTest.find(history, HistoryFragment::class.java) as HistoryFragment).mBinding.recyclerView
        LaunchMain.runLooper(10000) { list.childCount > 0 }
        assertEquals("Apex Lite", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
