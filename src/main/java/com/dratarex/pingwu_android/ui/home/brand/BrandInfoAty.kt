/*
 * Shows a brand's detail screen, swapping fragments inside R.id.f_layout as bottom-navigation
 * items are picked and restyling the title bar for each tab. initView adds the home fragment,
 * reapplies any saved tab, then installs the listener; each later selection goes through
 * dispatchNavItemSelected to onNavBarItemSelected, which records the tab index, sets the header
 * and calls switchFragment. That index is the only state saved across re-creation. Search clicks
 * open AllSearchAty with thirdId (set through setId) and brandId (read from the launch intent).
 */
package com.dratarex.pingwu_android.ui.home.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.BrandInfoLayBinding
import com.dratarex.pingwu_android.ext.clearLongClickToast
import com.dratarex.pingwu_android.ui.home.brand.fg.all.AllProductFg
import com.dratarex.pingwu_android.ui.home.brand.fg.all.search.AllSearchAty
import com.dratarex.pingwu_android.ui.home.brand.fg.home.BrandHomeFg
import com.dratarex.pingwu_android.ui.home.brand.fg.story.BrandStoryFg
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsFg

class BrandInfoAty :
    BaseActivity<BrandInfoModle, BrandInfoLayBinding>(R.layout.brand_info_lay) {

    companion object {
        @JvmStatic
        fun onViewClick(aty: BrandInfoAty, view: View) {
            // @JvmStatic exposes this as a static Java method that forwards to the private
            // onSearchClick extension.
            aty.onSearchClick(view)
        }

        private const val BRAND_ID = "brand_id"
        private const val CURRENT_NAV_POSITION = "currentNavPosition"

        //Actions
        fun launch(context: Context, any: String) {
            // The id travels as the BRAND_ID extra, which initView reads back into brandId.
            context.startActivity(Intent(context, BrandInfoAty::class.java).apply {
                putExtra(BRAND_ID, any)
            })
        }

        //Dispatcher
        private fun BrandInfoAty.dispatchNavItemSelected(item: MenuItem) =
            onNavBarItemSelected(item.itemId)

        //ClickHandles
        private fun BrandInfoAty.onSearchClick(view: View) {
            // thirdId keeps its initial value until setId is called.
            AllSearchAty.launch(this,thirdId,brandId)
        }
    }

    lateinit var brandId: String
    private var checkType = 0

    // 当前选中的底部 Tab 索引，用于 Activity 重建后恢复状态
    private var mCurrentNavPosition = 0

    /**
     * Each fragment is created lazily on first access; the fgmNow initializer below forces
     * mBrandHomeFg to be built when the activity is constructed.
     */
    private val mBrandHomeFg by lazy { BrandHomeFg() }
    private val mAllProductFg by lazy { AllProductFg() }
    private val mBrandStoryFg by lazy { BrandStoryFg() }
    private val mBrandTrendsFg by lazy { BrandTrendsFg() }

    var fgmNow: Fragment = mBrandHomeFg

    /**
     * Fragments are hidden rather than removed, so each keeps its state between tab switches;
     * re-selecting the current fragment does nothing.
     */
    private fun switchFragment(fragment: Fragment) {
        if (fragment != fgmNow) {
            val t = supportFragmentManager.beginTransaction()
            t.hide(fgmNow)
            if (!fragment.isAdded) {
                t.add(R.id.f_layout, fragment).show(fragment)

            } else {
                t.show(fragment)

            }
            // commitAllowingStateLoss lets the switch commit even after state has been saved,
            // without throwing.
            t.commitAllowingStateLoss()
            fgmNow = fragment
        }
    }

    /**
     * Any id other than the first two, navigation_story included, falls to else, giving index 3
     * and the trends fragment; every branch returns true so the item shows as selected.
     */
    private fun onNavBarItemSelected(itemId: Int): Boolean {
        return when (itemId) {
            R.id.navigation_share -> {
                mCurrentNavPosition = 0
                showRightView()
                switchFragment(mBrandHomeFg)
                true
            }
            R.id.navigation_ruzhu -> {
                mCurrentNavPosition = 1
                switchFragment(mAllProductFg)
                showSearch()
                true
            }
            else -> {
                mCurrentNavPosition = 3
                hidOtherView("品牌动态")
                switchFragment(mBrandTrendsFg)
                true
            }
        }
    }

    private var thirdId = ""
    fun setId(id : String){
        thirdId = id
    }

    /**
     * color is a color resource id resolved through getColor; isShow toggles contentView between
     * VISIBLE and GONE.
     */
    fun changeBgColor(color: Int, isShow: Boolean) {
        mBinding.rootLayout.setBackgroundColor(getColor(color))
        mBinding.contentView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun hidOtherView(title: String = "") {
        mBinding.titleLayout.setTitleText(title)
        mBinding.titleLayout.setSearchVisible(false, null)
        mBinding.titleLayout.setRighViewVisible(false)
        mBinding.rootLayout.setBackgroundColor(getColor(R.color.Back))
    }

    /**
     * Uses the white color from the agentweb library's resources, while hidOtherView and
     * showSearch use R.color.Back.
     */
    fun showRightView() {
        mBinding.titleLayout.setTitleText("")
        mBinding.titleLayout.setSearchVisible(false, null)
        mBinding.titleLayout.setRighViewVisible(false)
        mBinding.rootLayout.setBackgroundColor(getColor(com.just.agentweb.R.color.white))
    }

    fun showSearch() {
        mBinding.titleLayout.setTitleText("")
        // This is the only header preset that wires a search click handler.
        mBinding.titleLayout.setSearchVisible(true) { onSearchClick(it) }
        mBinding.titleLayout.setRighViewVisible(false)
        mBinding.rootLayout.setBackgroundColor(getColor(R.color.Back))
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout).init()

        // getStringExtra returns null when the extra is missing, and toString() then turns it into
        // the text "null".
        brandId = intent.getStringExtra(BRAND_ID).toString()

        // Home is added unconditionally to match fgmNow's initial value; on a restore,
        // switchFragment hides it again.
        supportFragmentManager.beginTransaction().add(
            R.id.f_layout, mBrandHomeFg
        ).commitAllowingStateLoss()

        mBinding.apply {
            navigationView.itemIconTintList = null // menu icon 原色显示
            // 从 savedInstanceState 恢复之前选中的 Tab
            if (savedInstanceState != null) {
                // Example: a saved 3 maps to navigation_story, which onNavBarItemSelected sends
                // through else back to index 3, so the tab survives the round trip.
                val savedId = when (savedInstanceState.getInt(CURRENT_NAV_POSITION)) {
                    0 -> R.id.navigation_share
                    1 -> R.id.navigation_ruzhu
                    else -> R.id.navigation_story
                }
                // The listener is not installed yet, so setting the selection here fires nothing;
                // the direct call on the next line applies the tab instead.
                navigationView.selectedItemId = savedId
                onNavBarItemSelected(savedId)
            }
            navigationView.clearLongClickToast(mutableListOf(R.id.navigation_share,R.id.navigation_ruzhu,R.id.navigation_story))
            navigationView.setOnItemSelectedListener { dispatchNavItemSelected(it) }
        }
    }

    // 保存底部导航位置，配合 initView 中的 savedInstanceState 恢复
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle()) // 传入空 Bundle，不让 FragmentManager 自动还原 Fragment
        outState.putInt(CURRENT_NAV_POSITION, mCurrentNavPosition)
    }

}
