package com.dratarex.pingwu_android.data

import com.dratarex.pingwu_android.data.local.CommonMkv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The browsing history's product tab: a product page opened by a signed-in user is listed there. */
@RunWith(RobolectricTestRunner::class)
class ProductHistoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        System.setProperty("pingwu.baseUrl", backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("pingwu.baseUrl")
    }

    @Test
    fun aViewedProductIsInTheHistorysProductTab() = runBlocking {
        CommonMkv.saveToken(DataRepository.login("13800000001", "alice123").data.token)
        assertEquals(200, DataRepository.getProductDetailApi("2", "").code)
        val history = DataRepository.getBehaviorPageList(1, "5", "history", "", "")
        assertEquals(listOf("2"), history.data.list.map { it.product.id })
    }
}
