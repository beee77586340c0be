/*
 * Shows a side-by-side comparison of two products identified by the ids passed to launch, with a
 * portrait page and a parameter page in a ViewPager2 driven by tabs. initView sends the compare
 * request and wires the buttons and tab styling. createObserve builds the pages and the tab
 * mediator only once the comparison arrives through pkLiveData. The selected page index and the
 * loaded bean are kept in fields so the share button can pick the share variant for the page on
 * screen.
 */
package com.dratarex.pingwu_android.ui.home.pk.details

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.PkDetailsLyBinding
import com.dratarex.pingwu_android.entity.home.pk.PkProductBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.home.pk.PkModel
import com.dratarex.pingwu_android.ui.home.pk.details.fg.ParameterFg
import com.dratarex.pingwu_android.ui.home.pk.details.fg.PortraitFg
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog

class PkDetailsAty : BaseActivity<PkModel, PkDetailsLyBinding>(R.layout.pk_details_ly) {

    /**
     * Assigned only inside the pkLiveData observer, so the pager has no adapter until the
     * comparison has loaded.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Its size sets both the tab count and the adapter item count. Index 0 labels the portrait
     * page and index 1 the parameter page, matching the order in which the observer adds fragments
     * to mFgs.
     */
    var mTitleList = arrayListOf("肖像对比", "参数对比")
    /**
     * Filled in createObserve in order, portrait first and parameters second, and read by position
     * in createFragment.
     */
    private val mFgs = arrayListOf<Fragment>()
    /**
     * Stays uninitialized if no comparison ever arrives, which is why onDestroy checks it before
     * detaching.
     */
    private lateinit var mTabLayoutMediator: TabLayoutMediator

    /**
     * Holds the latest comparison and is read by the share button; it stays null until the first
     * emission, so sharing does nothing before the data loads.
     */
    var pkProductBean: PkProductBean? = null
    /**
     * Read from the launch extras in initView and passed to both fragments when they are created.
     */
    var changeTow = false
    /**
     * Mirrors the pager's selected page: 0 shares the portrait variant and any other value shares
     * the parameter variant.
     */
    var nowPostion = 0

    companion object {
        /** LongClickDispatcher kind 16: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        /**
         * Starts the screen for a result with request code 1002. changeTow defaults to false, and
         * initView reads back the same extra keys.
         */
        fun launch(context: Activity, leftId: String, rightId: String, changeTow: Boolean = false) {
            context.startActivityForResult(Intent(context, PkDetailsAty::class.java).apply {
                putExtra("leftId", leftId)
                putExtra("rightId", rightId)
                putExtra("changeTow", changeTow)
            }, 1002)
        }
    }
    /**
     * Returns RESULT_OK with the given id under "pid" to the caller that used request code 1002,
     * then closes the screen.
     */
    fun clearCheckDatas(id: String) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("pid", id)
        })
        finish()
    }
    /**
     * Each emission hides the visible flag, creates the fragments from the bean, and then sets up
     * the adapter, page callback and tab mediator in that order.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.pkLiveData.observe(this, Observer {
            // Clears the flag that initView set to true; requestError clears it too, so it ends on
            // success and on failure alike.
            mBinding.setVisible(false)
            pkProductBean = it
            if (it != null) {
                PortraitFg.newInstance(it, changeTow)?.let { fragment -> mFgs.add(fragment) }
            }
            if (it != null) {
                ParameterFg.newInstance(it, changeTow)?.let { fragment -> mFgs.add(fragment) }
            }
            // The item count comes from mTitleList and not from mFgs, so the tabs and pages always
            // number two.
            mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return mTitleList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFgs[position]
                }

            }
            mBinding.pager.adapter = mFragmentStateAdapter
            // Keeps nowPostion in step with swipes and tab taps so the share button knows which
            // page is showing.
            mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    nowPostion = position
                }
            })

            // The mediator runs this for each page when attach is called, giving tab i the title
            // at mTitleList[i].
            mTabLayoutMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
                // 设置长按无效果
                tab.view.setOnLongClickListener { true }
                tab.text = mTitleList[position]
            }

            // Attaching after the adapter is set lets the mediator build the tabs from the
            // adapter's item count.
            mTabLayoutMediator.attach()//关联
        })
    }


    /**
     * The request runs only when both ids are present. Without them, nothing is emitted and the
     * visible flag stays true.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the title bar for the immersive status bar.
        ImmersionBar.with(this).titleBar(mBinding.rootLayout).init()
        mBinding.setVisible(true)
        val leftId = intent.getStringExtra("leftId")
        val rightId = intent.getStringExtra("rightId")
        changeTow = intent.getBooleanExtra("changeTow", false)
        if(leftId !=null && rightId !=null){
            mViewModel.getCompareProductV2(leftId, rightId)
        }

        mBinding.backImage.setOnClickListener { finish() }
        // A quick repeated tap is ignored by isFastClick. Logged-in users get a share dialog for
        // the current page. Logged-out users go to the consent dialog or the login screen.
        mBinding.shareImage.setOnClickListener {
            if (!isFastClick()) {
                if (CommonMkv.isLogin()) {
                    // Page 0 requests link type "4" with dialog type 1, and the other page uses
                    // "5" with type 2. Both ask for the share module with the first product's id
                    // and the group key.
                    if (nowPostion == 0) {
                        pkProductBean?.let { findben ->
                            mViewModel.getShareModule(pkProductBean!!.product[0].id, pkProductBean!!.groupKey) { bean ->
                                if (bean != null) {
                                    shareModelDialog(
                                        this,
                                        pkProductBean!!.groupKey,
                                        pkProductBean!!.product[0].id,
                                        bean,
                                        findben,
                                        { _, _ -> },
                                        { id, groupKey ->
                                            showLoading()
                                            // The link covers both products as ids joined by a
                                            // comma: ids 12 and 34 give "12,34". This needs at
                                            // least two entries in product.
                                            mViewModel.getShareLink(
                                                "${pkProductBean!!.product[0].id},${pkProductBean!!.product[1].id}",
                                                groupKey,
                                                "4"
                                            ) {
                                                // Hides the loading shown before the request, then
                                                // stores the returned link with the dialog's id and
                                                // group key.
                                                hideLoading()
                                                linkSave(it, id, groupKey)
                                            }
                                        },
                                        type = 1
                                    )
                                }
                            }
                        }
                    } else {
                        pkProductBean?.let { findben ->
                            mViewModel.getShareModule(pkProductBean!!.product[0].id, pkProductBean!!.groupKey) { bean ->
                                if (bean != null) {
                                    shareModelDialog(
                                        this,
                                        pkProductBean!!.groupKey,
                                        pkProductBean!!.product[0].id,
                                        bean,
                                        findben,
                                        { _, _ -> },
                                        { id, groupKey ->
                                            showLoading()
                                            // Same flow as the portrait branch except for link
                                            // type "5", so the link points at the parameter
                                            // comparison.
                                            mViewModel.getShareLink(
                                                "${pkProductBean!!.product[0].id},${pkProductBean!!.product[1].id}",
                                                groupKey,
                                                "5"
                                            ) {
                                                hideLoading()
                                                linkSave(it, id, groupKey)
                                            }
                                        },
                                        type = 2
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // While the saved status is not true, the tap only shows the dialog that
                    // records the user's choice and then returns. Login opens on a later tap, once
                    // the status has been saved as true.
                    if (!CommonMkv.getStatus()) {
                        toTsDialog({ CommonMkv.saveStatus(true) }, { CommonMkv.saveStatus(false) })
                        return@setOnClickListener
                    }
                    OneKeyLoginActivity.launch(this)
                }
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val textView = TextView(this@PkDetailsAty)
                    // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the text
                    // size is simply 15sp.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            15f,
                            this@PkDetailsAty.resources.displayMetrics
                        )
                    )
                    textView.setTextColor(ContextCompat.getColor(this@PkDetailsAty, R.color.text_blue))
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView.text = this.text
                    // A new TextView replaces the custom view on every selection change, giving
                    // bold blue text for the selected tab and grey text otherwise; the tab keeps an
                    // old custom view beside a new one, so the old one goes first.
                    this.customView = null
                    this.customView = textView
                }
            }

            // Reselecting the current tab leaves its styling unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val textView = TextView(this@PkDetailsAty)
                    // Here too the PX conversion passes 14 through, so unselected tabs use 14sp
                    // grey text without bold.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            14f,
                            this@PkDetailsAty.resources.displayMetrics
                        )
                    )
                    textView.setTextColor(ContextCompat.getColor(this@PkDetailsAty, R.color.text_666666))
                    textView.text = this.text
                    this.customView = null
                    this.customView = textView
                }
            }
        })
    }

    /**
     * Clears the visible flag on a failed request, the same as a successful emission does.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator exists only if a comparison was received, so this check keeps detach from
        // running on an uninitialized property.
        if (::mTabLayoutMediator.isInitialized) {
            mTabLayoutMediator.detach()
        }
    }
}
