/*
 * Shows one ranking category's sub-categories as swipeable pages with matching tabs, each page a
 * RankMoreFgm keyed by a sub-category id. The caller passes a category id and a position through
 * launch. initView uses the id to request the sub-category list from the view model, and uses the
 * position to pick one of eight colour schemes. It also builds the empty pager adapter and tab
 * mediator. The mThirdLevel observer in createObserve later fills listDatas and refreshes the
 * adapter. The adapter and the mediator both read listDatas by index, so that list is the single
 * source for page count, fragment ids and tab titles.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking

import app.listener.ClickDispatcher
import android.view.View
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.RankMoreLyBinding
import com.dratarex.pingwu_android.entity.home.rank.ThirdLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm.RankMoreFgm

class RankMoreAty : BaseActivity<RankingViewModel, RankMoreLyBinding>(R.layout.rank_more_ly) {
    /**
     * 获取底部导航栏高度
     */
    fun getNavBarHeight(): Int {
        val mResources: Resources = Resources.getSystem()
        var resourceId: Int =
            mResources.getIdentifier("navigation_bar_height", "dimen", "android")
        var height: Int = 0
        if (resourceId != 0) {
            height = mResources.getDimensionPixelSize(resourceId)
        }

        return height
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // Reads the system "status_bar_height" dimension in pixels straight from the platform
        // resources, without the zero-identifier check used in getNavBarHeight.
        val mResources: Resources = Resources.getSystem()
        return mResources.getDimensionPixelSize(
            mResources.getIdentifier("status_bar_height", "dimen", "android")
        )
    }

    /**
     * Entries are only appended in the observer, never cleared, so every emission of mThirdLevel
     * adds its sub-categories after the ones already there.
     */
    private var listDatas = arrayListOf<ThirdLevel>()
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    companion object {
        /** LongClickDispatcher kind 8: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun onLongClickConsumed(view: android.view.View): Boolean = true

        @JvmStatic
        fun onViewClick(aty: RankMoreAty, view: View): Unit = with(aty) {
 if (!isFastClick()) finish()
        }

        /**
         * The extra keys "sid" and "postion" must match the spelling that initView reads back; a
         * missing "postion" is read as 0.
         */
        fun launch(context: Context, sid: String, postion: Int) {
            context.startActivity(
                Intent(context, RankMoreAty::class.java).putExtra("sid", sid)
                    .putExtra("postion", postion)
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The observer calls mFragmentStateAdapter, which is lateinit and assigned in initView, so
        // data must not arrive before initView has run.
        mViewModel.mThirdLevel.observe(this, Observer {
            mBinding.mTitleName.text = it.name
            // The count comes from this emission only, e.g. 5 sub-categories shows 共5个分类, even if
            // listDatas already held entries.
            mBinding.mNoCount.text = "共" + it.thirdLevels.size + "个分类"
            listDatas.addAll(it.thirdLevels)
            // The attached TabLayoutMediator listens to adapter changes, so this call rebuilds
            // both the pages and the tab titles from listDatas.
            mFragmentStateAdapter.notifyDataSetChanged()
            //ViewPager2 不接受 0 作为预加载页数
            if (listDatas.isNotEmpty()) {
                // A limit equal to the page count keeps every page's fragment alive, e.g. 5
                // sub-categories gives a limit of 5, so switching tabs never recreates a page.
                mBinding.mViewPager2.offscreenPageLimit = listDatas.size
            }
        })
    }

    public override fun initView(savedInstanceState: Bundle?) {
        var sid = intent.getStringExtra("sid")
        // With no "sid" extra nothing is requested, and the pager and tabs stay empty.
        sid?.let {
            mViewModel.getThirdLevel(it)
        }
        var layoutParams = mBinding.telsiew.layoutParams as CoordinatorLayout.LayoutParams
        // Lifts telsiew above the navigation bar by its height when ImmersionBar reports one; the
        // params are assigned back on the next line so the new margin takes effect.
        layoutParams.bottomMargin = if (ImmersionBar.hasNavigationBar(this)) getNavBarHeight() else 0
        mBinding.telsiew.layoutParams = layoutParams

        // The position picks a colour scheme that repeats every 8 entries, e.g. 10 % 8 = 2 selects
        // the third branch. In Kotlin the remainder keeps the sign, so a negative position matches
        // no branch, and the status bar and backgrounds keep their layout defaults.
        when (intent.getIntExtra("postion", 0) % 8) {
            0 -> {
                // Every branch follows the same steps. It sets the status bar colour and pads
                // mTitleContent under the status bar via titleBar(...).init(). It paints the
                // collapsing toolbar, the coordinator layout and pybj2 in that colour. Finally it
                // sets the tab text colours.
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color.a77878)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a77878
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a77878
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a77878
                    )
                )
                // The first argument is the unselected tab text colour, which every branch shares,
                // and the second is the selected tab text colour, which matches the branch's
                // background colour.
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color.a77878
                    )
                )
            }

            1 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color.a88b77)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a88b77
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a88b77
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.a88b77
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color.a88b77
                    )
                )
            }

            2 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._6f7da4)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6f7da4
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6f7da4
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6f7da4
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._6f7da4
                    )
                )
            }

            3 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._6988bb)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6988bb
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6988bb
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._6988bb
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._6988bb
                    )
                )
            }

            4 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._5d6179)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d6179
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d6179
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d6179
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._5d6179
                    )
                )
            }

            5 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._668895)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._668895
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._668895
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._668895
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._668895
                    )
                )
            }

            6 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._5d99b0)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d99b0
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d99b0
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._5d99b0
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._5d99b0
                    )
                )
            }

            7 -> {
                val immersionBar = ImmersionBar.with(this)
                immersionBar.statusBarColor(R.color._556a96)
                immersionBar.titleBar(mBinding.mTitleContent).init()
                //这里是颜色，而不是图片资源
                mBinding.collapsingToolBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._556a96
                    )
                )
                mBinding.pybj2.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._556a96
                    )
                )
                mBinding.coordinatorLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color._556a96
                    )
                )
                mBinding.mTabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color._60ffffff), ContextCompat.getColor(
                        this, R.color._556a96
                    )
                )
            }
        }

        // The back button's click goes through ClickDispatcher with code 18.
        mBinding.ivBackBtn.setOnClickListener(ClickDispatcher(this, 18))
        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Position indexes listDatas directly, so it is valid only while getItemCount
                // reports the current listDatas.size.
                return RankMoreFgm.newInstance(listDatas[position].id)
            }

            override fun getItemCount(): Int {
                return listDatas.size
            }
        }
        mBinding.mViewPager2.adapter = mFragmentStateAdapter
        // The mediator is attached while listDatas is still empty, so no tabs exist until the
        // observer calls notifyDataSetChanged.
        mTabLayoutMediator = TabLayoutMediator(
            mBinding.mTabLayout, mBinding.mViewPager2,
            { tab, position ->
                //长按tab时消费事件
                tab.view.setOnLongClickListener { true }
                tab.text = listDatas[position].name
            }).apply { attach() }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the listeners the mediator registered on the tab layout, the pager and
        // the adapter.
        mTabLayoutMediator.detach()
    }
}
