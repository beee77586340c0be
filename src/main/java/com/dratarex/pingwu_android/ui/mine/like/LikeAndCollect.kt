/*
 * Hosts a two-page screen for liked and collected items. A ViewPager2 holds one LikeFg and one
 * CollectFg, and a TabLayoutMediator links it to the tab bar. The selected page index is kept in
 * titleType, which onSearchClicked reads to pick a search screen. Page changes stop all Jzvd
 * videos, and the selected tab shows a bold custom label. The mediator is attached in initView and
 * detached in onDestroy.
 */
package com.dratarex.pingwu_android.ui.mine.like

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import app.helpers.AppHelpers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.LikeCollectLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectFg
import com.dratarex.pingwu_android.ui.mine.like.fg.LikeFg
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchLikeAty

class LikeAndCollect :
    BaseActivity<LikeAndCollectModel, LikeCollectLayBinding>(R.layout.like_collect_lay) {


    /**
     * These handlers take the activity as a parameter and, as members of its companion, can read
     * its private titleType.
     */
    companion object {
        /** LongClickDispatcher kind 25: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        fun launch(context: Context) {
            AppHelpers.startActivityFor(context, "context", context, LikeAndCollect::class.java)
        }

        @JvmStatic
        fun onBackClicked(collect: LikeAndCollect, view: View?) {
            collect.onBackPressed()
        }


        @JvmStatic
        fun onSearchClicked(collect: LikeAndCollect, view: View?) {
            // Ignores rapid repeat taps. Index 0 (likes) opens SearchLikeAty, and any other index
            // opens SearchCollectAty. Both receive the index.
            if (!isFastClick()) {
                val type = collect.titleType
                if (type == 0) {
                    SearchLikeAty.launch(collect, type)
                } else {
                    SearchCollectAty.launch(collect, type)

                }
            }
        }

        @JvmStatic
        fun configureTab(collect: LikeAndCollect, tab: TabLayout.Tab, i: Int) {
            // Registers long-click kind 25 on the tab's view and labels tab i from mTitleList, so
            // i must be a valid index there, 0 or 1.
            AppHelpers.setTabLongClickListener(25, tab.view)
            tab.text = collect.mTitleList[i]
        }

        // Always reports the event as handled
        @JvmStatic
        fun onTabLongClick(view: View?): Boolean {
            return true
        }
    }

    /**
     * Index of the visible page: 0 for likes and 1 for collect. onPageSelected updates it.
     */
    private var titleType = 0
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * Tab titles. Its size sets the page count and the offscreen limit, and its order must match
     * mFgs.
     */
    var mTitleList = arrayListOf("点赞", "收藏")
    /**
     * Fragments built once in initView. createFragment hands back these same instances rather than
     * new ones.
     */
    private var mFgs = ArrayList<Fragment>()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(mBinding.itemSpacePadding).init()

        // Index 0 must be LikeFg and index 1 CollectFg, to match the titleType check in
        // onSearchClicked.
        mFgs.add(LikeFg.newInstance(mTitleList[0]))
        mFgs.add(CollectFg.newInstance(mTitleList[1]))

        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = mTitleList.size
                override fun createFragment(position: Int): Fragment = mFgs[position]
            }
        mBinding.apply {
            ivBack.setOnClickListener(LikeCollectClickListener(this@LikeAndCollect, 0))
            ivSearch.setOnClickListener(LikeCollectClickListener(this@LikeAndCollect, 1))
            viewPager.apply {
                adapter = mFragmentStateAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps titleType in step with the visible page and releases every video
                        // player, so a video from the page just left stops.
                        titleType = position
                        Jzvd.releaseAllVideos()

                    }
                })
            }
            mTabLayoutMediator =
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    PushTrendsMultiListener(
                        this@LikeAndCollect,
                        12
                    )
                )
            // The pager's adapter is already set at this point, which attach needs, since
            // TabLayoutMediator throws when the pager has no adapter.
            mTabLayoutMediator.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Swaps in a fresh bold dark label for the selected tab. onTabUnselected sets
                // customView back to null, which restores the default tab text.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val textView = TextView(this@LikeAndCollect).apply {
                            // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the
                            // size set here is 16sp.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    16f,
                                    this@LikeAndCollect.resources.displayMetrics
                                )
                            ) // 设置字体大小
                            setTextColor(
                                ContextCompat.getColor(
                                    this@LikeAndCollect,
                                    R.color.color_333333
                                )
                            ) // 设置字体颜色，需要定义在colors.xml中
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 设置字体样式，这里为加粗
                        }
                        textView.text = it.text
                        tab.customView = textView
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { it1 -> it1.customView = null }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }

        // The limit equals the page count, 2, so both fragments stay alive when switching tabs.
        mBinding.viewPager.offscreenPageLimit = mTitleList.size

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tabs from the pager. It relies on initView having set mTabLayoutMediator,
        // since reading an unset lateinit property throws.
        mTabLayoutMediator.detach()
    }
}
