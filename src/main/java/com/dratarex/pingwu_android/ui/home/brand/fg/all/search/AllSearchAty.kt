/*
 * Product search screen for one third-level category and brand, paging results into a RecyclerView
 * with load-more. Typing asks the view model for page 1, and the observer on
 * articlePageListLiveData feeds each response to handleArticleData, which either replaces or
 * appends the list and sets the load-more state. Scrolling to the end raises mPageNo and requests
 * the next page, and requestError rolls that step back if the request fails. The two ids come from
 * intent extras that launch sets, and every exit path closes through finishAfterTransition.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.search

import app.listener.ClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AllSearchLyBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ui.home.brand.fg.all.child.AllProductChildModle
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class AllSearchAty :
    BaseActivity<AllProductChildModle, AllSearchLyBinding>(R.layout.all_search_ly) {

    /**
     * Adapter item count after the last response, compared with mTotalCount to decide whether more
     * pages exist.
     */
    private var mCurrentCount = 0
    /**
     * Overwritten with the server's currentPage on each response, raised by loadMoreData and
     * lowered again when a load-more fails.
     */
    private var mPageNo = 1
    /**
     * Set in initView from intent extras; a missing extra becomes the string "null" through
     * toString.
     */
    lateinit var thirdId: String
    lateinit var brandId: String
    private var mTotalCount = 0

    private fun finishChage() {
        // Plays the reverse of the scene transition started in launch before closing.
        ActivityCompat.finishAfterTransition(this)
    }

    val mAllSearchAdapter by lazy { AllBrandSearchAdapter() }

    fun getSearchData(pageNo: Int, thirdId: String, brandId: String, name: String) {
        mViewModel.getProductByLevel(pageNo, thirdId, brandId, name)
    }

    /**
     * Page 1 replaces the list and shows the empty view if nothing came back, while later pages
     * are appended. For example, with a total of 23, page 2 brings 10 items for 20 in all, so
     * loading completes. Page 3 then brings 3 items, which is under 10, so load-more ends.
     */
    private fun handleArticleData(pageResponse: ByLevelBean) {
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val dataList = pageResponse.list
        mAllSearchAdapter.apply {
            if (mPageNo == 1) {
                if (dataList.isEmpty()) setEmptyView(recyclerView.getEmptyView())
                setList(dataList)
            } else addData(dataList)

            mCurrentCount = data.size
            // Re-enabled on every response, so paging resumes after a new search.
            loadMoreModule.isEnableLoadMore = true
            if (dataList.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreModule.loadMoreEnd(false)
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
        // Pull-to-refresh is switched off here, in loadMoreData and in initView, so it stays off
        // on this screen.
        mBinding.refreshLayout.isEnabled = false
        mBinding.refreshLayout.isRefreshing = false
    }

    private fun loadMoreData() {
        mBinding.refreshLayout.isEnabled = false
        // The page is raised before the request is sent; requestError lowers it again if the
        // load-more is still pending.
        mPageNo++
        getSearchData(mPageNo, thirdId, brandId, mBinding.etSearch.text.toString())
    }

    override fun createObserve() {
        super.createObserve()
        // Null values are ignored.
        mViewModel.articlePageListLiveData.observe(this, Observer { pageResponse ->
            pageResponse?.let { handleArticleData(it) }
        })
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more rolls the page back; a failed page-1 search leaves mPageNo as it
        // is.
        if (mAllSearchAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAllSearchAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.llAll).init()
        // Hide the clear button once the keyboard is closed
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (mBinding.llSearch.visibility == View.VISIBLE && !isOpen) {
                mBinding.llSearch.visibility = View.GONE
            }
        }
        mBinding.refreshLayout.isEnabled = false
        thirdId = intent.getStringExtra(THIRD_ID).toString()
        brandId = intent.getStringExtra(BRAND_ID).toString()
        // Routes the system back press through finishChage so the exit transition plays.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishChage()
            }

        })
        mBinding.run {
            // 添加事件绑定
            tvLeft.setOnClickListener(ClickDispatcher(this@AllSearchAty, 13))

            val focusListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && etSearch.text.length > 0) {
                    llSearch.visibility = View.VISIBLE
                }
            }
            etSearch.onFocusChangeListener = focusListener
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Empty text hides the clear button and clears the list. A blank View is set
                    // as the empty view so no placeholder appears.
                    if (s?.length == 0) {
                        llSearch.visibility = View.GONE
                        mAllSearchAdapter.setList(arrayListOf())
                        mAllSearchAdapter.setEmptyView(View(this@AllSearchAty))
                    } else {
                        llSearch.visibility = View.VISIBLE
                        val searchText = s.toString().trim()
                        // Whitespace-only text shows the clear button but sends no request; other
                        // text is sent untrimmed.
                        if (searchText.isEmpty()) return
                        // Every edit starts a fresh page-1 search.
                        getSearchData(1, thirdId, brandId, s.toString())
                    }
                }
            })
            llSearch.setOnClickListener {
                // Setting empty text also fires afterTextChanged, which clears the list a second
                // time.
                etSearch.setText("")
                mAllSearchAdapter.setList(arrayListOf())
                mAllSearchAdapter.setEmptyView(View(this@AllSearchAty))
            }
            // Returning true consumes the editor action in every case, including empty input.
            etSearch.setOnEditorActionListener { _, _, _ ->
                if (etSearch.text.length == 0) {
                    ToastUtil.showShort(this@AllSearchAty, "请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                if (etSearch.text.toString().trim().isEmpty()) return@setOnEditorActionListener true
                // Sends the current mPageNo rather than 1; handleArticleData replaces the list
                // only when the response says page 1 and appends otherwise.
                getSearchData(mPageNo, thirdId, brandId, etSearch.text.toString())
                true
            }
            etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && etSearch.text.length > 0) {
                    llSearch.visibility = View.VISIBLE
                }
            }

            val linearLayoutManager = LinearLayoutManager(this@AllSearchAty, LinearLayoutManager.VERTICAL, false)
            mAllSearchAdapter.apply {
                // Fires loadMoreData when the list is scrolled to its end.
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
            }
            recyclerView.apply {
                adapter = mAllSearchAdapter
                layoutManager = linearLayoutManager
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focuses the search field on every resume with the cursor at the end of the existing
        // text.
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.isFocusable = true
        //获取焦点后将光标重定位到内容末尾
        mBinding.etSearch.setSelection(mBinding.etSearch.length())
        //获取焦点后使光标可见
        mBinding.etSearch.isCursorVisible = true
    }

    companion object {
        /** RoutedIntroObserver branch 6 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchObservedValue(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun onViewClick(aty: AllSearchAty, view: View) {
            aty.finishChage()
        }

        /**
         * These are vars, so changing them changes the keys used by both launch and initView.
         */
        var THIRD_ID = "thrid_id"
        var BRAND_ID = "brand_id"
        fun launch(context: Activity, thirdId: String, brandId: String) {
            // A scene transition with no shared elements, which finishChage later reverses.
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            val intent = Intent(context, AllSearchAty::class.java)
            intent.putExtra(THIRD_ID, thirdId)
            intent.putExtra(BRAND_ID, brandId)
            context.startActivity(intent, compat.toBundle())
        }
    }


}
