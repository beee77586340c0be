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
        tap(main.findViewById<View>(R.id.menuFind))
        // Carol (3) follows Alice; Alice doesn't follow back yet.
        val dynamics = feed(main, DynamicFragmentAdapter::class.java)
        val byCarol = dynamics.data.indexOfFirst { it.user?.id == "3" }
        assertEquals(3, dynamics.getItem(byCarol).user?.fans)
        // 回关 and then 互相关注 read at 3:1 on the follow button's back, and the two backs differ
        val followBack = followButtonReads(dynamics, byCarol, "回关")
        Screenshots.save(main.window.decorView, "find-dynamic-follow-back.png")
        tap(main, dynamics, byCarol, R.id.fl_fans) { backend.server.store.follows.contains("1|3") && dynamics.getItem(byCarol).user?.fans == 4 }
        assertEquals(4, dynamics.getItem(byCarol).user?.fans)
        assertTrue(followButtonReads(dynamics, byCarol, "互相关注") != followBack)
        val notLiked = dynamics.data.indexOfFirst { it.userLike != true }
        tap(main, dynamics, notLiked, R.id.flLoveIcon) { dynamics.getItem(notLiked).userLike == true }
        assertTrue(backend.server.store.liked("1", "4", dynamics.getItem(notLiked).id))
        Screenshots.save(main.window.decorView, "find-tab.png")
        // the search icon beside the tabs opens the search
        tap(main.findViewById<View>(R.id.ll_search))
        assertEquals(com.dratarex.pingwu_android.ui.search.SearchQueryAty::class.java.name, org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun articleAndEvaluationRowsOpenTheirDetailsAndTheirLikeAndFollowReachTheBackend() {
        val main = LaunchMain.startToMain()
        tap(main.findViewById<View>(R.id.menuFind))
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

    /** A refresh of the reviews that fails for want of network leaves them paging: back online, the list's end loads the next page. */
    @Test
    fun theReviewsStillPageAfterARefreshFailsWithoutNetwork() {
        addReviews(backend.server.store)
        val main = LaunchMain.startToMain()
        tap(main.findViewById<View>(R.id.menuFind))
        val reviews = feed(main, com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java)
        assertEquals(10, reviews.data.size)
        val port = backend.server.port()
        backend.server.stop()
        // a tap on the selected tab refreshes its page
        val fragments = (main as FragmentActivity).supportFragmentManager
        val find = fragments.fragments.first { it is FindFragment }.requireView()
        val tabs = find.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        tap(tabs.getTabAt(tabs.selectedTabPosition)!!.view)
        val network = main.getString(R.string.network_error)
        LaunchMain.runLooper(10000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == network }
        assertEquals(network, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        backend.server = server.BackendServer.start(port)
        addReviews(backend.server.store)
        reviews.recyclerView.scrollToPosition(reviews.itemCount - 1)
        LaunchMain.runLooper(10000) { reviews.data.size == 12 }
        assertEquals(12, reviews.data.size)
    }

    /** The reviews' page, its view made anew (its fragment detached and attached again), lists its reviews again. */
    @Test
    fun theReviewsPageListsAgainWhenItsViewIsMadeAnew() {
        val main = LaunchMain.startToMain()
        tap(main.findViewById<View>(R.id.menuFind))
        val reviews = feed(main, com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java)
        val page = (main as FragmentActivity).supportFragmentManager.fragments.first { it is FindFragment }.childFragmentManager.fragments.first { it is com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragment }
        val pager = page.requireView().parent as ViewGroup
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        // where the pager shows the page, as it does a page's first view
        pager.removeAllViews()
        pager.addView(page.requireView())
        val list = lists(page.requireView())[0]
        LaunchMain.runLooper(10000) { list.adapter === reviews && list.childCount > 0 }
        assertEquals(reviews.getItem(1).id, reviews.getItem(list.getChildAdapterPosition(row(list, 1))).id)
    }

    /** Ten more reviews by Carol, so that the feed of reviews takes two pages. */
    private fun addReviews(store: server.Store) {
        for (i in 1..10) store.items["33$i"] = server.Store.obj("id", "33$i", "groupKey", server.Store.VIDEO, "userId", "3", "title", "Review $i",
            "content", "Review $i", "publishTime", "2024-04-%02d 10:00:00".format(i), "status", 1, "medias", com.google.gson.JsonArray().apply { add("https://example.org/video/review-$i.mp4") }, "tags", com.google.gson.JsonArray(), "productId", "1")
    }

    /** A review whose video is gone still opens its details from its card. */
    @Test
    fun aReviewWithoutAVideoOpensItsDetailsFromItsCard() {
        backend.server.store.items.values.filter { it.get("groupKey")?.asString == server.Store.VIDEO }.forEach { it.remove("medias") }
        val main = LaunchMain.startToMain()
        tap(main.findViewById<View>(R.id.menuFind))
        val reviews = feed(main, com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java)
        assertTrue(reviews.getItem(0).coverImage.isEmpty())
        opens(main, row(reviews.recyclerView, 0), com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity::class.java)
    }

    /** The sound icon on a review's video that hasn't started yet (only the first row's starts by itself) turns the sound on. */
    @Test
    fun aReviewsSoundIconWorksBeforeItsVideoStarts() {
        val main = LaunchMain.startToMain()
        tap(main.findViewById<View>(R.id.menuFind))
        val reviews = feed(main, com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java)
        assertTrue(reviews.getItem(1).coverImage.isNotEmpty())
        val player = row(reviews.recyclerView, 1).findViewById<com.dratarex.pingwu_android.widget.ListJzvdStd>(R.id.jz_video)
        tap(player.volumeIcon)
        assertTrue(player.volumeOn)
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

    /** The back that row i's follow button shows its word on, once the word reads at 3:1 on it. */
    private fun followButtonReads(dynamics: DynamicFragmentAdapter, i: Int, word: String): Int {
        val button = row(dynamics.recyclerView, i).findViewById<View>(R.id.fl_fans)
        val words = button.findViewById<android.widget.TextView>(R.id.tv_follow_text)
        assertEquals(word, words.text.toString())
        val back = FansListsTest.back(button)
        assertTrue(word + " on its back", FansListsTest.contrast(words.currentTextColor, back) >= 3)
        return back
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

        /** The Find tab's feed of that adapter type, its page picked by a tap on its tab, once its rows are drawn. */
        fun <A : BaseQuickAdapter<FindListBean, *>> feed(main: Activity, type: Class<A>): A {
            val fragments = (main as FragmentActivity).supportFragmentManager
            LaunchMain.runLooper(5000) { fragments.fragments.any { it is FindFragment && it.view != null } }
            val find = fragments.fragments.first { it is FindFragment }
            val tabs = find.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
            val page = listOf<Class<*>>(DynamicFragmentAdapter::class.java, com.dratarex.pingwu_android.ui.home.article.fg.HotArticlieAdapter::class.java,
                com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragmentAdapter::class.java).indexOf(type as Class<*>)
            if (tabs.selectedTabPosition != page) tap(tabs.getTabAt(page)!!.view)
            var list: RecyclerView? = null
            LaunchMain.runLooper(10000) {
                list = lists(find.requireView()).firstOrNull { type.isInstance(it.adapter) && onScreen(it) }
                list != null && type.cast(list!!.adapter).data.isNotEmpty() && list!!.childCount > 0
            }
            assertTrue("no rows of " + type.simpleName + " on screen", list != null && list!!.childCount > 0)
            return type.cast(list!!.adapter)
        }

        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

        /** Row i of a list as the window lays it out, scrolled to as a finger would. */
        fun row(list: RecyclerView, i: Int): View {
            if (list.findViewHolderForAdapterPosition(i) == null) {
                list.scrollToPosition(i)
                LaunchMain.runLooper(2000) { list.findViewHolderForAdapterPosition(i) != null }
            }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }

        /** Whether a finger can reach the view and the user sees what it is: shown, with some of it on the window, showing a word or an image. */
        fun onScreen(v: View): Boolean {
            val r = android.graphics.Rect()
            return v.isShown && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0 && shows(v)
        }

        /** Whether the view, or a child shown in it, shows a word or an image (a progress bar's included). */
        fun shows(v: View): Boolean = v.isShown && when (v) {
            is android.widget.TextView -> v.text.isNotBlank() || v.compoundDrawables.any { it != null }
            is android.widget.ImageView -> v.drawable != null
            is android.widget.ProgressBar -> v.indeterminateDrawable != null || v.progressDrawable != null
            is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it)) }
            else -> false
        }

        /** Lets the window draw what changed (and the double-tap guard's 450 ms pass), scrolls the view into sight as a finger would, and checks that a finger reaches it. */
        fun show(v: View) {
            LaunchMain.runLooper(500) { false }
            val r = android.graphics.Rect()
            if (!v.getGlobalVisibleRect(r) || r.height() < v.height) {
                v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
                LaunchMain.runLooper(200) { false }
                // a page that scrolls as one is dragged until the view stands in its upper third
                var page = v.parent
                while (page != null && page !is com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) page = page.parent
                if (page is View && !(v.getGlobalVisibleRect(r) && r.height() == v.height)) {
                    val at = IntArray(2).also { v.getLocationInWindow(it) }[1] - IntArray(2).also { page.getLocationInWindow(it) }[1]
                    drag(page, at - page.height / 3)
                }
            }
            reach(v)
        }

        /** A finger's slow drag on the view, dy px up (down when negative), in strokes that fit on it. */
        private fun drag(page: View, dy: Int) {
            var left = dy
            val x = page.width / 2f
            while (left != 0) {
                val step = left.coerceIn(-page.height * 2 / 3, page.height * 2 / 3)
                val from = if (step > 0) page.height * 0.85f else page.height * 0.15f
                val start = android.os.SystemClock.uptimeMillis()
                fun send(action: Int, t: Long, y: Float) = android.view.MotionEvent.obtain(start, start + t, action, x, y, 0).also { page.dispatchTouchEvent(it); it.recycle() }
                send(android.view.MotionEvent.ACTION_DOWN, 0, from)
                for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i * 50L, from - step * i / 10f)
                send(android.view.MotionEvent.ACTION_MOVE, 1000, from - step)
                send(android.view.MotionEvent.ACTION_UP, 1000, from - step)
                left -= step
            }
            LaunchMain.runLooper(300) { false }
        }

        fun reach(v: View) = assertTrue("can't be reached or shows nothing: " + v.resources.getResourceEntryName(v.id.takeIf { it > 0 } ?: android.R.id.empty)
            + " " + v.width + "x" + v.height, onScreen(v))

        /** A tap on a view a finger can reach, past the screens' double-tap guard (it reads the wall clock), then 300 ms of looper. */
        fun tap(view: View) {
            show(view)
            assertTrue(view.performClick())
            LaunchMain.runLooper(300) { false }
        }

        /** Taps a row's child view as a user would, then runs the looper until done. */
        fun tap(main: Activity, adapter: BaseQuickAdapter<*, *>, index: Int, id: Int, done: () -> Boolean) {
            val view = row(adapter.recyclerView, index).findViewById<View>(id)
            show(view)
            assertTrue(view.performClick())
            LaunchMain.runLooper(10000, done)
            assertTrue(done())
        }
    }
}
