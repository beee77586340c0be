/*
 * Drives the search screens under Robolectric as a signed-in user against the backend rule's
 * server. Before each test, setUp registers and logs in one phone through DataRepository and
 * stores the user and token in CommonMkv, so the screens see a session. The helpers tap a view and
 * run the main looper, wait for a fragment page of a given type, and wait for rows in a
 * BaseQuickAdapter list. The tests chain them from the search box through suggestions, the result
 * tabs, follows, likes and sharing, saving screenshots along the way.
 */
package com.dratarex.pingwu_android

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.search.SearchAty
import com.dratarex.pingwu_android.ui.search.SearchQueryAty
import com.dratarex.pingwu_android.ui.search.result.AllSearchFg
import com.dratarex.pingwu_android.ui.search.result.ProductSearchFg
import com.dratarex.pingwu_android.ui.search.result.SearchResultAty
import com.dratarex.pingwu_android.ui.search.result.UserSearchFg
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Search by word as a signed-in user: suggestions, then the all, product and user result tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun setUp() {
        // The repository calls finish inside runBlocking before any test body starts. Register's
        // result is not checked; the stored user and token come from login's data.
        runBlocking {
            DataRepository.register("13900000022", "secret1", "secret1")
            val user = DataRepository.login("13900000022", "secret1").data
            CommonMkv.saveUser(user)
            CommonMkv.saveToken(user.token)
        }
    }

    private fun tap(view: View) {
        // The real-time sleep spaces consecutive taps at least 500 ms apart. performClick must
        // report a handled click. Then the main looper runs queued work, and a 500 ms pass whose
        // condition never holds gives posted work time to run.
        Thread.sleep(500)
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        LaunchMain.runLooper(500) { false }
    }

    /** The page of that type on show, for the word searched when one is given. */
    private fun <T : Fragment> shown(aty: SearchQueryAty, type: Class<T>, word: String? = null): T {
        // page is a lambda, so each poll rereads the fragment manager. It takes the last fragment
        // of the type that has a view and, when word is given, whose "type" argument equals it. Of
        // several pages of one class, the newest for that word wins.
        val page = { aty.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && (word == null || it.arguments?.getString("type") == word) } }
        // Waits up to 3000 ms. If nothing matched, page()!! throws, and cast checks the class.
        LaunchMain.runLooper(3000) { page() != null }
        return type.cast(page()!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView, count: Int = 1): List<ProductReviewBean> {
        // The wait needs laid-out children and at least count items in the adapter. With count 2,
        // for example, the product tab waits until both Apex products have loaded. The cast to
        // ProductReviewBean is unchecked, so callers must pass a list whose adapter holds that
        // type.
        LaunchMain.runLooper(5000) { list.childCount > 0 && (list.adapter as BaseQuickAdapter<*, *>).data.size >= count }
        return (list.adapter as BaseQuickAdapter<ProductReviewBean, *>).data
    }

    @Test
    fun aWordGivesSuggestionsThenEachResultTabFollowAndOpenAUser() {
        // from the start: the home page's search box
        val main = LaunchMain.startToMain() as androidx.fragment.app.FragmentActivity
        val box = HomeProductJobsTest.fragment(main, com.dratarex.pingwu_android.ui.home.HomeFragment::class.java).mBinding.etSearch
        assertTrue(box.isShown && box.height > 0)
        tap(box)
        // Tapping the home box queues an activity start; LaunchMain.start launches that intent so
        // the search activity can be driven.
        val aty = LaunchMain.start(shadowOf(main).nextStartedActivity) as SearchQueryAty
        val search = shown(aty, SearchAty::class.java)
        // the hot words are laid out as rows, and the bar's 取消 shows
        LaunchMain.runLooper(3000) { search.mBinding.rvHot.childCount > 0 }
        assertTrue(search.mBinding.rvHot.getChildAt(0).height > 0)
        assertEquals("取消", search.mBinding.ivBack.text.toString())
        // Typing alone, with no search action, is what fills layoutTips with suggestion rows.
        search.mBinding.etSearchs.setText("Apex")
        val tips = search.mBinding.layoutTips.findViewById<RecyclerView>(R.id.recycle_key_sear)
        LaunchMain.runLooper(3000) { tips.childCount > 0 }
        assertEquals(View.VISIBLE, search.mBinding.layoutTips.visibility)
        assertTrue(tips.getChildAt(0).isShown && tips.getChildAt(0).height > 0)
        // The keyboard's search action leads on to the result pages that follow.
        search.mBinding.etSearchs.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // all: the products come first, each bound as a product row
        val all = shown(aty, AllSearchFg::class.java)
        LaunchMain.runLooper(5000) { all.mBinding.list.childCount > 0 }
        // Only the first two entries are checked, so rows of other kinds later in the list do not
        // affect this.
        assertEquals(listOf(5, 5), all.mAdapter.data.take(2).map { it.itemType })

        // products: both Apex phones, then the category filter leaves one
        val result = shown(aty, SearchResultAty::class.java)
        // Pager page 1 is the product tab and page 2 the user tab, as the fragment fetched after
        // each switch shows.
        result.mBinding.viewPager2.currentItem = 1
        val products = shown(aty, ProductSearchFg::class.java)
        assertEquals(listOf("1", "2"), rows(products.mBinding.recyclerView, 2).map { it.productId })
        // The category chips sit in a nested list inside the product list's first child, so that
        // child must already be laid out.
        val categories = products.mBinding.recyclerView.getChildAt(0).findViewById<RecyclerView>(R.id.product_top_recycl)
        // the result page covers the search page, and the category chips stand side by side in the row
        assertTrue((result.requireView().background as android.graphics.drawable.ColorDrawable).alpha == 255)
        Screenshots.save(aty.window.decorView, "search_products.png")
        // findViewHolderForAdapterPosition gives null when position 1 is not laid out, and !! then
        // fails the test.
        val chip = categories.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(HomeProductJobsTest.shows(chip).right <= categories.width)
        tap(chip)
        // rows() keeps its default count of 1 and returns once any row exists. The outer wait
        // keeps polling until the filter has cut the data to a single item.
        LaunchMain.runLooper(3000) { rows(products.mBinding.recyclerView).size == 1 }
        assertEquals(listOf("2"), rows(products.mBinding.recyclerView).map { it.productId })

        // users: a new word from the result page's own box, which its clear icon empties
        result.mBinding.etSearchs.setText("Apex")
        tap(HomeProductJobsTest.shows(result.mBinding.imgClear))
        assertEquals("", result.mBinding.etSearchs.text.toString())
        result.mBinding.etSearchs.setText("carol")
        result.mBinding.etSearchs.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A 500 ms looper pass lets the new search reach the result pages before the tab switch.
        LaunchMain.runLooper(500) { false }
        result.mBinding.viewPager2.currentItem = 2
        // Passing the word picks the user page made for carol rather than one left over from the
        // Apex search.
        val users = shown(aty, UserSearchFg::class.java, "carol")
        assertEquals(listOf("3"), rows(users.mBinding.recyclerView).map { it.userId })
        LaunchMain.runLooper(3000) { users.mBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // the follow button's words read at 3:1 on its back, before and after the follow
        val follow = { users.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_gz) }
        // The contrast ratio of the text colour against the button's background must be at least
        // 3.
        val readable = { FansListsTest.contrast(follow().currentTextColor, FansListsTest.back(follow())) >= 3 }
        // Read now, before the tap, because the same lambda later reads the followed state.
        val readBefore = readable()
        Screenshots.save(aty.window.decorView, "search_users_follow.png")
        tap(follow())
        // The wait polls the adapter data until the user's fans count reaches 2, which shows the
        // follow was counted.
        LaunchMain.runLooper(3000) { rows(users.mBinding.recyclerView)[0].user.fans == 2 }
        assertEquals(2, rows(users.mBinding.recyclerView)[0].user.fans)
        Screenshots.save(aty.window.decorView, "search_users_followed.png")
        assertTrue(readBefore && readable())
        tap(users.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // nextStartedActivity takes the intent from the queue; the row tap must have started the
        // user details screen.
        val next = shadowOf(aty).nextStartedActivity
        assertEquals(UserDetailsAty::class.java.name, next.component!!.className)
        // the result page's back icon brings back the search page
        tap(HomeProductJobsTest.shows(result.mBinding.imgJt))
        // search_contFl is the container the search activity swaps its pages in, and the search
        // page must be back in it.
        assertTrue(aty.supportFragmentManager.findFragmentById(R.id.search_contFl) is SearchAty)
    }

    /** The all tab's content rows: follow the author, like, open the author's page, share. */
    @Test
    fun anAllTabRowFollowsLikesOpensTheAuthorAndShares() {
        // Starts SearchQueryAty directly, skipping the home screen; the session stored by setUp is
        // all it needs.
        val aty = Robolectric.buildActivity(SearchQueryAty::class.java).setup().get()
        val search = shown(aty, SearchAty::class.java)
        search.mBinding.etSearchs.setText("Apex")
        search.mBinding.etSearchs.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val all = shown(aty, AllSearchFg::class.java)
        // The wait is on the adapter data holding the item with id 101, not merely on any child
        // being drawn.
        LaunchMain.runLooper(5000) { all.mAdapter.data.any { it.id == "101" } }
        // Alice's article after the product cards
        val at = all.mAdapter.data.indexOfFirst { it.id == "101" }
        val row = { FindTest.row(all.mBinding.list, at) }
        val text = { id: Int -> row().findViewById<TextView>(id).text.toString() }
        assertEquals("Alice", text(R.id.tv_username))
        assertEquals("关注", text(R.id.tv_user_status))
        Screenshots.save(aty.window.decorView, "search_all_follow.png")
        tap(row().findViewById(R.id.follow))
        LaunchMain.runLooper(3000) { text(R.id.tv_user_status) == "已关注" }
        assertEquals("已关注", text(R.id.tv_user_status))
        Screenshots.save(aty.window.decorView, "search_all_followed.png")
        // The expected count is computed before the tap as the shown count plus one, for example 4
        // becomes "5". toInt throws if the text is not a plain number.
        val liked = (text(R.id.tv_like).toInt() + 1).toString()
        tap(row().findViewById(R.id.likeIv))
        LaunchMain.runLooper(3000) { text(R.id.tv_like) == liked }
        assertEquals(liked, text(R.id.tv_like))
        tap(row().findViewById(R.id.userNickTv))
        assertEquals(UserDetailsAty::class.java.name, shadowOf(aty).nextStartedActivity.component!!.className)
        tap(row().findViewById(R.id.shareIv))
        // The share tap opens a dialog, and the test waits until the latest dialog is showing
        // before reading its rv_share list.
        LaunchMain.runLooper(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv_share).isShown)
    }
}
