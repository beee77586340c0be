/*
 * Searches brands inside the first-name group passed by the launching activity. Each non-blank
 * change to the query, or the keyboard's search action, requests page 1 again, and scrolling
 * requests further pages. Requests go through loadDatas to the view model's getBrandPage, and
 * results return through the findBrands observer into handleArticleData, which replaces or appends
 * exactly as on the brand grid screen. The screen opens with a scene transition, and both the back
 * icon and system back close it with the reverse transition.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchBrandLyBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.brand.adapter.SearchBrandAapter

class SearchBrandAty: BaseActivity<FindBrandViewModel, SearchBrandLyBinding>(R.layout.search_brand_ly) {
    /**
     * The page defaults to 1, and the group key and query text go to the same view-model request
     * the brand grid uses.
     */
    fun loadDatas(page: Int = 1,fristName:String,name:String) {
        mViewModel.getBrandPage(page,fristName,name)
    }
    companion object {

        /**
         * Takes an Activity because the scene transition is built from the calling activity's
         * window; the "fristName" key must match the one read in initView.
         */
        fun launch(context: Activity,fristName:String) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            context.startActivity(Intent(context, SearchBrandAty::class.java).putExtra("fristName",fristName), options.toBundle())
        }
    }

    private val mSearchBrandAapter by lazy { SearchBrandAapter() }
    private var mTotalCount = 0
    private var fristName =""
    private var mCurrentCount = 0
    private var mPageNo = 1

    override fun createObserve() {
        super.createObserve()
        mViewModel.findBrands.observe(this) {
            // A null response is ignored and leaves the current results in place.
            if (it != null) {
                handleArticleData(it)
            }
        }
    }

    /**
     * 处理品牌分页数据
     * @param data 分页数据
     */
    private fun handleArticleData(data: PageResponse<Brand>) {
        mPageNo = data.currentPage
        mTotalCount = data.total
        val list = data.list
        mSearchBrandAapter.apply {
            if (mPageNo == 1) {
                if (list.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(list)
            } else {
                addData(list)
            }
            mCurrentCount = this.data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // Same end rule as the grid: a query with 3 matches returns 3 items on page 1,
                // fewer than 10, so paging ends immediately.
                if (list.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()

        fristName = intent.getStringExtra("fristName").toString()
        mBinding.ivBack.setOnClickListener {
            if (!isFastClick()) {
                finishAfterTransition()
            }
        }

        // System back also plays the reverse transition instead of a plain finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAfterTransition()

            }
        })


        mBinding.etSearch.requestFocus()
        //搜索监听
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // A blank or whitespace-only query sends no request, but the action is still
                    // consumed by returning true.
                    if ( mBinding.etSearch.text.toString().trim().length > 0) {
                        mPageNo = 1
                        loadDatas(page = 1,fristName,mBinding.etSearch.text.toString().trim())
                    }
                    true
                }
                else ->
                    false
            }
        }
        // The clear icon shows only while the field has focus and holds text; afterTextChanged
        // below sets it from the text alone.
        mBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mBinding.etSearch.text.toString().length > 0) {
                mBinding.ivClear.visibility = View.VISIBLE
            } else {
                mBinding.ivClear.visibility = View.GONE
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                mBinding.ivClear.visibility = if(s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Every non-blank edit restarts at page 1, so typing "ab" sends a query for "a"
                // and then for "ab"; each response has currentPage 1, so the list is replaced.
                if ( s.toString().trim().isNotEmpty()) {

                    mPageNo = 1
                    loadDatas(page = mPageNo,fristName,mBinding.etSearch.text.toString().trim())
                } else {
                    // An empty query clears the results, and a plain View as the empty view leaves
                    // the area blank instead of showing the standard empty placeholder.
                    mSearchBrandAapter.setList(arrayListOf())
                    mSearchBrandAapter.setEmptyView(View(this@SearchBrandAty))
                }
            }

        })
        mBinding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which clears the list and hides this
            // icon.
            mBinding.etSearch.setText("")
        }


        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchBrandAty)
            //加载更多
            mSearchBrandAapter.loadMoreModule.apply {
                setOnLoadMoreListener {
                    // The next page uses whatever text is in the box when the user scrolls, not
                    // the text of the earlier search.
                    loadDatas(++mPageNo,fristName, mBinding.etSearch.text.toString().trim())
                }
            }
            adapter = mSearchBrandAapter
        }


    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // The page is rolled back only when the failure happened during load-more; a failed page-1
        // search leaves mPageNo at 1.
        if (mSearchBrandAapter.loadMoreModule.isLoading) {
            mPageNo--
            mSearchBrandAapter.loadMoreModule.loadMoreFail()
        }
    }
}
