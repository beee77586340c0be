/*
 * Hosts a tab bar over a ViewPager2 with one TrendProductChildFgm per ThirdLevel entry, passed in
 * as a serializable list. initView reads the list back, builds a FragmentStateAdapter whose page
 * count and pages come from it, then links tabs to pages with a TabLayoutMediator that titles each
 * tab with the entry's name. The mediator is attached in initView and detached in onDestroy.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend.fgm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.TrendFgmProductBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.ui.home.diamond.trend.TrendCommentModel
import java.io.Serializable
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrendProductFgm : BaseFragment<TrendCommentModel, TrendFgmProductBinding>(R.layout.trend_fgm_product) {

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var listDatas: ArrayList<ThirdLevel> = ArrayList()
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    companion object {
        /** LongClickDispatcher kind 10: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun isTabSelectable(view: android.view.View): Boolean = true

        fun newInstance(list: List<ThirdLevel>): TrendProductFgm {
            val fragment = TrendProductFgm()
            val bundle = Bundle().apply {
                // initView reads this back as an ArrayList, so the list given here must be one for
                // that cast to succeed.
                putSerializable("list", list as Serializable)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The fragment must be built through newInstance; without the "list" argument this cast
        // fails.
        listDatas = arguments?.getSerializable("list") as ArrayList<ThirdLevel>

        mFragmentStateAdapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                // The adapter reads listDatas on every call, so its count tracks whatever list
                // that field holds.
                override fun getItemCount(): Int = listDatas.size

                override fun createFragment(position: Int): Fragment =
                    TrendProductChildFgm.newInstance(listDatas[position].id)
            }

         mBinding.viewPager.adapter = mFragmentStateAdapter
         mTabLayoutMediator  =
            TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.viewPager
            ) { tab, position ->
                // Swallow long clicks on the tab view
                tab.view.setOnLongClickListener { true }
                tab.text = listDatas[position].name

            }
      // The pager adapter must already be set at this point, because TabLayoutMediator requires an
      // adapter when attach is called.
      mTabLayoutMediator.attach()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the mediator's links between the tab layout and the pager; this relies on
        // initView having set the lateinit field.
        mTabLayoutMediator.detach()
    }


}
