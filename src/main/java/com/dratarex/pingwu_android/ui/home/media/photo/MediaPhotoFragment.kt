/*
 * Shows a two-tab pager of photo lists for one product: the official list first and the user list
 * second, both built from the product id in the arguments. initView creates both child fragments
 * up front. A FragmentStateAdapter serves them, taking its page count from the title list, so the
 * title list and the fragment list must stay the same length and in the same order. The
 * TabLayoutMediator is kept in a field so onDestroy can detach it, which needs initView to have
 * run first.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FragmentMediaPhotoBinding

class MediaPhotoFragment : BaseFragment<MediaPhotoViewModel, FragmentMediaPhotoBinding>(R.layout.fragment_media_photo) {

    companion object {
        /** LongClickDispatcher kind 14: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        /**
         * Stores the id under the key "mProductId", which is the key initView reads back.
         */
        fun newInstance(mProductId: String): MediaPhotoFragment {
            val fragment = MediaPhotoFragment()
            fragment.arguments = Bundle().apply {
                putString("mProductId", mProductId)
            }
            return fragment
        }
    }

    /**
     * Tab titles. Position n takes title n and fragment n from mFragmentList.
     */
    private val mTitleList: ArrayList<String> = arrayListOf("官方图片", "用户图片")
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private lateinit var mProductId: String
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator // 保存引用

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        arguments?.getString("mProductId").toString().apply {
            mProductId = this
        }
        mFragmentList.add(OfficialPhotoFragment.newInstance(mProductId))
        mFragmentList.add(UserPhotoFragment.newInstance(mProductId))

        // 初始化 Adapter
        mFragmentStateAdapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return mTitleList.size
            }

            // Returns the instance created in initView rather than building a new one, so each
            // position always maps to the same child fragment.
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        // 通过 mBinding 获取控件
        with(mBinding) {
            viewPager.adapter = mFragmentStateAdapter // 直接通过 ViewBinding 设置

            // The limit equals the page count (2), so both child fragments are kept alive while
            // offscreen.
            viewPager.offscreenPageLimit = mFragmentList.size

            // 直接通过 ViewBinding 获取 TabLayout
            mTabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                // 长按标签时直接消费事件
                tab.view.setOnLongClickListener { true }

                // attach() runs this once per tab. The position indexes the same title list that
                // the adapter counts.
                tab.text = mTitleList[position]
            }.apply { attach() } // 必须调用 attach()，不然不会将控件绑定
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator.detach()//销毁时解除绑定
    }

}
