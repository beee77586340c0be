package com.dratarex.pingwu_android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ui.find.FindFragment
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragmentAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Find tab as a signed-in user: the dynamic feed draws its rows, and a row's follow and like reach the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        signIn("13800000001", "alice123")
    }

    @After
    fun tearDown() {
        com.dratarex.pingwu_android.data.local.CommonMkv.logout()
    }

    @Test
    fun theDynamicFeedDrawsItsRowsAndARowsFollowAndLikeReachTheBackend() {
        val main = LaunchMain.startToMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menuFind
        // Carol (3) follows Alice; Alice doesn't follow back yet.
        val dynamics = feed(main, DynamicFragmentAdapter::class.java)
        val byCarol = dynamics.data.indexOfFirst { it.user?.id == "3" }
        assertEquals(3, dynamics.getItem(byCarol).user?.fans)
        tap(main, dynamics, byCarol, R.id.fl_fans) { backend.server.store.follows.contains("1|3") }
        assertEquals(4, dynamics.getItem(byCarol).user?.fans)
        val notLiked = dynamics.data.indexOfFirst { it.userLike != true }
        tap(main, dynamics, notLiked, R.id.flLoveIcon) { dynamics.getItem(notLiked).userLike == true }
        assertTrue(backend.server.store.liked("1", "4", dynamics.getItem(notLiked).id))
    }

    @Test
    fun articleAndEvaluationRowsOpenTheirDetailsAndTheirLikeAndFollowReachTheBackend() {
        val main = LaunchMain.startToMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menuFind
        val articles = feed(main, com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter::class.java)
        val byCarol = articles.data.indexOfFirst { it.user?.id == "3" }
        tap(main, articles, byCarol, R.id.tv_focus) { backend.server.store.follows.contains("1|3") }
        val notLiked = articles.data.indexOfFirst { it.userLike != true }
        tap(main, articles, notLiked, R.id.iv_shoucang) { articles.getItem(notLiked).userLike == true }
        assertTrue(backend.server.store.liked("1", "3", articles.getItem(notLiked).id))
        opens(main, row(articles.recyclerView, 0), com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity::class.java)

        // Alice and Bob follow each other: un-follow Bob after the confirm dialog, like his review
        val reviews = feed(main, com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java)
        val byBob = reviews.data.indexOfFirst { it.user?.id == "2" }
        tap(main, reviews, byBob, R.id.iv_focus) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_tx).performClick())
        LaunchMain.runLooper(10000) { !backend.server.store.follows.contains("1|2") && reviews.getItem(byBob).user?.fans == 3 }
        assertEquals(3, reviews.getItem(byBob).user?.fans)
        tap(main, reviews, byBob, R.id.cl_interact) { reviews.getItem(byBob).userLike == true }
        assertTrue(backend.server.store.liked("1", "2", reviews.getItem(byBob).id))
        opens(main, row(reviews.recyclerView, byBob), com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity::class.java)
    }

    @Test
    fun aProductsHotArticleRowsFollowAndLikeReachTheBackend() {
        val main = LaunchMain.startToMain()
        com.dratarex.pingwu_android.ui.home.article.HotArticleAty.launch(main, "2")
        val aty = org.robolectric.Robolectric.buildActivity(com.dratarex.pingwu_android.ui.home.article.HotArticleAty::class.java, org.robolectric.Shadows.shadowOf(main).nextStartedActivity).setup().get()
        var articles: BaseQuickAdapter<FindListBean, *>? = null
        LaunchMain.runLooper(10000) {
            articles = lists(aty.window.decorView).map { it.adapter }.filterIsInstance<com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter>().firstOrNull { it.data.isNotEmpty() }
            articles != null
        }
        val byCarol = articles!!.data.indexOfFirst { it.user?.id == "3" }
        tap(aty, articles!!, byCarol, R.id.tvConcern) { backend.server.store.follows.contains("1|3") }
        tap(aty, articles!!, byCarol, R.id.ivSupport) { articles!!.getItem(byCarol).userLike == true }
        assertTrue(backend.server.store.liked("1", "3", articles!!.getItem(byCarol).id))
    }

    private fun opens(main: Activity, row: View, screen: Class<*>) {
        tap(row)
        assertEquals(screen.name, org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component!!.className)
    }

    companion object {
        fun signIn(phone: String, password: String) = runBlocking {
            val login = DataRepository.login(phone, password)
            assertEquals(200, login.code)
            CommonMkv.saveUser(login.data!!)
            CommonMkv.saveToken(login.data!!.token)
            // where each request reads it (CommonMkv's own store is kept from the first app a test JVM started)
            com.tencent.mmkv.MMKV.mmkvWithID("user").encode("token", login.data!!.token)
        }

        /** The Find tab's feed of that adapter type, once its rows are drawn (the page is shown first). */
        fun <A : BaseQuickAdapter<FindListBean, *>> feed(main: Activity, type: Class<A>): A {
            val fragments = (main as FragmentActivity).supportFragmentManager
            LaunchMain.runLooper(5000) { fragments.fragments.any { it is FindFragment && it.view != null } }
            val find = fragments.fragments.first { it is FindFragment }
            var list: RecyclerView? = null
            var waited = 0
            val pages = find.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)
            LaunchMain.runLooper(10000) {
                list = lists(find.requireView()).firstOrNull { type.isInstance(it.adapter) }
                // the tab whose list it is (a page loads its rows once shown)
                if (list == null && ++waited % 20 == 0) {
                    pages.setCurrentItem((pages.currentItem + 1) % 3, false)
                    layOut(pages)
                }
                list != null
            }
            LaunchMain.runLooper(10000) { type.cast(list!!.adapter).data.isNotEmpty() }
            row(list!!, 0) // the first row binds and lays out
            return type.cast(list!!.adapter)
        }

        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

        /** Row i of a list; a list in a page off screen or in a page that scrolls as one is laid out at full height first. */
        fun row(list: RecyclerView, i: Int): View {
            if (list.findViewHolderForAdapterPosition(i) == null) layOut(list)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }

        fun layOut(v: View) {
            val exactly = View.MeasureSpec.EXACTLY
            v.requestLayout()
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(6000, exactly))
            v.layout(0, 0, 1080, 6000)
        }

        /** A tap past the screens' double-tap guard (it reads the wall clock), then 300 ms of looper. */
        fun tap(view: View) {
            Thread.sleep(500) // the screens ignore a second tap within 450 ms
            assertTrue(view.performClick())
            LaunchMain.runLooper(300) { false }
        }

        /** Taps a row's child view as a user would, then runs the looper until done. */
        fun tap(main: Activity, adapter: BaseQuickAdapter<*, *>, index: Int, id: Int, done: () -> Boolean) {
            Thread.sleep(500) // the screens ignore a second tap within 450 ms
            assertTrue(row(adapter.recyclerView, index).findViewById<View>(id).performClick())
            LaunchMain.runLooper(10000, done)
            assertTrue(done())
        }
    }
}
