/*
 * Shows a titled screen with two tabs whose pages are HotArticleFg fragments, each built from its
 * tab title and the product id passed in by launch. initView reads that id, wires a
 * FragmentStateAdapter into the ViewPager2 and links the TabLayout through a TabLayoutMediator.
 * The selected tab gets a custom bold white TextView, and a tab losing selection drops it again. A
 * binding visible flag starts true, returns to true on request errors, and closeShowLoading clears
 * it.
 */
package com.dratarex.pingwu_android.ui.home.article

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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.HotArticleLayBinding
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.article.fg.HotArticleFg

class HotArticleAty : BaseActivity<HotArticleMolde, HotArticleLayBinding>(R.layout.hot_article_lay) {
    /**
     * Tab titles in page order; the pager count and each page's fragment come from this list, so
     * adding an entry adds both a page and a tab.
     */
    var titleTable = arrayListOf<String>("综合", "最新")
    private var mFragmentStateAdapter: FragmentStateAdapter? = null
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private lateinit var productId:String
    private val mPageChangeCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback =
        object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleLayout)
            .init()
        mBinding.emptyImage.loadGif(R.drawable.search_empty)

        mBinding.setVisible(true)
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that word.
        productId = intent.getStringExtra(PRODUCT_ID).toString()
        mBinding.run {
            titleLayout.setTitleText("热门文章")
            mFragmentStateAdapter = let {
                object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun getItemCount(): Int {
                        return titleTable.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return HotArticleFg.newInstance(titleTable[position],productId)
                    }
                }
            }
            viewPager.adapter = mFragmentStateAdapter
            viewPager.registerOnPageChangeCallback(mPageChangeCallback)
            mTabLayoutMediator = let {
                TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                    // consume long presses on the tab
                    tab.view.setOnLongClickListener { true }
                    tab.text = titleTable[i]
                    // Tab 0 is selected while the mediator builds the tabs, before the selection
                    // listener below exists, so it is styled here.
                    if (i==0){
                        val view = TextView(this@HotArticleAty)
                        // applyDimension with a pixel unit returns 16 unchanged, so the text ends
                        // up 16sp.
                        view.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, 16F,
                                resources.displayMetrics
                            )
                        )
                        view.setTextColor(ContextCompat.getColor(this@HotArticleAty, R.color.white))
                        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        view.setText(tab.text)
                        tab.setCustomView(view)
                    }
                }
            }
            // attach builds the tabs right away from the adapter's two items, which is why the
            // listener added next misses the initial selection.
            mTabLayoutMediator?.attach()
            tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                // Each selection creates a fresh TextView matching the first tab's style, so the
                // highlighted look follows the selected tab.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        val view = TextView(this@HotArticleAty)
                        view.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX, 16F,
                                resources.displayMetrics
                            )
                        )
                        view.setTextColor(ContextCompat.getColor(this@HotArticleAty, R.color.white))
                        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        view.setText(tab.text)
                        setCustomView(view)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        // Clearing the custom view lets the tab fall back to its default text
                        // appearance.
                        setCustomView(null)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    companion object {
        /** LongClickDispatcher kind 4: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        private const val PRODUCT_ID = "product_id"

        /**
         * Starts this screen with the given string stored as the product id that initView reads.
         */
        fun launch(context: Context, any: String) {
            val intent = Intent(context, HotArticleAty::class.java)
            intent.putExtra(PRODUCT_ID, any)
            context.startActivity(intent)
        }

    }
    /**
     * A failed request sets the visible flag back to true, the same state initView starts in.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(true)
    }
    /**
     * Undoes the starting visible flag and makes rootLayout visible.
     */
    fun closeShowLoading(){
        mBinding.setVisible(false)
        mBinding.rootLayout.visibility = View.VISIBLE
    }
}
