/*
 * Shows a product's evaluations on two ViewPager2 pages of AboutEvaluationFragment, bound to a
 * TabLayout by TabLayoutMediator. launch passes the product id, and initView reads it before it
 * builds the adapter and attaches the mediator. titleTable feeds both the page count and the tab
 * titles, so pages and tabs share one order. Page changes stop Jzvd videos. The loading flag is
 * set in initView and requestError and cleared by closeShowLoading.
 */
package com.dratarex.pingwu_android.ui.home.evaluation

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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.HotArticleLayBinding
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.evaluation.fg.AboutEvaluationFragment

class EvaluationAty:BaseActivity<EvaluationMolde, HotArticleLayBinding>(R.layout.hot_article_lay)  {

    companion object{
        /** LongClickDispatcher kind 11: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun onLongClickNoOp(view: android.view.View): Boolean = true

        private const val PRODUCT_ID="product_id"
        fun launch(context: Context,any: String) {
            Intent(context, EvaluationAty::class.java).apply {
                // The literal equals PRODUCT_ID, the key initView reads back.
                putExtra("product_id", any)
                context.startActivity(this)
            }
        }
    }
    /**
     * Read by getItemCount and by the mediator's tab text, so its size sets the page count and its
     * order decides each page's title.
     */
    var titleTable=ArrayList<String>(listOf("综合","最新"))
    private var mFragmentStateAdapter: FragmentStateAdapter? = null
    private lateinit var productId: String
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()
        mBinding.emptyImage.loadGif(R.mipmap.wait_loading)
        mBinding.setVisible(true)
        // The string template turns a missing extra into the text "null" instead of failing, so
        // productId is always set here.
        productId = "${intent.getStringExtra(PRODUCT_ID)}"
        mBinding.titleLayout.setTitleText("相关测评")
        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The first argument is the text of a Boolean: "true" only for the page titled 综合
                // at position 0, and "false" for 最新.
                return AboutEvaluationFragment.newInstance("${titleTable[position].equals("综合")}",productId)
            }

            override fun getItemCount(): Int {
                return titleTable.size
            }
        }
        mBinding.viewPager.adapter=mFragmentStateAdapter

        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)

        //绑定控件,连接ViewPager2
        mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.view.setOnLongClickListener { true }
            //设置tab的属性
            tab.text = titleTable[position]
            // Only position 0 gets the bold custom view up front, the same style onTabSelected
            // applies, so the first tab looks selected before any tab change.
            if (position==0){
                val tabTitleTextView = TextView(this)
                //设置字体的sp尺寸和颜色及是否加粗
                tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16F, resources.displayMetrics))
                tabTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                tabTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tabTitleTextView.text = tab.text
                tab.setCustomView(tabTitleTextView)
            }
        }

        // The ViewPager2 adapter is set above because TabLayoutMediator throws if attach runs on a
        // pager with no adapter.
        mTabLayoutMediator.attach()

        //tab选中时显示加粗标题，取消选中时移除
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Each selection builds a fresh TextView and onTabUnselected drops it, so only
                    // the selected tab shows bold 16sp text in color_333333.
                    val tabTitleTextView = TextView(this@EvaluationAty)
                    //设置字体的sp尺寸和颜色及是否加粗
                    tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16F, this@EvaluationAty.resources.displayMetrics))
                    tabTitleTextView.setTextColor(ContextCompat.getColor(this@EvaluationAty, R.color.color_333333))
                    tabTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tabTitleTextView.text = tab.text
                    tab.setCustomView(tabTitleTextView)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.setCustomView(null)

                }
            }

        })
    }


    private val mPageChangeCallback=object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stops every Jzvd player whenever the visible page changes, so a video from the
            // previous page does not keep playing.
            Jzvd.releaseAllVideos()
        }
    }
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(true)
    }
    /**
     * Reverses the loading state set in initView: the flag goes false and rootLayout is made
     * visible.
     */
    fun closeShowLoading() {
        mBinding.setVisible(false)
        mBinding.rootLayout.visibility=View.VISIBLE
    }
}
