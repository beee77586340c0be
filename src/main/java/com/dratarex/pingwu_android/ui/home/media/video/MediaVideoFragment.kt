/*
 * Shows a two-tab pager of videos for one product, with an official tab and a user tab.
 * newInstance stores the product id in the arguments, and initView reads it back. initView then
 * builds both child fragments, hands them to a ViewPager2 adapter and labels the tabs through a
 * TabLayoutMediator, which onDestroy detaches.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FragmentMediaVideoBinding

class MediaVideoFragment : BaseFragment<MediaVideoViewModel, FragmentMediaVideoBinding>(
    R.layout.fragment_media_video
) {
    private val mTitleList = arrayListOf("官方视频", "用户视频")
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mProductId: String
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    companion object {
        /** LongClickDispatcher kind 15: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun newInstance(mProductId: String): MediaVideoFragment =
            MediaVideoFragment().apply {
                arguments = Bundle().apply {
                    putString("mProductId", mProductId)
                }
            }
    }

    override fun initView() {
        // Because toString is called on a nullable String, a missing argument becomes the text
        // "null".
        mProductId = arguments?.getString("mProductId").toString()
        OfficialVideoFragment.newInstance(mProductId).let {
            if (null != it) mFragmentList.add(it)
        }
        UserVideoFragment.newInstance(mProductId).let {
            if (null != it) mFragmentList.add(it)
        }

        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment = mFragmentList[position]
            // The page count comes from the titles, but the pages come from mFragmentList, so both
            // lists need the same length and order.
            override fun getItemCount(): Int = mTitleList.size
        }
        mBinding.let {
            it.viewPager.adapter = mFragmentStateAdapter
            // Keeping as many offscreen pages as there are fragments means neither tab is
            // recreated when switching.
            it.viewPager.offscreenPageLimit = mFragmentList.size
            mTabLayoutMediator =
                TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                    // 取消 tab 长按事件
                    tab.view.run { setOnLongClickListener { true } }
                    tab.text = mTitleList[position]
                }
            // attach must come after the adapter is set, because the mediator reads the adapter to
            // build the tabs.
            mTabLayoutMediator.attach()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator.detach()
    }
}
