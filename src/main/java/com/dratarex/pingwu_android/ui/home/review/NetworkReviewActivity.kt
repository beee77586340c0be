/*
 * Shows one product's reviews as a tab strip over a ViewPager2. Each tab's page is a
 * ReviewChildFragment built from that tab's id. The product id comes from the launch intent. Its
 * first read stores it in CommonMkv and starts the title request. The reply fills two parallel
 * lists behind an extra "全部" tab, and the adapter is then notified. Page changes and tab setup
 * save the current position to CommonMkv. A selected tab swaps in a bold custom TextView, which is
 * removed again when the tab is deselected.
 */
package com.dratarex.pingwu_android.ui.home.review

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.garlator.lib_base.ext.toJson
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityNetworkReviewBinding
import com.dratarex.pingwu_android.entity.home.review.ReviewThreeBean
import com.dratarex.pingwu_android.ext.NetworktoTsDialog
import com.dratarex.pingwu_android.ext.loadGif

class NetworkReviewActivity : BaseActivity<NetworkReviewViewModel, ActivityNetworkReviewBinding>(
    R.layout.activity_network_review) {
    /**
     * Kept the same length and order as mTitleList: tab i shows mTitleList[i] and its page uses
     * mTitleReviewList[i].id.
     */
    private var mTitleReviewList: ArrayList<ReviewThreeBean> = ArrayList()
    private var mTitleList: ArrayList<String> = ArrayList()
    // The product comes with the launch and is saved for the review pages, which read it from CommonMkv.
    private val productId: String? by lazy { intent.getStringExtra(EXTRA_BEAN)?.also { CommonMkv.saveProductId(it) } }
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // With no id in the intent, no request is made and the pager stays at zero pages.
        productId?.let {
            mViewModel.getTitleListApi(it) { o ->
                o?.let { data ->
                    val titleList = Gson().fromJson(data.toJson(), Array<ReviewThreeBean>::class.java).toList()
                    mTitleReviewList.clear()
                    // The leading entry has an empty id, so position 0 is the "全部" page and server
                    // titles start at position 1.
                    mTitleReviewList.add(ReviewThreeBean("", "全部", ""))
                    mTitleReviewList.addAll(titleList)

                    mTitleList.clear()
                    mTitleList.add("全部")
                    titleList.forEach { reviewTwoBean ->
                        mTitleList.add(reviewTwoBean.name)
                    }
                    // The callback relies on initView having assigned this lateinit adapter first.
                    // The mediator, attached with its default auto-refresh, rebuilds the tabs when
                    // the adapter changes.
                    mFragmentStateAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(mBinding.titleLayout)
            .init()
        mBinding.imageView.loadGif(R.mipmap.loading)
        mFragmentStateAdapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            // The count comes from mTitleList while createFragment indexes mTitleReviewList, so
            // both lists must be refilled together.
            override fun getItemCount(): Int = mTitleList.size
            override fun createFragment(position: Int): Fragment {
                return ReviewChildFragment.newInstance(mTitleReviewList[position].id)
            }
        }
        // Turns the loading state on. It is turned off by requestError or closeShowLoading.
        mBinding.setVisible(true)
        mBinding.viewPager.adapter = mFragmentStateAdapter
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        // setupTab runs for every tab each time the mediator fills the strip, including after each
        // notifyDataSetChanged.
        val mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, i -> setupTab(this, tab, i) }
        mediator.attach()
        mTabLayoutMediator = mediator
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabView = TextView(this@NetworkReviewActivity)
                    // applyDimension with COMPLEX_UNIT_PX returns 12 unchanged, so the size set is
                    // 12sp.
                    tabView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            12f, this@NetworkReviewActivity.resources.displayMetrics
                        )
                    )
                    tabView.setTextColor(ContextCompat.getColor(this@NetworkReviewActivity, R.color.bluepj))
                    tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tabView.gravity = Gravity.CENTER
                    tabView.text = tab.text
                    // A custom view replaces the tab's own text view; onTabUnselected sets it back
                    // to null so the default styling returns.
                    tab.customView = tabView
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The right icon of the title bar opens the NetworktoTsDialog.
        mBinding.titleLayout.setRightView(R.mipmap.wifiimg_view) { onViewClick(this@NetworkReviewActivity, it) }
    }

    /**
     * Created when the activity is constructed, so it already exists when initView registers it.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            CommonMkv.saveReviewIndex(position)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching the mediator and unregistering the callback stop them from calling into this
        // activity after it is destroyed.
        mTabLayoutMediator.detach()
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }


    private fun currentPage(): Int = mBinding.viewPager.currentItem

    /**
     * Hides the loading state and shows contentLayout. Nothing else shown in this code makes
     * contentLayout visible.
     */
    fun closeShowLoading(){
        mBinding.setVisible(false)
        mBinding.contentLayout.visibility=View.VISIBLE
    }

    companion object {
        /** PushTrendsMultiListener kind 2: configures tab i of the review pager. */
        @JvmStatic
        fun setupTab(aty: NetworkReviewActivity, tab: TabLayout.Tab, i: Int) {
            // Swallow long clicks on the tab so no tooltip is shown
            tab.view.setOnLongClickListener { true }
            tab.text = aty.mTitleList[i]
            // Saves the current page whenever tabs are rebuilt, not only on page swipes.
            CommonMkv.saveReviewIndex(aty.currentPage())
        }

        @JvmStatic
        fun onViewClick(aty: NetworkReviewActivity, view: android.view.View) {
            aty.NetworktoTsDialog()
        }

        /** LongClickDispatcher kind 18: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        /**
         * The intent key shared by launch and the productId property.
         */
        private const val EXTRA_BEAN = "extra_bean"

        /**
         * The string passed in is read back as the product id.
         */
        fun launch(context: Context, any: String) {
            val intent = Intent(context, NetworkReviewActivity::class.java)
            intent.putExtra(EXTRA_BEAN, any)
            context.startActivity(intent)
        }
    }
}
