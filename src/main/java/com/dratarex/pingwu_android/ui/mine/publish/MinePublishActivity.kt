/*
 * Shows the user's published content as five swipeable pages, one MinePublishFragment per entry in
 * mTitleList, with a TabLayout kept in step by a TabLayoutMediator. initView has to run in order:
 * the adapter is set on the ViewPager2 before the mediator attaches, and a tab listener then puts
 * a bold, primary-colored TextView on whichever tab is selected and removes it when that tab loses
 * selection. pageIndex is shared by the page callback and bindTab. The Jzvd video player gets the
 * first chance to handle the back press, and all videos are released when the activity pauses.
 */
package com.dratarex.pingwu_android.ui.mine.publish

import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.Jzvd

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityMinePublishBinding
import com.dratarex.pingwu_android.ui.mine.publish.fragment.MinePublishFragment

class MinePublishActivity :
    BaseActivity<MinePublishViewModel, ActivityMinePublishBinding>(R.layout.activity_mine_publish) {

    /**
     * Index of the current page, written by mPageChangeCallback on each page selection and by
     * bindTab.
     */
    private var pageIndex = 0
    /**
     * Page order and tab labels both come from this list, so its size of five is the page count,
     * and each entry is passed to the fragment built for that page.
     */
    private val mTitleList =
        arrayListOf("全部", "点评", "测评", "文章", "动态")

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var mTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Registered on the ViewPager2 in initView, so pageIndex follows swipes and also tab taps,
     * since the mediator turns a tap into a page change.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageIndex = position
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        // Pages are built lazily by position; position 2, for example, gets a fragment created
        // with "测评".
        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = mTitleList.size;override fun createFragment(
                    position: Int,
                ): Fragment = MinePublishFragment.newInstance(mTitleList[position])
            }

        mBinding.run {

            titleLayout.setRightView("管理", ContextCompat.getColor(this@MinePublishActivity, R.color.colorPrimary)) { }
            viewPager.run {
                adapter = mFragmentStateAdapter
                registerOnPageChangeCallback(mPageChangeCallback)
            }

            // TabLayoutMediator throws if the ViewPager2 has no adapter when attach runs, so this
            // has to come after the adapter is set above; attach creates one tab per page.
            mTabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, PushTrendsMultiListener(this@MinePublishActivity, 14))
            mTabLayoutMediator!!.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Each selection builds a new TextView whose text is copied from tab.text, so the
                // tab's label must already be set when the tab is selected.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                   tab?.apply {
                        customView = TextView(this@MinePublishActivity).apply {
                            // Converting with COMPLEX_UNIT_PX returns the value unchanged, so
                            // 16.0f stays 16 and the label is sized at 16sp.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    16.0f,
                                    this@MinePublishActivity.resources.displayMetrics
                                )
                            )
                            setTextColor(ContextCompat.getColor(this@MinePublishActivity, R.color.colorPrimary))
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            text = tab.text
                        }
                    }


                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // 当前 Tab 未被选中时，恢复默认样式
                    tab?.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }})

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Jzvd.backPress returns true when a player handles the press itself, such as leaving
        // fullscreen; only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    override fun onPause() {
        super.onPause()
        // Releasing every player here stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
    companion object {
        /**
         * Sets the label for the tab at pageIndex; with(aty) gives access to the private
         * mTitleList, so pageIndex must lie between 0 and 4.
         */
        @JvmStatic
        fun bindTab(aty: MinePublishActivity, tab: TabLayout.Tab, pageIndex: Int): Unit = with(aty) {
                // 消费 Tab 的长按事件
                tab.view.setOnLongClickListener { true }
                tab.text = mTitleList[pageIndex]
                // The parameter pageIndex shadows the property, so the qualified receiver is
                // needed to write the field. This runs once per tab while tabs are built,
                // leaving the last tab's index until a page is selected.
                aty.pageIndex = pageIndex
        }

        /** LongClickDispatcher kind 28: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        /**
         * Starts the screen with no extras, so it always opens on the first page.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MinePublishActivity::class.java))
        }
    }

}
