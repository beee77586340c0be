/*
 * Hosts a FollowChildFg page and a FollowBrandFg page in a ViewPager2 linked to a TabLayout.
 * initView builds the pager adapter from mTitleList, lets TabLayoutMediator create one tab per
 * page, and swaps in a bold custom view for whichever tab is selected. Each page change is
 * reported to the host FansActivity through searchHindOrShow; the mediator is detached in
 * onDestroy.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FollowFgLayBinding
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity
import com.dratarex.pingwu_android.ui.mine.fans.FansModel

class FollowFg : BaseFragment<FansModel, FollowFgLayBinding>(R.layout.follow_fg_lay) {

    private lateinit var mTabLayoutMediator: TabLayoutMediator
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * createFragment overwrites its slots by position, so it must already hold two entries before
     * the pager asks for a page.
     */
    private val fgList = ArrayList<Fragment>()
    /**
     * Its size sets the page count and its strings become the tab labels, by position.
     */
    var mTitleList = arrayListOf("用户", "品牌")

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Requires the host activity to be FansActivity; the cast throws otherwise.
            super.onPageSelected(position)
          (requireActivity() as FansActivity).searchHindOrShow(position)
        }
    }

    override fun initView() {
        // Clearing first keeps exactly two entries if initView runs again on a new view, which
        // keeps fgList[position] in bounds.
        fgList.clear()
        fgList.add(FollowChildFg())
        fgList.add(FollowBrandFg())

        mFragmentStateAdapter = object :
            FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = mTitleList.size

            // Builds a new instance each time and records it in fgList.
            override fun createFragment(position: Int): Fragment =
                (if (position == 0) FollowChildFg() else FollowBrandFg()).also { fgList[position] = it }
        }

        val viewPager = mBinding.viewPager
        viewPager.adapter = mFragmentStateAdapter
        viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout,
            mBinding.viewPager) { tab, position ->
            // 屏蔽 Tab 的长按
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }
        mTabLayoutMediator.attach()

        val onTabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = TextView(requireContext()) // 创建新的 TextView
                    // With COMPLEX_UNIT_PX, applyDimension returns its value unchanged, so the
                    // selected tab text ends up at 16sp.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            16f,
                            resources.displayMetrics
                        )
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    ) // 设置选中时的颜色
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView.text = tab.text
                    // Stands in for the tab's default label while selected; onTabUnselected clears
                    // it so the default label returns.
                    tab.customView = textView // 设置为当前 Tab 的 customView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 当 Tab 未被选中时，移除 customView
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // A tab is already selected when the listener is added, so it gets no selection event for
        // it; calling it by hand styles the starting tab.
        onTabSelectedListener.onTabSelected(
            mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator.detach()
    }

    companion object {
        /** LongClickDispatcher kind 23: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun alwaysConsumeTouch(view: android.view.View): Boolean = true
    }
}
