/*
 * Builds the home screen: a search bar, a publish button and a tab strip whose tabs each page a
 * feed fragment in a ViewPager2. initView starts with one default tab and page. The view model's
 * title callback then replaces the labels with the backend's categories and adds one page for
 * every category after the first. mTitleList, listFgm and mProjectTitleList are shared by the
 * pager adapter, the tab mediator and the reorder sheet, so they must stay the same length and
 * order. After the sheet closes, applyTabOrder rebuilds labels and pages from the sheet's list and
 * keeps the shown page selected.
 */
package com.dratarex.pingwu_android.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.garlator.lib_base.ext.toJson
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FragmentHomeBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.ext.ItemTouchHelperCallback
import com.dratarex.pingwu_android.ext.PushDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.home.push.comment.CheckProductAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty
import com.dratarex.pingwu_android.ui.search.SearchQueryAty

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    companion object {
        /** LongClickDispatcher kind 3: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun newInstance() = HomeFragment()
    }

    // region 懒加载初始化
    private var checkedIndex = 0
    /**
     * Set only inside initView, so getMore's handlers and the title callback must not run before
     * initView.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * Created once and reused by every sheet that getMore opens.
     */
    private val mHomeTabAdapter: HomeTabAdapter by lazy { HomeTabAdapter() }
    // endregion

    // region 数据源
    private val mProjectTitleList = arrayListOf<ClassifyBean>()
    /**
     * Tab labels; its size is the adapter's item count, so it must match listFgm in length and
     * order.
     */
    private val mTitleList = arrayListOf<String>()
    /**
     * Pages in tab order; a var because applyTabOrder swaps in a new list rather than sorting this
     * one.
     */
    private var listFgm = arrayListOf<Fragment>()
    // The backend's order of the tabs, which the sheet's reset brings back, and each tab's page by id
    private val mBackendTitleList = arrayListOf<ClassifyBean>()
    /**
     * Filled when the backend list arrives; applyTabOrder looks pages up here with getValue, which
     * throws for any id it lacks.
     */
    private val mPageOf = hashMapOf<String, Fragment>()
    // endregion

    // region 页面变化回调
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            checkedIndex = position
        }
    }
    // endregion

    // region More 弹窗
    @SuppressLint("MissingInflatedId", "InflateParams")
    private fun getMore() {
        val style = R.style.BottomSheetDialog
        val mBottomSheetDialog = BottomSheetDialog(requireContext(), style)
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_home_tab_style, null)
        mBottomSheetDialog.setContentView(inflate)
        // Not hideable, so the sheet cannot be dragged down to hidden; it closes through the close
        // icon, reset or cancel.
        mBottomSheetDialog.behavior.isHideable = false
        mBottomSheetDialog.show()
        // hide() does not cancel the dialog, so the cancel listener does not run applyTabOrder a
        // second time.
        inflate.findViewById<ImageView>(R.id.im_nav_close).setOnClickListener { mBottomSheetDialog.hide(); applyTabOrder() }
        mBottomSheetDialog.setOnCancelListener { applyTabOrder() }
        inflate.findViewById<Button>(R.id.btn_reset).setOnClickListener {
            Log.d("TAG", "getMore: $mProjectTitleList")
            // Reset copies the backend snapshot back, so the tab order returns to what the title
            // callback first received.
            mProjectTitleList.clear()
            mProjectTitleList.addAll(mBackendTitleList)
            mBottomSheetDialog.hide()
            applyTabOrder()
        }
        val rv = inflate.findViewById<RecyclerView>(R.id.rv_view)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = mHomeTabAdapter
        // The adapter and the touch callback get the same list instance, so the order left in it
        // is what applyTabOrder reads.
        mHomeTabAdapter.setList(mProjectTitleList)
        val callback = ItemTouchHelperCallback(mProjectTitleList, mHomeTabAdapter, true)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rv)
    }

    /** Puts the tabs and their pages in the sheet's order (mProjectTitleList); the page shown stays selected. */
    private fun applyTabOrder() {
        // Before the backend list arrives mPageOf is empty and getValue would throw, so nothing is
        // reordered.
        if (mBackendTitleList.isEmpty()) return
        // Keeps the shown page itself rather than its index, since its index changes with the new
        // order.
        val shown = listFgm[checkedIndex]
        mTitleList.clear()
        mProjectTitleList.forEach { mTitleList.add(it.name) }
        // Example: order A,B,C becomes A,C,B, so listFgm becomes the pages of A, C and B; no page
        // is created or dropped.
        listFgm = ArrayList(mProjectTitleList.map { mPageOf.getValue(it.id) })
        // The mediator, attached with its default refresh, rebuilds the tabs from mTitleList when
        // the adapter reports this change.
        mFragmentStateAdapter.notifyDataSetChanged()
        // Continuing the example, if B was shown at index 1 it is now at index 2, and the pager
        // jumps there without animation; mPageChangeCallback then updates checkedIndex.
        mBinding.viewPager2.setCurrentItem(listFgm.indexOf(shown), false)
    }
    // endregion

    // region 生命周期
    override fun initView() {
        // Lets content draw under the status bar and treats trSearch as the title bar, so the
        // search bar is offset below it, with dark status bar text.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
        }.titleBar(mBinding.trSearch).apply {
            statusBarDarkFont(true)
            init()
        }.also { mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = mTitleList.size
            // Returns the existing instance from listFgm rather than a new one, so a page keeps
            // its state when its tab moves.
            override fun createFragment(position: Int): Fragment = listFgm[position]
            // Ids follow the pages, so a reordered tab list moves the pages with it.
            override fun getItemId(position: Int): Long = listFgm[position].hashCode().toLong()
            // Must agree with getItemId: the adapter removes the fragment of any id not found
            // here.
            override fun containsItem(itemId: Long): Boolean = listFgm.any { it.hashCode().toLong() == itemId }
        } }
        // Starts with one default tab and page; the title callback later keeps this page as the
        // first category's page.
        mTitleList.add("推荐")
        listFgm.add(HomeChildFragment.newInstance())
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The selected tab shows a bold black TextView instead of its default view.
                    val tabTextView = TextView(requireContext())
                    // applyDimension with a px unit returns 18 unchanged, so the text is set to
                    // 18sp.
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,18f,
                        resources.displayMetrics)
                    )
                    tabTextView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black_color))
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tabTextView.text = tab.text
                    tab.customView = tabTextView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view brings back the tab's default text view.
                tab?.let { it.customView = null }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab again refreshes its page if it is a HomeChildFragment; a
                // null tab throws here.
                val frag = listFgm[tab?.position!!]
                if (frag is HomeChildFragment) {
                    frag.flush()
                }
            }

        })
        with(mBinding.viewPager2) {
            adapter = mFragmentStateAdapter
            registerOnPageChangeCallback(mPageChangeCallback)
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, i ->
            // 屏蔽 Tab 长按提示
            tab.view.setOnLongClickListener { true }
            // Labels are read from mTitleList by position, so it must already hold the label for
            // every page.
            tab.text = mTitleList[i]
        }.apply { attach() }
            .also { mTabLayoutMediator = it }

        mBinding.apply {
            etSearch.setOnClickListener {
                SearchQueryAty.launch(requireActivity())
            }
            ivPublish.setOnClickListener {
                // Acts only when isFastClick() returns false.
                if (!isFastClick()) {
                    // When signed out, the login screen opens only once CommonMkv.status is true;
                    // until then the dialog is shown, and its two callbacks save true or false.
                    if (CommonMkv.user == null) {
                        if (!CommonMkv.status) {
                            requireActivity().toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
                            return@setOnClickListener
                        }
                        OneKeyLoginActivity.launch(requireActivity())
                    } else {
                        // When signed in, users without a bound phone are sent to bind it first;
                        // only then does the publish dialog open.
                        if (!CommonMkv.isBindPhone) {
                            BindPhoneAty.launch(requireContext(), "", false)
                            return@setOnClickListener
                        }
                        val dialog: Dialog = PushDialog(requireContext(), R.layout.dialog_push)
                        dialog.show()
                        // Each entry uses ?. so a layout without that view just gets no handler;
                        // every other entry opens its screen and closes the dialog.
                        dialog.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
                        dialog.findViewById<View>(R.id.ll_trends)?.setOnClickListener {
                            if (!isFastClick()) {
                                PushTrendsAty.launch(requireContext())
                                dialog.dismiss()
                            }
                        }
                        dialog.findViewById<View>(R.id.ll_article)?.setOnClickListener {
                            if (!isFastClick()) {
                                PushArticleAty.launch(requireContext())
                                dialog.dismiss()
                            }
                        }
                        dialog.findViewById<View>(R.id.ll_ask)?.setOnClickListener {
                            if (!isFastClick()) {
                                PushAskAty.launch(requireContext())
                                dialog.dismiss()
                            }
                        }
                        dialog.findViewById<View>(R.id.ll_comment)?.setOnClickListener {
                            if (!isFastClick()) {
                                CheckProductAty.launch(requireContext())
                                dialog.dismiss()
                            }
                        }
                        dialog.findViewById<View>(R.id.ll_evaluation)?.setOnClickListener {
                            if (!isFastClick()) {
                                PushEvaluationAty.launch(requireContext())
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
            llMore.setOnClickListener {
                getMore()
            }
        }
        // A null list or an empty classify list leaves the single default tab as it is.
        mViewModel.getProjectTitleListApi { list ->
            list?.let {
                // Round-trips the result through JSON to read it as HomeTitleBean.
                val data = Gson().fromJson(it.toJson(), HomeTitleBean::class.java)
                if (data.classify.isEmpty()) return@let
                mTitleList.clear()
                mProjectTitleList.clear()
                data.classify.forEach { project ->
                    mTitleList.add(project.name)
                    mProjectTitleList.add(project)
                }
                // Index 0 is skipped because the default page from initView already sits at
                // listFgm[0] and becomes the first category's page. Example: A,B,C gives the
                // default page, then pages for B.id and C.id.
                mProjectTitleList.forEachIndexed{index, _ ->
                    if (index != 0) {
                        listFgm.add(HomeChildFragment.newInstance(mProjectTitleList[index].id))
                    }
                }
                // Snapshot of the backend order, restored by the sheet's reset.
                mBackendTitleList.clear()
                mBackendTitleList.addAll(mProjectTitleList)
                // Pairs each id with listFgm by index, which holds because listFgm was built in
                // the same order just above.
                mProjectTitleList.forEachIndexed { index, project -> mPageOf[project.id] = listFgm[index] }
                mFragmentStateAdapter.notifyDataSetChanged()
                // Keeps every page alive offscreen, so switching or reordering tabs does not
                // recreate them.
                mBinding.viewPager2.offscreenPageLimit = mTitleList.size
            }

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
    }

    /**
     * Detaching stops the mediator from following the adapter, and the page callback no longer
     * writes checkedIndex.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator.detach()
        mBinding.viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback)
    }
    // endregion

    // region 关键动作
    fun flushNow() {
        // Skips the lookup when there are no pages; otherwise the page at checkedIndex is
        // refreshed the same way as a reselected tab.
        if (listFgm.isNotEmpty()) {
            listFgm[checkedIndex].let {
                if (it is HomeChildFragment) {
                    it.flush()
                }
            }
        }
    }
    // endregion
}
