/*
 * Shows three pages (DynamicFragment, ArticleFragment, EvaluationFragment) in a ViewPager2 linked
 * to a TabLayout whose labels come from mTitleList by position. The page fragments are created
 * once in init, and the adapter hands back the same instance for each index, so mTitleList and
 * mFragmentList must keep the same order and length. Selecting a page stores its index in
 * checkIndex and releases all Jzvd videos; reselecting a tab, or calling flushNow, asks the
 * matching page to flush. initView sets up the status bar, pager, mediator and listeners, and
 * onDestroy detaches the mediator built there.
 */
package com.dratarex.pingwu_android.ui.find

import app.listener.ClickDispatcher
import android.view.View
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FragmentFindBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.find.article.ArticleFragment
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragment
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationFragment
import com.dratarex.pingwu_android.ui.search.SearchQueryAty

class FindFragment :
    BaseFragment<FindViewModel, FragmentFindBinding>(R.layout.fragment_find) {

    /**
     * Tab labels by position. Its size is the adapter's item count, so a title without a matching
     * entry in mFragmentList would make createFragment index out of range.
     */
    private val mTitleList = arrayListOf("动态", "文章", "测评")
    private val mFragmentList = ArrayList<Fragment>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * Position last reported by onPageSelected and read by flushNow; it stays 0 until a page is
     * selected.
     */
    private var checkIndex = 0

    init {
        mFragmentList.add(DynamicFragment.newInstance())
        mFragmentList.add(ArticleFragment.newInstance())
        mFragmentList.add(EvaluationFragment.newInstance())
    }

    override fun initView() {
        // With fitsSystemWindows off, the root layout is given as the title bar and a dark status
        // bar font is requested; none of these settings take effect until init is called.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false)
        // Use the root layout as the title bar view
        val titleView: ConstraintLayout? = mBinding.rootLayout
        if (titleView != null) {
            immersionBar.titleBar(titleView)
        }
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        mFragmentStateAdapter =
            object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instance built in init rather than a new one, so position 0 is
                    // always the DynamicFragment, 1 the ArticleFragment and 2 the
                    // EvaluationFragment.
                    return mFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return mTitleList.size
                }
            }
        mBinding.apply {
            imageView.setOnClickListener(ClickDispatcher(this@FindFragment, 10))
            viewPager.apply {
                adapter = mFragmentStateAdapter
                // Setting the limit to the page count (3) keeps every page alive beside the
                // visible one, so swiping does not recreate them.
                offscreenPageLimit = mFragmentList.size
            }
            mTabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager)
                { tab, position -> tab.view.setOnLongClickListener { true }
                    tab.text = mTitleList[position] }.also { it.attach() }
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    checkIndex = position
                    // Stops any Jzvd video still playing on the page being left.
                    Jzvd.releaseAllVideos()
                }
            })
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the tab that is already selected refreshes that page. The tab is
                    // assumed to be non-null here.
                    if (mFragmentList[tab!!.position] is DynamicFragment) {
                        (mFragmentList[tab.position] as DynamicFragment).flush()
                    } else if (mFragmentList[tab.position] is ArticleFragment) {
                        (mFragmentList[tab.position] as ArticleFragment).flush()
                    } else if (mFragmentList[tab.position] is EvaluationFragment) {
                        (mFragmentList[tab.position] as EvaluationFragment).flush()
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val tabTextView = TextView(activity)
                        // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the
                        // text size is set to 16sp.
                        tabTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                16f,
                                resources.displayMetrics
                            )
                        )
                        tabTextView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_333
                            )
                        )
                        tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabTextView.text = it.text
                        // The selected tab shows this bold TextView in color_333 with the tab's
                        // text. onTabUnselected clears it, so the tab falls back to its default
                        // look.
                        it.customView = tabTextView
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.customView = null
                    }
                }
            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator created in initView. The lateinit access throws if initView never
        // ran.
        mTabLayoutMediator.detach()
    }

    fun flushNow(){
        // Refreshes the page at checkIndex, the one last selected. The empty check guards the list
        // lookup, although init always fills the list.
        if (mFragmentList.isNotEmpty()){
            val fragment=mFragmentList[checkIndex]
            if (fragment is DynamicFragment) {
                fragment.flush()
            } else if (fragment is ArticleFragment) {
                fragment.flush()
            } else if (fragment is EvaluationFragment) {
                fragment.flush()
            }
        }
    }
    companion object {
        /** LongClickDispatcher kind 1: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        @JvmStatic
        fun onViewClick(fragment: FindFragment, view: View): Unit = with(fragment) {
                // Opens SearchQueryAty only when isFastClick returns false.
                if (!isFastClick()){
                    SearchQueryAty.launch(requireActivity())
                }
        }

        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }
}
