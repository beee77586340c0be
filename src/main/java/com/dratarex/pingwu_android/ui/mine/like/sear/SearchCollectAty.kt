/*
 * Runs a search within the favourites: text typed in etSear is sent by showResult into four
 * CollectChildFragment pages, each given one title and the query, and shown in a ViewPager2 with
 * linked tabs. The keyboard search action and onSearchClick both lead to showResult. initView
 * wires the field: the clear icon follows the text, the focus and the keyboard, and emptying the
 * field hides the tabs and pager and drops the built pages. showResult can run many times, so it
 * removes the previous run's page callback, mediator and tab listeners before adding new ones.
 */
package com.dratarex.pingwu_android.ui.mine.like.sear

import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.helpers.AppHelpers
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CollectSearBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollectModel
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectChildFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SearchCollectAty : BaseActivity<LikeAndCollectModel, CollectSearBinding>(R.layout.collect_sear) {
    private var isShow = false
    private var isChange = false
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so that the next showResult call can unregister it before it registers a new callback.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var mTitleList =
        arrayListOf("文章", "测评", "动态", "产品")
    private var listFragmet: MutableList<Fragment> = ArrayList()
    /**
     * Set by the page-change callback from showResult to the index of the page last selected.
     */
    private var pagerIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.viewStatusBar)
            .init()
        // When the keyboard closes, the clear icon is hidden even if text remains; the focus
        // listener brings it back when the field regains focus with text in it.
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (mBinding.ivClear.visibility == View.VISIBLE && !isOpen) {
                        mBinding.ivClear.visibility = View.GONE
                    }
                }
            }
        )
        mBinding.ivBack.setOnClickListener {
            if (!isFastClick()) {
                finish()
            }
        }
        mBinding.tvSearch.setOnClickListener(DispatchingClickListener(mBinding, this, 7))
        mBinding.etSear.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && AppHelpers.getTextLength(mBinding.etSear) > 0) {
                mBinding.ivClear.visibility = View.VISIBLE
            }
        }
        // Focus is requested after the focus listener is set, but the field is still empty, so the
        // clear icon stays hidden at start.
        mBinding.etSear.requestFocus()
        mBinding.etSear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty field puts the screen back into its pre-search state, with tabs and
                // pager hidden and the built pages dropped, so the next showResult starts from
                // fresh fragments.
                if (s?.isEmpty() == true) {
                    mBinding.ivClear.visibility = View.GONE
                    mBinding.tabLayout.visibility = View.GONE
                    mBinding.viewPager.visibility = View.GONE
                    listFragmet.clear()
                } else {
                    mBinding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        mBinding.etSear.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action is consumed even when the trimmed text is empty, in which case
                // nothing is shown; any other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (AppHelpers.getTrimmedLength(mBinding.etSear) != 0) {
                        // Hiding the keyboard also leads the keyboard listener to hide the clear
                        // icon before the results appear.
                        KeyboardUtil.hideSoftInput(this@SearchCollectAty)
                        mBinding.etSear.clearFocus()
                        showResult()
                    }
                    return true
                }
                return false
            }
        })
        mBinding.ivClear.setOnClickListener {
            if (!isFastClick()) {
                // Setting empty text fires afterTextChanged, which hides the results; the
                // isNotEmpty check skips all of this when the field is already blank.
                if (mBinding.etSear.text.isNotEmpty()) {
                    mBinding.etSear.setText("")
                }
            }
        }
    }

    fun setIsChang(isCh: Boolean) {
        isChange = isCh
    }

    /**
     * Rebuilds the whole result view for the current query; for example, searching "cup" creates
     * four pages, each given one title together with "cup".
     */
    fun showResult() {
        isShow = true
        // One new fragment per title, each carrying the current query text; createFragment looks
        // these up by position, so a later search must not find the earlier query's pages first.
        listFragmet.clear()
        repeat(mTitleList.size) {
            listFragmet.add(
                CollectChildFragment.newInstance(
                    mTitleList[it],
                    mBinding.etSear.text.toString()
                )
            )
        }
        // A new adapter is made for each search on the activity's fragment manager and lifecycle;
        // createFragment returns the page prebuilt at that index.
        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mTitleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return listFragmet[position]
            }
        }

        mFragmentStateAdapter.notifyDataSetChanged()
        val viewPager = mBinding.viewPager
        viewPager.adapter = mFragmentStateAdapter

        // Unregistering the earlier callback keeps a single page listener after repeated searches;
        // without it each search would stack another one.
        mPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerIndex = position
            }
        }.also { mPageChangeCallback = it })
        // Detaching the old mediator and clearing the tab listeners stops the previous search's
        // mediator and bold-tab listener from acting on the tab row alongside the new ones.
        mTabLayoutMediator?.detach()
        mBinding.tabLayout.clearOnTabSelectedListeners()
        // Each tab takes its text from mTitleList at its position, and positions 0 to 3 match the
        // four pages.
        mTabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout, viewPager
        ) { tab, position ->
            // consume long clicks on the tab
            tab.view.setOnLongClickListener { true }
            tab.text = mTitleList[position]
        }
        // Attached only after the new adapter is on the pager, since the mediator reads the item
        // count when it attaches.
        mTabLayoutMediator!!.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView = TextView(this@SearchCollectAty).apply {
                        // The PX conversion leaves 16 as it is, so the bold text on the selected
                        // tab is 16sp.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                16f,
                                this@SearchCollectAty.resources.displayMetrics
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                this@SearchCollectAty,
                                R.color.app_color_333333
                            )
                        )
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 设置字体加粗
                        text = tab.text
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Removing the custom view restores the default look, so the bold style
                    // follows the selection.
                    tab.customView = null
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })
        // Shown only once the adapter, mediator and listeners are in place; afterTextChanged hides
        // both views again when the field is emptied.
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.viewPager.visibility = View.VISIBLE
    }

    companion object {
        /** LongClickDispatcher kind 27: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun consumeLongClick(view: android.view.View): Boolean = true

        @JvmStatic
        fun onSearchClick(binding: CollectSearBinding, aty: SearchCollectAty, view: View) {
            // Calls showResult only when the trimmed length is above zero and the isFastClick
            // guard passes; unlike the keyboard action, it neither hides the keyboard nor clears
            // focus.
            if (AppHelpers.getTrimmedLength(binding.etSear) > 0 && !isFastClick()) {
                aty.showResult()
            }
        }

        /**
         * Starts this activity with the given number put under the "type" extra.
         */
        fun launch(context: Context, type: Int) {
            context.startActivity(
                Intent(
                    context, SearchCollectAty::class.java
                ).putExtra("type", type)
            )
        }
    }
}
