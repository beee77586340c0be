/*
 * Shows a two-page ViewPager2 of list fragments with a matching TabLayout, and opens on the page
 * given by the "type" intent extra. initView builds the fragments, the adapter and the tab
 * mediator, then posts the page selection so it runs once the tabs are laid out. The page-change
 * callback stores the current page in type and recomputes the search icon's visibility together
 * with childType, which searchHindOrShow lets callers set. The selected tab gets a bold custom
 * TextView, which is removed when the tab is unselected.
 */
package com.dratarex.pingwu_android.ui.mine.fans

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

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.FansAtyLayBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowFg

class FansActivity : BaseActivity<FansModel, FansAtyLayBinding>(R.layout.fans_aty_lay) {

    /**
     * Index of the current page. The search icon shows only while this and childType are both 0.
     */
    var type = 0
    /**
     * Last value passed to searchHindOrShow, kept so that each page change can reapply it.
     */
    var childType = 0

    companion object {
        /** LongClickDispatcher kind 22: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        /**
         * The type extra becomes the starting page index, so 0 opens the first page and 1 the
         * second.
         */
        fun launch(context: Context, type: Int) {
            context.startActivity(Intent(context, FansActivity::class.java).putExtra("type", type))
        }

        /** Opens the page and tab of the launch type once the tabs are laid out, then follows page changes. */
        fun setupTabLayout(activity: FansActivity, binding: FansAtyLayBinding) {
            binding.viewPag2.setCurrentItem(activity.type)
            binding.tablTil.getTabAt(activity.type)?.select()
            binding.viewPag2.registerOnPageChangeCallback(activity.mPageChangeCallback)
        }
    }

    override
    fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.relativeLayout5)
            .init()
        // A missing extra falls back to 0, the first page.
        type = intent.getIntExtra("type", 0)
        mBinding.imgSearch.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        // This must run before the adapter is used, because createFragment indexes fgList by
        // position while the item count comes from mTitleList. Both lists must keep the same
        // length.
        initFragments()
        this.mFragmentStateAdapter = object :
            FragmentStateAdapter(this.supportFragmentManager, this.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fgList[position]
            }

            override fun getItemCount(): Int {
                return mTitleList.count()
            }
        }
        mBinding.backIm.setOnClickListener { onBackPressed() }
        // The posted block runs after initView returns, so the adapter and mediator set below are
        // already attached by then.
        mBinding.tablTil.post {
            mBinding.viewPag2.setCurrentItem(type)
            mBinding.viewPag2.registerOnPageChangeCallback(mPageChangeCallback)
        }
        mBinding.imgSearch.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        mBinding.imgSearch.setOnClickListener {
            if (!isFastClick()) {
                SearchFollowUsr.launch(this)
            }
        }
        mBinding.viewPag2.adapter = this.mFragmentStateAdapter
        // After attach, the mediator makes one tab per adapter item and keeps tab and page
        // selection in step.
        this.mTabLayoutMediator = TabLayoutMediator(mBinding.tablTil, mBinding.viewPag2, { tab, position ->
            // Swallow long clicks on the tab so no tooltip shows
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        })
        this.mTabLayoutMediator.attach()
        mBinding.tablTil.post {
            mBinding.viewPag2.setCurrentItem(type)
            // If type is 0, tab 0 is already selected by the mediator, so select() fires
            // onTabReselected, which builds the custom view.
            mBinding.tablTil.getTabAt(type)?.select()
            mBinding.viewPag2.registerOnPageChangeCallback(mPageChangeCallback)
        }
        mBinding.tablTil.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = TextView(this@FansActivity)
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            16f, resources.displayMetrics
                        )
                    )
                    ContextCompat.getColor(
                        this@FansActivity,
                        R.color.text_default
                    ).also { textView.setTextColor(it) }
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    textView.text = tab.text
                    // The custom view replaces the default tab rendering, so only the selected tab
                    // shows bold text in the text_default color.
                    tab.customView = textView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view brings back the tab's default look.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // The view is rebuilt only when it is missing, as for a tab that was selected
                // before this listener was added.
                if (tab != null && tab.customView == null) onTabSelected(tab)
            }

        })
    }

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * These titles set both the page count and the tab labels.
     */
    var mTitleList = arrayListOf<String>("关注", "粉丝")

    private val fgList = ArrayList<Fragment>()
    private fun initFragments() {
        fgList.add(FollowFg())
        fgList.add(FansFg())
    }

    private
    val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, swiping to page 1 sets type to 1, which hides the icon whatever
                // childType holds.
                type = position
                searchHindOrShow(childType)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the links the mediator added between the tabs and the pager.
        this.mTabLayoutMediator.detach()
    }

    fun searchHindOrShow(typeChild: Int = 0) {
        childType = typeChild
        // For example, typeChild 0 on page 0 shows the icon, while typeChild 1 on page 0 hides it.
        mBinding.imgSearch.visibility = if (typeChild == 0 && type == 0) View.VISIBLE else View.INVISIBLE
    }
}
