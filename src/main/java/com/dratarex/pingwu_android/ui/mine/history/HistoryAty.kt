/*
 * Hosts a tabbed screen of HistoryFragment pages, either browsing history or published items
 * depending on the "types" launch extra, with a shared selection bar for batch deletion. Tab
 * selection, the manage toggle and the select-all button drive the current page's fragment through
 * showIsCheck, checkAll and showCheckNum. The fragment reports its items back through showNum,
 * which fills dateList and num. Delete builds a "behavior" list from the checked items and sends
 * it to the view model. The removal result resets the bar and hands the removed items to the
 * fragment via removeDateFlush.
 */
package com.dratarex.pingwu_android.ui.mine.history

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
import cn.jzvd.Jzvd
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.ext.removeDateDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.HistoryLayBinding
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryFragment
import com.dratarex.pingwu_android.ui.mine.history.search.HistorySearchAty

class HistoryAty : BaseActivity<HistoryModel, HistoryLayBinding>(R.layout.history_lay) {
    /**
     * Read from the launch intent. 0 selects the history titles and removeHistory; any other value
     * selects the published titles, removePublish and a visible search icon.
     */
    private var types = 0
    /**
     * Index of the page whose fragment the selection bar is acting on. The page callback updates
     * it only after resetting the page being left.
     */
    private var pageIndex = 0
    private var isAllCheck = false
    private var listFragment = mutableListOf<Fragment>()
    /**
     * Count of checked items, recomputed by showNum. The delete dialog compares it with
     * dateList.size to choose its wording.
     */
    var num = 0
    private lateinit var mTitleList: List<String>
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Leaving a page clears its selection state and collapses the bar, so a selection never
     * carries over to another tab. It also stops any playing video.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Still the previous page here, because pageIndex is reassigned only at the end of
            // this method.
            val preFragment = listFragment[pageIndex] as HistoryFragment
            // The reset is skipped only when both the old and new page are 0, as on the first
            // selection after the adapter is set.
            if (position != 0 || pageIndex != 0) {
                mBinding.tvGliOrqx.text = "管理"
                mBinding.constraintLayout13.visibility = View.GONE
                preFragment.showIsCheck(false)
                isAllCheck = false
                preFragment.checkAll(isAllCheck)
                val drawable = resources.getDrawable(R.mipmap.icon_uncheck_44, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
                mBinding.tvDelete.isEnabled = isAllCheck
                mBinding.tvCheckNum.text = ""
            }
            pageIndex = position
            Jzvd.releaseAllVideos()
        }
    }
    /**
     * Last item list reported by the current fragment through showNum. Deletion and the removal
     * result both read the isChecked flags from it.
     */
    var dateList = listOf<BehaviorBean>()

    companion object {
        @JvmStatic
        fun bindTab(aty: HistoryAty, tab: TabLayout.Tab, position: Int): Unit = with(aty) {
                // Swallow long presses on the tab so no tooltip is shown
                tab.view.apply {
                    setOnLongClickListener { true }
                }
                tab.text = mTitleList[position]
        }

        @JvmStatic
        fun onResultChanged(aty: HistoryAty, it: Int?): Unit = with(aty) {
            val newList = mutableListOf<BehaviorBean>()
            dateList.forEach {
                if (it.isChecked) newList.add(it)
            }
            val preFragment = listFragment[pageIndex] as HistoryFragment
            hideLoading()
            mBinding.tvGliOrqx.text = "管理"
            mBinding.constraintLayout13.visibility = View.GONE
            preFragment.showIsCheck(false)
            isAllCheck = false
            preFragment.checkAll(isAllCheck)
            val drawable = resources.getDrawable(R.mipmap.icon_uncheck_44, null)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
            mBinding.tvDelete.isEnabled = isAllCheck
            preFragment.removeDateFlush(newList)
        }

        /** LongClickDispatcher kind 24: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        // The types value travels as the "types" extra and is read back in initView.
        fun launch(context: Context, types: Int) {
            with(context) {
                startActivity(Intent(this, HistoryAty::class.java).putExtra("types", types))
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Removal results from either removeHistory or removePublish arrive through this LiveData.
        mViewModel.removeType.observe(this, MultiTargetObserver(this, 12))
    }

    /**
     * The search icon needs both isShow and a non-zero types, so it stays hidden on the history
     * screen.
     */
    fun hindOrShow(isShow: Boolean) {
        mBinding.tvGliOrqx.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.imgSearchs.visibility = if (isShow && types == 1) View.VISIBLE else View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.glHistoryLayout).init()

        types = intent.getIntExtra("types", 0)
        mTitleList = if (types == 0) arrayListOf("产品","动态","文章","测评","点评") else arrayListOf("全部","动态","文章","测评","点评")

        for (i in mTitleList.indices) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
            // position. After recreation, the restored fragment is reused instead of creating a
            // second instance.
            listFragment.add(supportFragmentManager.findFragmentByTag("f$i") ?: HistoryFragment.newInstance(mTitleList[i], types))
        }

        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Returns the instances prebuilt in listFragment, so the activity and the pager work
            // on the same fragment objects.
            override fun createFragment(position: Int): Fragment = listFragment[position]
            override fun getItemCount(): Int {
                return mTitleList.size
            }
        }

        mBinding.apply {
            titleLayout.setTitleText(if (types == 0) "浏览历史" else "发布")
            // Toggles between selection mode and normal mode. Leaving selection mode also clears
            // every check, resets the select-all icon and disables delete.
            tvGliOrqx.setOnClickListener {
                if (!isFastClick()) {
                    val preFragment = listFragment[pageIndex] as HistoryFragment
                    if (constraintLayout13.visibility == View.GONE) {
                        tvGliOrqx.text = "取消";
                        constraintLayout13.visibility = View.VISIBLE
                        preFragment.showIsCheck(true)
                    } else {
                        tvGliOrqx.text = "管理"
                        constraintLayout13.visibility = View.GONE
                        preFragment.showIsCheck(false)
                        isAllCheck = false
                        preFragment.checkAll(isAllCheck)
                        val drawable = resources.getDrawable(R.mipmap.icon_uncheck_44, null)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvAllCheck.setCompoundDrawables(drawable, null, null, null)
                        tvDelete.isEnabled = isAllCheck
                    }
                }
            }

            // Flips the select-all state. The icon is chosen from the old value before the flip.
            // For example, with isAllCheck false, checkAll(true) runs, icon_check is shown,
            // isAllCheck becomes true and delete is enabled.
            tvAllCheck.setOnClickListener {
                val preFragment = listFragment[pageIndex] as HistoryFragment
                preFragment.showIsCheck(true);
                preFragment.checkAll(!isAllCheck);
                preFragment.showCheckNum();
                val drawable = resources.getDrawable(if (!isAllCheck) R.mipmap.icon_check else R.mipmap.icon_uncheck_44, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvAllCheck.setCompoundDrawables(drawable, null, null, null);
                isAllCheck = !isAllCheck;
                tvDelete.isEnabled = isAllCheck
            }

            tvDelete.setOnClickListener {
                // With 5 of 5 items checked, num equals dateList.size and the first wording is
                // used; with 2 of 5, the second.
                val message = if (num == dateList.size) "所有" else "所选"
                this@HistoryAty.removeDateDialog("$message${mTitleList[pageIndex]}") {
                    val list = ArrayList<BehaviRemoveBean>()
                    dateList.forEach {
                        // Each checked item needs a non-null id and groupKey, otherwise the !!
                        // throws.
                        if (it.isChecked) list.add(BehaviRemoveBean(it.id!!, it.groupKey!!))
                    }
                    // fastjson's JSONObject implements Map<String, Object>, so it can be used as
                    // the parameter map directly.
                    val paramsMap: MutableMap<String, Any> = JSONObject()
                    paramsMap["behavior"] = list
                    // The loading indicator is shown only for history removal. It is cleared by
                    // onResultChanged or requestError.
                    if (types == 0){
                        showLoading("")
                        mViewModel.removeHistory(paramsMap)
                    } else mViewModel.removePublish(paramsMap)
                }
            }

            imgSearchs.visibility = if (types == 0) View.GONE else View.VISIBLE
            imgSearchs.setOnClickListener {
                if (!isFastClick()) HistorySearchAty.launch(this@HistoryAty)
            }

            viewPager2.adapter = mFragmentStateAdapter
            viewPager2.registerOnPageChangeCallback(mPageChangeCallback)
            // A limit equal to the page count keeps every tab's fragment alive, so the casts of
            // listFragment entries always refer to attached pages.
            viewPager2.offscreenPageLimit = mTitleList.size

            val mediator = TabLayoutMediator(tabLayout, viewPager2, PushTrendsMultiListener(this@HistoryAty, 11))
            mediator.attach()
            mTabLayoutMediator = mediator

            // The selected tab gets a bold custom TextView. Unselecting removes it, so the tab
            // falls back to its default text view.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        val textView: TextView = TextView(this@HistoryAty)
                        // Converting 16 with COMPLEX_UNIT_PX returns 16 unchanged, and that value
                        // is then applied as sp.
                        val tvTabTextSize: Float =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16F, resources.displayMetrics)
                        val color = ContextCompat.getColor(this@HistoryAty, R.color.color_333333)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvTabTextSize)
                        textView.setTextColor(color)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.text = text
                        setCustomView(textView)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.apply { customView = null }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) { }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumes the back press, and the activity
        // then stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the screen stops every Jzvd player.
        Jzvd.releaseAllVideos()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Any request error clears the loading indicator shown before removeHistory.
        hideLoading()
    }

    /**
     * Called with the current fragment's items. For example, 2 of 5 checked gives the count text
     * with 2, enables delete and shows the unchecked icon. An empty list gives num 0 equal to size
     * 0, so the checked icon is shown with delete disabled.
     */
    fun showNum(dates: List<BehaviorBean>) {
        num = 0
        dateList = dates
        dates.forEach {
            if (it.isChecked) num++
        }
        mBinding.tvCheckNum.text = if (num == 0) "" else "已选择${num}项"
        mBinding.tvDelete.isEnabled = num != 0
        val drawable = resources.getDrawable(if (num == dateList.size) R.mipmap.icon_check else R.mipmap.icon_uncheck_44, null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.tvAllCheck.setCompoundDrawables(drawable, null, null, null)
    }
}
