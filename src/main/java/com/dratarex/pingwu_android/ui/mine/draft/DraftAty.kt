/*
 * Shows a draft box with four tabs, each a DraftFgm page in a ViewPager2, plus a manage mode for
 * selecting and deleting drafts. The activity holds shared selection state (pageIndex, num,
 * dateList, isAllChek). The current page feeds that state through showNum, and the manage,
 * select-all and delete buttons read it. Delete gathers the checked items into a JSON body and
 * calls DraftViewModel.removePublish. onRemoveTypeChanged hands the checked items back to the page
 * and leaves manage mode. Changing page also resets the manage bar and selection on the page being
 * left.
 */
package com.dratarex.pingwu_android.ui.mine.draft

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garlator.lib_base.ext.removeDateDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.DraftLyBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.draft.fgm.DraftFgm
import com.alibaba.fastjson.JSONObject

/**
 * 草稿箱
 */
class DraftAty : BaseActivity<DraftViewModel, DraftLyBinding>(R.layout.draft_ly) {

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private lateinit var mTitleList: List<String>
    /**
     * Index of the page on screen; onPageSelected reads it as the page being left before
     * overwriting it.
     */
    private var pageIndex = 0
    /**
     * One DraftFgm per title, in the same order as mTitleList; createFragment replaces entries, so
     * indexing by pageIndex reaches the latest fragment made for that page.
     */
    private var listFragment: MutableList<Fragment> = mutableListOf()
    /**
     * Select-all state, flipped by the select-all button and reset to false whenever manage mode
     * ends.
     */
    private var isAllChek = false
    /**
     * Number of checked items counted by the latest showNum call; delete compares it with
     * dateList.size to word its dialog.
     */
    var num = 0
    /**
     * Passed to every page fragment; a confirmed delete is only sent when this is 0.
     */
    var types = 0
    /**
     * Latest item list a page passed to showNum; delete and onRemoveTypeChanged read its isChecked
     * flags.
     */
    var dateList: List<BehaviorBean> = ArrayList()

    companion object {
        @JvmStatic
        fun configureTab(aty: DraftAty, tab: TabLayout.Tab, i: Int): Unit = with(aty) {
            // swallow long presses on the tabs
            tab.view.setOnLongClickListener { true }
            // Tab i takes the title at the same index as page i, so tabs and pages stay paired.
            tab.text = mTitleList[i]
        }

        @JvmStatic
        fun onRemoveTypeChanged(aty: DraftAty, it: Boolean?): Unit = with(aty) {
            // Checked items are gathered before the page is unchecked below, so the list still
            // holds the selection as it stood.
            val listInfo = mutableListOf<BehaviorBean>()
            for (b in dateList) {
                if (b.isChecked) {
                    listInfo.add(b)
                }
            }
            val fgm = listFragment[pageIndex] as DraftFgm
            hideLoading()
            // Leaves manage mode as the manage button does: label back to 管理, bottom bar hidden,
            // checkboxes hidden and cleared, select-all icon unchecked, delete disabled.
            mBinding.tvGliOrqx.setText("管理")
            mBinding.constraintLayout13.visibility = View.GONE
            fgm.showIsCheck(false)
            isAllChek = false
            fgm.checkAll(false)
            // unchecked icon
            val drawable = resources.getDrawable(R.mipmap.ic_gli_wx, null)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
            mBinding.tvDelete.setEnabled(isAllChek)
            fgm.removeDateFlush(listInfo)
        }

        /** LongClickDispatcher kind 21: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeTouch(view: android.view.View): Boolean = true

        // Opens the draft box with no extras, so it starts on the first tab with types at its
        // initial 0.
        fun launch(context: Context) {
            context.startActivity(Intent(context, DraftAty::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Watches the view model's removeType while this activity's lifecycle is active.
        mViewModel.removeType.observe(this, MultiTargetObserver(this, 11))
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Clears the loading indicator that delete shows when it sends its request.
        hideLoading()
    }

    fun hindOrShow(isShow: Boolean) {
        mBinding.tvGliOrqx.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Called with a page's items to refresh the count, delete button and select-all icon. Example:
     * 5 items with 2 checked gives 已选择2项, delete enabled and the unchecked icon; 5 of 5 gives the
     * checked icon. An empty list gives num 0, equal to size 0, so the checked icon shows while
     * delete stays disabled.
     */
    fun showNum(dates: List<BehaviorBean>) {
        num = 0
        dateList = dates
        for (bean in dates) {
            if (bean.isChecked) {
                num++
            }
        }
        mBinding.tvCheckNum.text = if (num != 0) "已选择${num}项" else ""
        mBinding.tvDelete.setEnabled(num != 0)
        // checked icon when everything is selected, unchecked icon otherwise
        val drawable = resources.getDrawable(
            if (num == dateList.size) R.mipmap.ic_gli_yx else R.mipmap.ic_gli_wx,
            null
        )
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
    }


    override fun initView(savedInstanceState: Bundle?) {

        //状态栏
        ImmersionBar.with(this)
            .titleBar(mBinding.draftLat)
            .init()

        // The four titles fix the page count and order; each page fragment is given its title and
        // types.
        mTitleList = arrayListOf("动态", "文章", "测评", "点评")
        for (index in mTitleList.indices) {
            listFragment.add(DraftFgm.newInstance(mTitleList[index], types))
        }

        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // A page far from view is destroyed and asked for again: each request gets a new
            // fragment (a reused one no longer receives its editors' results), kept for the page.
            override fun createFragment(position: Int): Fragment {
                listFragment[position] = DraftFgm.newInstance(mTitleList[position], types)
                return listFragment[position]
            }

            override fun getItemCount(): Int {
                return mTitleList.size
            }
        }

        mBinding.tvGliOrqx.setOnClickListener {
            // isFastClick drops rapid repeat taps so manage mode is not toggled twice.
            if (!isFastClick()) {
                val fgm = listFragment[pageIndex] as DraftFgm
                // The bottom bar's visibility serves as the manage-mode flag: visible means manage
                // mode is on and this tap leaves it.
                if (mBinding.constraintLayout13.visibility != View.GONE) {
                    mBinding.tvGliOrqx.text = "管理"
                    mBinding.constraintLayout13.visibility = View.GONE
                    fgm.showIsCheck(false)
                    isAllChek = false
                    fgm.checkAll(false)
                    val drawable = resources.getDrawable(R.mipmap.ic_gli_wx, null)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
                    mBinding.tvDelete.setEnabled(isAllChek)
                } else {
                    mBinding.tvGliOrqx.text = "取消"
                    mBinding.constraintLayout13.visibility = View.VISIBLE
                    fgm.showIsCheck(true)
                }
            }
        }

        mBinding.tvAllCheck.setOnClickListener {
            val fgm = listFragment[pageIndex] as DraftFgm
            fgm.showIsCheck(true)
            // checkAll gets the new state before isAllChek is flipped below; the icon and delete
            // button then follow the flipped flag.
            fgm.checkAll(!isAllChek)
            fgm.showCheckNum()
            isAllChek = !isAllChek
            val drawable = resources.getDrawable(
                if (!isAllChek) R.mipmap.ic_gli_wx else R.mipmap.ic_gli_yx,
                null
            )
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
            mBinding.tvDelete.setEnabled(isAllChek)
        }

        mBinding.tvDelete.setOnClickListener {
            // If every item is checked, the dialog says 所有 plus the tab title, else 所选 plus the
            // title. Example: 3 of 3 checked on 文章 gives 所有文章; 1 of 3 gives 所选文章.
            removeDateDialog(if (num == dateList.size) "所有" + mTitleList[pageIndex] else "所选" + mTitleList[pageIndex]) {
                val listInfo = mutableListOf<BehaviRemoveBean>()
                for (b in dateList) {
                    if (b.isChecked) {
                        // The !! on id and groupKey throws if a checked item lacks either.
                        listInfo.add(BehaviRemoveBean(b.id!!, b.groupKey!!))
                    }
                }
                val map = JSONObject()
                // The request body is a JSON object whose behavior key holds the list of id and
                // groupKey pairs.
                map["behavior"] = listInfo

                // Only types 0 shows loading and sends the removal; for any other types the
                // confirmed dialog does nothing.
                if (types == 0) {
                    showLoading("")
                    mViewModel.removePublish(map)
                }
            }
        }

        mBinding.viewPager2.adapter = mFragmentStateAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback)
        // The mediator pairs tabs with pages, and the listener built with this activity is its tab
        // configuration strategy, run for each tab.
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, PushTrendsMultiListener(this, 10))
        mTabLayoutMediator!!.attach()

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The selected tab gets a bold custom TextView; onTabUnselected removes it, so
                    // the tab falls back to its default look.
                    val textView = TextView(this@DraftAty)
                    // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, and that 16 is
                    // then set in sp, giving 16sp text.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            16f,
                            this@DraftAty.resources.displayMetrics
                        )
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this@DraftAty,
                            R.color.text_33
                        )
                    )
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    textView.text = tab.text
                    tab.customView = textView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView = null
                }
            }
        })
    }

    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // fgm is the page being left, since pageIndex still holds the old position here.
                val fgm = listFragment[pageIndex] as DraftFgm
                // Skipped only when both are 0, the first selection of page 0; every real page
                // change resets manage mode, selection and the count label for the old page.
                if (position != 0 || pageIndex != 0) {
                    mBinding.tvGliOrqx.text = "管理"
                    mBinding.constraintLayout13.visibility = View.GONE
                    fgm.showIsCheck(false)
                    isAllChek = false
                    fgm.checkAll(isAllChek)
                    val drawable = resources.getDrawable(R.mipmap.ic_gli_wx, null)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
                    mBinding.tvDelete.setEnabled(isAllChek)
                    mBinding.tvCheckNum.text = ""
                }
                // Recorded last, so the next page change and the buttons act on the page now
                // shown.
                pageIndex = position
            }
        }

}
