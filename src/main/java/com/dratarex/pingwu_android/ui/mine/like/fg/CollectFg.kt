/*
 * Shows a favourites screen with four tabbed pages, one per title in mTitleList, held in a
 * ViewPager2. initView first builds one CollectChildFragment per title. It then hands them to a
 * FragmentStateAdapter that returns them by position, and attaches a TabLayoutMediator to link the
 * tab row to the pager. A tab-selection listener puts a bold custom TextView on the chosen tab and
 * removes it when the tab loses selection. The companion offers a tab configuration helper and a
 * newInstance factory that stores a category id in the arguments.
 */
package com.dratarex.pingwu_android.ui.mine.like.fg

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.CollectFgBinding
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollectModel

class CollectFg: BaseFragment<LikeAndCollectModel, CollectFgBinding>(R.layout.collect_fg)  {
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Titles in display order; their count fixes both the page count and the tab count, and entry
     * i names page i.
     */
    private var mTitleList =
        arrayListOf("文章", "测评", "动态", "产品")
    /**
     * Filled in initView in the same order as mTitleList, so createFragment(position) and the tab
     * at that position refer to the same title.
     */
    private var listFragmet: MutableList<Fragment> = ArrayList()

    companion object {
        @JvmStatic
        fun configureTab(fg: CollectFg, tab: TabLayout.Tab, position: Int): Unit = with(fg) {
            // consume long clicks on the tab
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }

        /** LongClickDispatcher kind 26: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        private const val CATEGORY_ID = "categoryId"
        // Stores categoryId under the CATEGORY_ID key in the arguments Bundle, which the framework
        // keeps when it recreates the fragment.
        fun newInstance(categoryId: String = ""): CollectFg {
            val fg = CollectFg()
            val args = Bundle()
            args.putString(CATEGORY_ID, categoryId)
            fg.arguments = args
            return fg
        }
    }

    override fun initView() {
        repeat(mTitleList.size) {
            listFragmet.add(
                CollectChildFragment.newInstance(
                    mTitleList[it]
                )
            )
        }
        // Built on the child fragment manager and the view lifecycle, so the pages are owned by
        // this fragment and follow the lifetime of its view.
        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int {
                return mTitleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return listFragmet[position]
            }
        }

        val viewPager = mBinding.viewPager
        viewPager.adapter = mFragmentStateAdapter

        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, viewPager, PushTrendsMultiListener(this, 13))
        // attach() needs the pager's adapter to be set already, because the mediator builds one
        // tab per adapter item when it attaches.
        mTabLayoutMediator!!.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView = TextView(requireContext()).apply {
                        // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the
                        // selected tab's text ends up at 16sp.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                16f,
                                this@CollectFg.resources.displayMetrics
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.app_color_333333
                            )
                        )
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 设置字体加粗
                        text = tab.text
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Dropping the custom view returns the tab to its default rendering, so only
                    // the selected tab shows the bold text.
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })
    }
}
