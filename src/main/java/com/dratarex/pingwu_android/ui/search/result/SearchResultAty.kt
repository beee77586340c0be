/*
 * Hosts the search box and the three result pages for the current key. searchStr starts from the
 * host SearchQueryAty. Each new search sends the key back to the host, stores what it returns,
 * raises mGeneration and notifies the ViewPager2 adapter. The adapter's item ids carry the
 * generation, so every old page is discarded and rebuilt with the new key. Typing asks the view
 * model for suggestions, which arrive through inputTis and show only while the box has focus.
 * Click, tab and keyboard events go through listener objects built with this fragment.
 */
package com.dratarex.pingwu_android.ui.search.result

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlator.lib_base.utils.KeyboardUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.AtyResultSearchBinding
import com.dratarex.pingwu_android.entity.search.SearchHighBean
import com.dratarex.pingwu_android.ui.search.SearchKeyWordAdapter
import com.dratarex.pingwu_android.ui.search.SearchQueryAty
import com.dratarex.pingwu_android.ui.search.SearchViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * 搜索结果 - 综合、产品、用户三个结果页。The pages live in the host activity's fragment manager, so
 * they find this screen among their parent's fragments and read [searchStr] on every refresh.
 */
class SearchResultAty : BaseFragment<SearchViewModel, AtyResultSearchBinding>(R.layout.aty_result_search) {
    /**
     * The key the pages were last built with. The text watcher compares against it, so retyping
     * that same key requests no suggestions.
     */
    var searchStr = ""
    /**
     * The order fixes both the tab labels and which page createFragment builds at each position.
     */
    private val mTitles = arrayOf("综合", "产品", "用户")

    // Raised on every new search so the pager drops the old pages and builds new ones
    private var mGeneration = 0L

    override fun createObserve() {
        super.createObserve()
        // Each suggestion list from the view model is cast to a list of SearchHighBean and passed
        // to showKeyTips.
        mViewModel.inputTis.observe(this, ForwardingObserver(0) { list: Any? ->
            showKeyTips(list as List<SearchHighBean>)
        })
    }

    override fun initView() {
        // The host activity must be a SearchQueryAty, or this cast throws.
        searchStr = (requireActivity() as SearchQueryAty).setGoIntData()
        mBinding.etSearchs.setText(searchStr)
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int = mTitles.size

            // id = generation × 3 + position. With mGeneration 2, positions 0, 1 and 2 get ids 6,
            // 7 and 8.
            override fun getItemId(position: Int): Long = mGeneration * mTitles.size + position

            // An id is current only if its integer quotient by 3 equals mGeneration. After a raise
            // to 3, ids 6 to 8 give 2, so their fragments are removed, while ids 9 to 11 give 3.
            override fun containsItem(itemId: Long): Boolean = itemId / mTitles.size == mGeneration

            // searchStr is read when each page is built, so rebuilt pages get the newest key.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AllSearchFg.newInstance(searchStr)
                1 -> ProductSearchFg.newInstance(searchStr)
                else -> UserSearchFg.newInstance(searchStr)
            }
        }
        // The same object serves as the tab configuration strategy and as the keyboard visibility
        // listener.
        val listener = SearchResultAtyListener(this)
        TabLayoutMediator(mBinding.tabLayoutSearch, mBinding.viewPager2, listener).attach()
        // Passing viewLifecycleOwner ties the keyboard listener to this fragment's view lifecycle.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, listener)

        mBinding.imgJt.setOnClickListener(SearchResultAtyClickListener(this, 0))
        mBinding.imgClear.setOnClickListener(SearchResultAtyClickListener(this, 2))
        mBinding.etSearchs.setOnClickListener(SearchResultAtyClickListener(this, 3))
        mBinding.tvCancel.setOnClickListener(SearchResultAtyClickListener(this, 4))
        // Only the keyboard's search action runs a search. Other actions return false so their
        // default handling continues.
        mBinding.etSearchs.setOnEditorActionListener { v, actionId, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick(this, v)
                true
            } else false
        }
        mBinding.etSearchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Suggestions are asked only while the input has focus and differs from the current search.
            override fun afterTextChanged(s: Editable?) {
                // "  abc " becomes "abc", and input made only of spaces counts as empty.
                val key = s.toString().trim()
                // The clear button follows the untrimmed text, so a box holding only spaces still
                // shows it.
                mBinding.imgClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (key.isEmpty() || key == searchStr || !mBinding.etSearchs.hasFocus()) {
                    mBinding.recycleKeySearResult.visibility = View.GONE
                } else {
                    mViewModel.searchHighlght(key)
                }
            }
        })
    }

    private fun showKeyTips(list: List<SearchHighBean>) {
        // A reply that arrives after the box lost focus is dropped, so suggestions do not reappear
        // after a search has run.
        if (!mBinding.etSearchs.hasFocus()) return
        mBinding.recycleKeySearResult.visibility = View.VISIBLE
        // The layout manager and adapter are replaced on every reply. The adapter receives the
        // current trimmed input along with the list.
        mBinding.recycleKeySearResult.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recycleKeySearResult.adapter = SearchKeyWordAdapter(
            list.toMutableList(), mBinding.etSearchs.text.toString().trim(), requireActivity(),
            object : SearchKeyWordAdapter.OnclikItems {
                override fun setItemClik(keywod: SearchHighBean) {
                    // Choosing a suggestion puts its key in the box and searches with it at once.
                    mBinding.etSearchs.setText(keywod.key)
                    onSearchClick(this@SearchResultAty, mBinding.etSearchs)
                }
            })
    }

    /**
     * 显示当前筛选的分类或品牌
     */
    fun showTOp(name: String) {
        // Shows the filter bar. search hides rlTop again whenever a non-blank key is submitted.
        mBinding.rlTop.visibility = View.VISIBLE
        mBinding.top1.visibility = View.VISIBLE
        mBinding.topTv1.text = name
    }

    /**
     * A blank input keeps the current results. Otherwise the key goes to the host and the pages are
     * built again for it.
     */
    private fun search() {
        val key = mBinding.etSearchs.text.toString().trim()
        // Suggestions, keyboard and focus are cleared before the blank check, so even a blank
        // submit closes them.
        mBinding.recycleKeySearResult.visibility = View.GONE
        KeyboardUtil.hideSoftInput(requireActivity())
        mBinding.etSearchs.clearFocus()
        if (key.isEmpty()) return
        // The stored key is whatever the host returns for the input, not the raw text.
        searchStr = (requireActivity() as SearchQueryAty).setGoIntData(key)
        mBinding.rlTop.visibility = View.GONE
        // The generation is raised before the notify, so containsItem rejects every old id and all
        // three pages are rebuilt.
        mGeneration++
        mBinding.viewPager2.adapter?.notifyDataSetChanged()
    }

    companion object {
        /** LongClickDispatcher kind 29: the long press on a tab is consumed, so no tooltip shows. */
        @JvmStatic
        fun onLongClickTrueNoOpHandler(view: android.view.View): Boolean = true

        @JvmStatic
        fun forwardToCallback(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Back asks the host to hide this result screen rather than finishing the activity.
         */
        @JvmStatic
        fun onBackClick(aty: SearchResultAty, view: View) {
            (aty.requireActivity() as SearchQueryAty).hindResult()
        }

        @JvmStatic
        fun onSearchClick(aty: SearchResultAty, view: View) {
            aty.search()
        }

        /**
         * Behaves the same as the two-argument form; binding is not read.
         */
        @JvmStatic
        fun onSearchClick(binding: AtyResultSearchBinding, aty: SearchResultAty, view: View) {
            aty.search()
        }

        @JvmStatic
        fun onClearInputClick(aty: SearchResultAty, view: View) {
            // The cleared text passes through the watcher, which hides the clear button and the
            // suggestions because the key is now empty.
            aty.mBinding.etSearchs.setText("")
        }

        @JvmStatic
        fun onInputClick(aty: SearchResultAty, view: View) {
            KeyboardUtil.showSoftInput(aty.requireContext(), aty.mBinding.etSearchs)
        }

        @JvmStatic
        fun onCancelClick(aty: SearchResultAty, view: View) {
            // Cancel finishes the whole host activity, running its exit transition if one is set.
            ActivityCompat.finishAfterTransition(aty.requireActivity())
        }

        @JvmStatic
        fun configureTab(aty: SearchResultAty, tab: TabLayout.Tab, position: Int) {
            // position must lie in 0..2, matching the size of mTitles.
            tab.text = aty.mTitles[position]
        }

        /**
         * Closing the keyboard hides the clear button and the suggestions.
         */
        @JvmStatic
        fun onKeyboardVisibilityChanged(aty: SearchResultAty, isOpen: Boolean) {
            // isAdded keeps a late callback from touching views after the fragment has left its
            // activity.
            if (!isOpen && aty.isAdded) {
                aty.mBinding.imgClear.visibility = View.GONE
                aty.mBinding.recycleKeySearResult.visibility = View.GONE
            }
        }
    }
}
