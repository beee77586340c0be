/*
 * Shows a brand category's third-level entries as swipeable tabs, each page a ChildeFg built from
 * that entry's id and the brand id. initView reads both values from the arguments that newInstance
 * set. It fills mTitleList with the names and mThirdData with the entries in the same order, then
 * binds a FragmentStateAdapter and attaches a TabLayoutMediator whose callback styles each tab
 * through configureTab. The two lists must stay in step, since the titles give the page count and
 * the entries give the ids.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.child

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.helpers.AppHelpers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.ChildProdAllFgBinding
import com.dratarex.pingwu_android.entity.home.brand.BrandLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ThirdLevel
import com.dratarex.pingwu_android.util.DensityUtil

class AllProductChildeFg:BaseFragment<AllProductChildModle,ChildProdAllFgBinding>(R.layout.child_prod_all_fg) {
    private val mTitleList = ArrayList<String>()
    private val mThirdData = ArrayList<ThirdLevel>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    private lateinit var brandId: String


    /**
     * Replaces both lists from a new category and notifies the adapter so the pages are recreated;
     * it must run after initView has set mFragmentStateAdapter.
     */
    private fun changeClass(data: BrandLevelBean){
        mTitleList.clear()
        data.thirdLevels.forEach {
            mTitleList.add(it.name)
        }

        mThirdData.clear()
        mThirdData.addAll(data.thirdLevels)

        mFragmentStateAdapter.notifyDataSetChanged()
    }



    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {

        // The cast throws unless the fragment was created via newInstance with a BrandLevelBean; a
        // missing brand id becomes the text "null" through toString.
        val category = arguments?.getSerializable(CATEGORY_ID) as BrandLevelBean
        brandId = arguments?.getString(BRAND_ID).toString()
        mTitleList.clear()
        category.let {
            it.thirdLevels?.forEach {
                mTitleList.add(it.name)
            }
        }

        mThirdData.clear()
        // Unlike the safe call above, this line requires thirdLevels to be non-null, otherwise it
        // throws.
        mThirdData.addAll(category.thirdLevels!!)

        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Position n opens the nth entry, so with entries A, B, C, position 1 gets B's id.
                val id: String = mThirdData[position].id
                return ChildeFg.newInstance(id,brandId)
            }

            override fun getItemCount(): Int {
                return mTitleList.size
            }
        }
        mBinding.viewPager.adapter = mFragmentStateAdapter
        mTabLayoutMediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                configureTab(this,mBinding,tab,position)
            }
        mTabLayoutMediator.attach()
    }



    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator.detach()
    }


    companion object{
        /** LongClickDispatcher kind 6: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        private const val CATEGORY_ID = "thrid_bean"
        private const val BRAND_ID = "brand_bean"
        /**
         * Packs the category and the brand id under the keys that initView reads back.
         */
        fun newInstance(categoryId: BrandLevelBean,brandId:String): AllProductChildeFg {
            return AllProductChildeFg().apply {
                arguments = Bundle().apply {
                    putSerializable(CATEGORY_ID, categoryId)
                    putString(BRAND_ID, brandId)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun configureTab(
            fg: AllProductChildeFg,
            binding: ChildProdAllFgBinding,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            AppHelpers.setTabLongClickListener(6, tab.view)

            //设置tab的文字
            tab.text = fg.mTitleList[position]
            // 定义选中和未选中状态下的文字颜色
            val colorSelected =
                fg.requireContext().getColor(R.color.white)
           val colorUnselected =
               fg.requireContext().getColor(R.color.black99)
            //设置自定义的view
            val customView: View =
                LayoutInflater.from(fg.context).inflate(R.layout.crypt_class_item_layout, null)
            val title = customView.findViewById<View>(R.id.tv_mix_class) as TextView
            title.text = fg.mTitleList[position]
            // 创建 ColorStateList
            val colorStateList = ColorStateList(
                // 包含选中和非选中状态
                // 状态集
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ),
                // 对应的颜色
                intArrayOf(colorSelected, colorUnselected)
            )
            // ColorStateList checks the state sets in order, and the empty set matches anything,
            // so a selected tab shows white and every other state falls back to black99.
            title.setTextColor(colorStateList)

            //设置最后一个tab的右侧距离
            if (position == fg.mTitleList.size - 1) {
                // Only the last tab gets the 16 dp end margin; with three titles that is position
                // 2. The cast assumes the title's parent in the item layout is a LinearLayout.
                val layoutParams = title.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = DensityUtil.dp2Px(16)
                title.layoutParams = layoutParams
            }
            tab.customView = customView

            //不消费事件
            val tabLayoutChild = binding.tabLayout.getChildAt(0) as LinearLayout
            for (i in 0 until tabLayoutChild.childCount) {
                val view: View = tabLayoutChild.getChildAt(i)
                view.setOnTouchListener { _, _ -> false }
            }
        }
    }


}
