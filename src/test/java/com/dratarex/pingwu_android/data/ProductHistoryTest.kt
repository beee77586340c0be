package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.data.local.CommonMkv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The browsing history's product tab: a product page opened by a signed-in user is listed there. */
@RunWith(RobolectricTestRunner::class)
class ProductHistoryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aViewedProductIsInTheHistorysProductTab() = runBlocking {
        CommonMkv.saveToken(DataRepository.login("13800000001", "alice123").data.token)
        assertEquals(200, DataRepository.getProductDetailApi("2", "").code)
        val history = DataRepository.getBehaviorPageList(1, "5", "history", "", "")
        assertEquals(listOf("2"), history.data.list.map { it.product.id })
    }
}
