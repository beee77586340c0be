/*
 * Hosts two pages, the user's questions and the user's answers, in a ViewPager2 with a TabLayout
 * above it. The two fragments are built once with the activity and the adapter hands them out by
 * position, while the title list sets the page count, so both lists must keep the same length and
 * order. initView sets up the adapter, the tab layout margins and the selection listener, and only
 * after that attaches the mediator, which creates the tabs; onDestroy detaches it. A selected tab
 * gets a bold, 15sp, primary-colour text view as its custom view, and unselecting the tab removes
 * that view so the default tab text returns.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garlator.lib_base.utils.ScreenUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ktx.immersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityQuestionsAnswersBinding

class QuestionsAnswersActivity :
    BaseActivity<QuestionsAnswersViewModel, ActivityQuestionsAnswersBinding>(R.layout.activity_questions_answers) {
    companion object {
        /** LongClickDispatcher kind 5: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        private const val PRODUCT_ID = "product_id"
        /**
         * Starts the screen, passing the given string as the product_id extra.
         */
        fun launch(context: Context, any: String) {
            val intent = Intent(context, QuestionsAnswersActivity::class.java).apply {
                putExtra(PRODUCT_ID, any)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * Tab titles; their count is the pager's item count, so it must not exceed the number of
     * fragments below.
     */
    private val mTitleList = arrayListOf("我的提问", "我的回答")
    /**
     * Created once per activity instance, and createFragment returns these same objects, so the
     * adapter never builds fresh fragments.
     */
    private val mFragmentList = ArrayList<Fragment>().apply {
        this.add(QuestionsFragment.newInstance())
        this.add(AnswersFragment.newInstance())
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            // Lets the content layout account for the status bar height under the immersive bar.
            statusBarView(mBinding.contentLayout)
        }
        mFragmentStateAdapter = object :
            FragmentStateAdapter(this@QuestionsAnswersActivity.supportFragmentManager, this@QuestionsAnswersActivity.lifecycle) {
            override fun getItemCount(): Int {
                return mTitleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }

        mBinding.tabLayout.apply {
            // Copies the current params, then sets a 40dp start margin, a 60dp end margin and a
            // 6dp top margin, each converted to pixels for this screen.
            val lp = ConstraintLayout.LayoutParams(layoutParams)
            lp.marginStart = ScreenUtil.dp2px(this@QuestionsAnswersActivity, 40f)
            lp.marginEnd = ScreenUtil.dp2px(this@QuestionsAnswersActivity, 60f)
            lp.topToTop =mBinding.root.top
            lp.topMargin =ScreenUtil.dp2px(this@QuestionsAnswersActivity, 6f)
            layoutParams = lp
        }

        mBinding.viewPager.apply {
            adapter = mFragmentStateAdapter
            // A limit equal to the fragment count (2) keeps both pages built and retained while
            // the other page is shown.
            this.offscreenPageLimit = mFragmentList.size
        }

        // The callback runs once per tab whenever the mediator fills in the tabs, and it takes the
        // title at the same position.
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            // Consume long presses so the tab shows no tooltip
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }
        // Added before the mediator attaches and creates the tabs.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // A new text view is made on every selection; it copies the tab's current text
                    // and styles it bold, 15sp and in the primary colour.
                    val customTextView = TextView(this@QuestionsAnswersActivity)
                    customTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    customTextView.setTextColor(ContextCompat.getColor(this@QuestionsAnswersActivity, R.color.colorPrimary))
                    customTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    customTextView.text = tab.text
                    tab.customView = customTextView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Clearing the custom view lets the tab show its own text again in the default
                    // styling.
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mTabLayoutMediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's links between the pager and the tabs when the activity
        // ends.
        mTabLayoutMediator.detach()
    }
}
