/*
 * Shows the top-level ranking screen, one tab and one RankingFgm page per classification from
 * getProjectTitleListApi. The response is turned into a HomeTitleBean through a JSON round trip,
 * and entries named 推荐 are skipped. oneTitlList supplies the adapter's page ids and the mediator's
 * tab titles. A tab-selection listener swaps the selected tab to a bold custom TextView and
 * restores the default view when the tab is deselected.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking

import app.listener.ClickDispatcher
import android.view.View
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.lib_base.ext.toJson
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.RankingLayBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm.RankingFgm

class RankingAty : BaseActivity<RankingViewModel, RankingLayBinding>(R.layout.ranking_lay) {
    /**
     * Both the adapter and the tab mediator index this list, so a page and its tab always refer to
     * the same classification.
     */
    private var oneTitlList = ArrayList<ClassifyBean>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    companion object {
        /** LongClickDispatcher kind 9: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeTouch(view: android.view.View): Boolean = true

        @JvmStatic
        fun onViewClick(aty: RankingAty, view: View): Unit = with(aty) {
            if (!isFastClick()) finish()
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, RankingAty::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.relativeLayout).init()
        // The back image's click goes through ClickDispatcher with code 19.
        mBinding.imageView.setOnClickListener(ClickDispatcher(this, 19))
        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return RankingFgm.newInstance(oneTitlList[position].id)
                }

                override fun getItemCount(): Int {
                    return oneTitlList.size
                }
            }
        mBinding.viewPager.adapter = mFragmentStateAdapter
        mTabLayoutMediator =
            TabLayoutMediator(
                mBinding.tabLayout, mBinding.viewPager,
                { tab, position ->
                    //长按tab时消费事件
                    tab.view.setOnLongClickListener { true }
                    tab.text = oneTitlList[position].name
                    //保存tab位置
                    CommonMkv.saveHomeIndex(position)
                }).apply { attach() }
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.customView = TextView(this@RankingAty).apply {
                        // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, and that value
                        // is then read as sp, giving an 18sp label.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                18f, this@RankingAty.resources.displayMetrics
                            )
                        )
                        setTextColor(ContextCompat.getColor(this@RankingAty, R.color.text_1A))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        text = tab.text
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Clearing the custom view brings back the tab's default text view and its
                    // normal styling.
                    it.customView = null
                }
            }
        })

        mViewModel.getProjectTitleListApi { it ->
            oneTitlList.clear()
            it?.let {
                var mTabdata: HomeTitleBean =
                    Gson().fromJson(it.toJson(), HomeTitleBean::class.java)
                mTabdata.classify.forEach {
                    if (it.name != "推荐") {
                        // The tab and the list entry are added in the same branch, so the excluded
                        // 推荐 entries never shift the indices.
                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it.name))
                        oneTitlList.add(it)
                    }
                }
                mFragmentStateAdapter.notifyDataSetChanged()
            }

        }
    }
}
