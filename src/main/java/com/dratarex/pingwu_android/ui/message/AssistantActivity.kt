/*
 * Shows the assistant messages as a paged list with pull-to-refresh and load-more. initView asks
 * AssistantVM for page 1. Pull-to-refresh and reaching the list end then request page 1 or the
 * next page. Each reply arrives through the assistantList observer in createObserve, which stores
 * its page number in currentPage and passes it to handleResponseData. That method either replaces
 * or extends the adapter's items. Refresh and load-more switch each other off while a request
 * runs, and a reply or requestError switches both back on.
 */
package com.dratarex.pingwu_android.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivitySwipeRefreshLayoutBinding
import com.dratarex.pingwu_android.entity.message.AssistantBean
import com.dratarex.pingwu_android.ext.isFastClick

class AssistantActivity : BaseActivity<AssistantVM, ActivitySwipeRefreshLayoutBinding>(R.layout.activity_swipe_refresh_layout) {
    companion object {
        /** MessageChangeObserver's handler for this screen: hands the observed value on. */
        @JvmStatic
        fun handleObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        fun launch(context: Context) {
            context.startActivity(Intent(context, AssistantActivity::class.java))
        }
    }

    private val mAdapter by lazy { AssistantAdapter() }

    /**
     * Last page number the server reported, not the last one requested. loadNextPage asks for this
     * plus one.
     */
    private var currentPage = 1

    override fun createObserve() {
        super.createObserve()
        mViewModel.assistantList.observe(this) {
            currentPage = it.currentPage
            handleResponseData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .titleBar(mBinding.titleLayout)
            .init()
        mBinding.apply {
            titleLayout.setTitleText("评物助手")
            swipeRefreshLayout.initColors()
            swipeRefreshLayout.setOnRefreshListener {
                reloadFirstPage()
            }
            val mLayoutManager = LinearLayoutManager(this@AssistantActivity)
            recyclerView.layoutManager = mLayoutManager
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadNextPage()
            }
            mAdapter.addChildClickViewIds(R.id.btnFollow)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btnFollow -> {
                        if (isFastClick()) {
                            return@setOnItemChildClickListener
                        }

                    }
                }
            }
            recyclerView.adapter = mAdapter
            currentPage = 1
            // The first load goes straight to the view model, so no refresh spinner is shown for
            // it.
            mViewModel.getAssistant(currentPage)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Undoes the blocking done by reloadFirstPage and loadNextPage, so either control works
        // again after a failed request.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Only a load-more that is still pending is marked failed; a failed refresh leaves the
        // footer alone.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun handleResponseData(it: PageResponse<AssistantBean>) {
        currentPage = it.currentPage
        val list = it.list
        mAdapter.apply {
            // Page 1 replaces the whole list, which covers both the first load and a refresh.
            // Later pages are appended.
            if (currentPage == 1) {
                // The empty view is set only when the first page has no items.
                if (list.isEmpty()) {
                    // R.drawable.ic_assistant_empty: empty-state image resource
                    setEmptyView(recyclerView.getEmptyView("未找到相关数据", "试试其他内容吧~", R.drawable.ic_assistant_empty, 100))
                }
                setList(list)
            } else {
                addData(list)
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                // A short page means there is nothing more. For example, with pageSize 10, a reply
                // of 7 items ends loading, while 10 items allows another request. If the last page
                // holds exactly pageSize items, one more request is made and returns an empty
                // list, which then ends loading.
                if (list.size < it.pageSize) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
            mBinding.swipeRefreshLayout.isEnabled = true
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun loadNextPage() {
        mViewModel.getAssistant(currentPage + 1)
        // Refresh stays off until handleResponseData or requestError, so a page-1 reload cannot
        // start while a page is being appended.
        mBinding.swipeRefreshLayout.isEnabled = false
    }

    fun reloadFirstPage() {
        mViewModel.getAssistant(1)
        // Load-more stays off during a refresh so that no appended page mixes into the list that
        // page 1 is about to replace.
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

}
