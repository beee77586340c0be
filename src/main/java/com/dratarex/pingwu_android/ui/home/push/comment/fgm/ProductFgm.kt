/*
 * Shows a tab strip over a pager, with one ProductChildFgm per ThirdLevel entry passed in as a
 * Serializable argument. Each tab is labelled with its entry's name. initView builds the pager
 * adapter over that list and then attaches a mediator that links tabs to pages. onDestroy detaches
 * the mediator.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.fgm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FgmProductBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel
import com.dratarex.pingwu_android.ui.home.push.comment.CommentModel
import java.io.Serializable

class ProductFgm : BaseFragment<CommentModel, FgmProductBinding>(R.layout.fgm_product) {
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var listDatas = ArrayList<ThirdLevel>()
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    override fun initView() {
        listDatas = arguments?.getSerializable("list") as ArrayList<ThirdLevel>
        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Each page gets a new child fragment keyed by its entry's id;
                // childFragmentManager owns these fragments.
                return ProductChildFgm.newInstance(listDatas[position].id)
            }

            override fun getItemCount(): Int {
                return listDatas.size
            }

        }
        mBinding.pager.run {
            adapter = mFragmentStateAdapter
        }

        mTabLayoutMediator = TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab, position ->
            tab.view.setOnLongClickListener { true }


            tab.text = listDatas[position].name
        }
        // Must come after the pager's adapter is set, because the mediator builds its tabs from
        // that adapter's item count.
        mTabLayoutMediator.attach()
    }
    companion object {
        /** LongClickDispatcher kind 17: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun newInstance(list: List<ThirdLevel>): ProductFgm {
            val args = Bundle()
            args.putSerializable("list", list as Serializable)
            val fragment = ProductFgm()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from syncing tabs with the pager once the fragment is gone.
        mTabLayoutMediator.detach()
    }
}
