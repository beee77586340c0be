/*
 * Hosts a tab strip and a ViewPager2 with one ProductPkChildFgm per ThirdLevel category passed to
 * newInstance. Each child is created with its category's id, and each tab is titled with that
 * category's name. The adapter and the tab mediator are built in initView, and the mediator is
 * detached in onDestroy. flushData forwards a selection refresh to the child on the current page.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk.fgm

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FgmProductBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkViewModel
import java.io.Serializable

class ProductPkFgm : BaseFragment<ProductPkViewModel, FgmProductBinding>(R.layout.fgm_product) {


    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    private var listDatas:ArrayList<ThirdLevel> = arrayListOf()

    fun flushData(){
        Log.e("1010100","fff..................")
        // FragmentStateAdapter tags each child as "f" plus its item id, which equals the position
        // here because getItemId is not overridden, so this lookup finds the child on the visible
        // page.
        val f = childFragmentManager.findFragmentByTag("f" + mBinding.pager.currentItem)
        if (f is ProductPkChildFgm) {
            f.flushData()
        }
    }

    companion object {
        /** LongClickDispatcher kind 7: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun newInstance(list : List<ThirdLevel>): ProductPkFgm {
            val fragment = ProductPkFgm()
            fragment.arguments = Bundle().apply {
                // The list is stored as a Serializable under "list", and initView reads it back as
                // an ArrayList<ThirdLevel>.
                putSerializable("list",list as Serializable)
            }
            return fragment
        }
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        listDatas = this.arguments?.getSerializable("list") as ArrayList<ThirdLevel>
        mFragmentStateAdapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = listDatas.size
                override fun createFragment(position: Int): Fragment {
                   return ProductPkChildFgm.newInstance(listDatas[position].id)
                }
            }
        mBinding.pager.apply {
            adapter = mFragmentStateAdapter
            // Keeping every category page alive means switching tabs keeps each child's loaded
            // pages and check flags; with no categories the default limit is used, because
            // ViewPager2 rejects a limit of 0.
            offscreenPageLimit =
                if (listDatas.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else listDatas.size
        }
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            // 屏蔽tab长按提示文字
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
            tab.text = listDatas[position].name
        }
        mTabLayoutMediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除TabLayout与ViewPager2的绑定
        mTabLayoutMediator.detach()
    }
}
