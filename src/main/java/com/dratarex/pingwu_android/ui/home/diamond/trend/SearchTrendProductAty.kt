/*
 * Searches products by name and shows the paged results in a list; tapping a result opens
 * PriceTrendActivity and closes this screen. A page-1 request is sent on each edit with non-blank
 * text and on the IME search action. Reaching the list end asks for the next page. Each request
 * goes through mViewModel.getProductByName, and namePageListLiveData delivers the page to
 * handleArticleData, which fills the adapter. mPageNo, mTotalCount and mCurrentCount are shared by
 * these steps.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend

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
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.getEmptyView
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.SearchTrendProductLyBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity

class SearchTrendProductAty : BaseActivity<TrendCommentModel, SearchTrendProductLyBinding>(
    R.layout.search_trend_product_ly
) {
    /**
     * Page last requested: reset to 1 for a new query, raised before a load-more request, lowered
     * again if that request fails, and then replaced by the page number the server returns.
     */
    private var mPageNo = 1

    private var mTotalCount = 0
    private var mCurrentCount = 0

    private val mTrendProductAdapter by lazy { TrendProductAdapter() }

    public override fun createObserve() {
        super.createObserve()
        mViewModel.namePageListLiveData.observe(this) { data ->
            if (data != null) {
                handleArticleData(data)
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more moves the page back. For example, if page 3 fails, mPageNo
        // returns to 2, so the retry asks for page 3 again.
        if (mTrendProductAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mTrendProductAdapter.loadMoreModule.loadMoreFail()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.d).init()
        mBinding.c.setOnClickListener { finishAfterTransition() }
        mBinding.a.requestFocus()
        mBinding.a.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               // Blank input sends no request, but the search action is still consumed.
               if (mBinding.a.text.toString().trim().length > 0){
                   mPageNo=1
                   loadDatas(mPageNo,mBinding.a.text.toString().trim())
               }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.a.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && mBinding.a.text.toString().length > 0){
                mBinding.b.setVisibility(View.VISIBLE)
            }else{
                mBinding.b.setVisibility(View.GONE)
            }
        }
        mBinding.a.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.b.setVisibility(if (s.toString().length > 0) View.VISIBLE else View.GONE )
                // Every edit with non-blank text restarts at page 1, so typing sends one request
                // per change. Whitespace-only text shows b but neither loads nor clears the list.
                if (s.toString().trim().length > 0){
                    mPageNo=1
                    loadDatas(mPageNo,mBinding.a.text.toString().trim())
                }
                // A plain View replaces the empty view so that a cleared query shows no
                // empty-state message.
                if (s.toString().isEmpty()){
                    mTrendProductAdapter.setList(ArrayList())
                    mTrendProductAdapter.setEmptyView(View(this@SearchTrendProductAty))
                }
            }
        })
        mBinding.b.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which clears the list.
            mBinding.a.setText("")
        }
        val mRecyclerView:RecyclerView = mBinding.e
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mTrendProductAdapter.setOnItemClickListener { adapter, view, position ->
            PriceTrendActivity.launch(this,mTrendProductAdapter.data[position].id,"")
            finishAfterTransition()
        }
        // The pre-increment asks for the page after the current one, e.g. page 2 after page 1.
        mTrendProductAdapter.loadMoreModule.setOnLoadMoreListener { loadDatas(++mPageNo,mBinding.a.text.toString().trim()) }
        mRecyclerView.adapter = mTrendProductAdapter
        // Back uses finishAfterTransition so the shared-element animation from launch plays in
        // reverse.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishAfterTransition()
            }
        })
    }

    /**
     * 加载列表数据
     */
    fun loadDatas(page: Int = 1,name:String) {
        mViewModel.getProductByName(page,name)
    }

    private fun handleArticleData(pageResponse: ByLevelBean) {
        // A result that arrives after the box was cleared is not shown.
        if (mBinding.a.text.isEmpty()) return
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val list = pageResponse.list
        val adapter = mTrendProductAdapter
        // Page 1 replaces the list, and the empty view is set only when it has no items. Later
        // pages are appended.
        if (mPageNo == 1) {
            if (list.isEmpty()) {
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        mCurrentCount = adapter.data.size

        adapter.loadMoreModule.isEnableLoadMore = true
        // Loading continues only after a full page of at least 10 items that still leaves the
        // total unreached. For example, with a total of 25, pages of 10 and 10 continue, and a
        // third page of 5 ends the list.
        if (list.size >= 10 && mCurrentCount != mTotalCount)
            adapter.loadMoreModule.loadMoreComplete()
        else
            adapter.loadMoreModule.loadMoreEnd()
    }

    companion object {
        fun launch(context: Activity,iv:View){
            // iv is paired with the view named "llimpin" in the launched screen for the
            // shared-element transition.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,iv,"llimpin")
            context.startActivity(Intent(context,SearchTrendProductAty::class.java),options.toBundle())
        }
    }
}
