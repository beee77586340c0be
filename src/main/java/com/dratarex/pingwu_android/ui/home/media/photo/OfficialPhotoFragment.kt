/*
 * Shows one product's official media as a paged list with pull-to-refresh and load-more. onRefresh
 * and loadMoreData both go through fetchPageList to the view model's getProductMedias. Each
 * response returns through pageListLiveData to handlePageData, which replaces the list on page 1
 * and appends on any other page. The refresh layout's enabled flag also serves as state:
 * loadMoreData turns it off, so requestError can tell a failed load-more from a failed refresh.
 * mPageNo follows the server's currentPage, rises before each load-more request and falls back
 * when that request fails.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewsBinding
import com.dratarex.pingwu_android.entity.home.MediasBean

class OfficialPhotoFragment : BaseFragment<OfficialPhotoViewModel, IncludeSwiperefreshRecyclerviewsBinding>(R.layout.include_swiperefresh_recyclerviews) {

    companion object {
        /** RoutedIntroObserver branch 28 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeValue(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        fun newInstance(mProductId: String) = OfficialPhotoFragment().apply {
            arguments = Bundle().apply {
                putString("mProductId", mProductId)
            }
        }
    }
    private var mPageNo = 0 // 当前页码
    private var mCurrentCount = 0 // 已加载的子项总数
    private var mTotalCount = 0 // 子项总数
    /**
     * A missing argument becomes an empty string, so fetchPageList always has a non-null id to
     * send.
     */
    private val productId by lazy { arguments?.getString("mProductId") ?: "" }
    private val mAdapter by lazy {
        OfficialPhotoAdapter()
    }

    override fun initView() {
        mBinding.setVisible(true)
        // 初始化 RecyclerView
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter.apply {
                // Each load-more asks for the page after mPageNo; see loadMoreData.
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                adapter = this
            }
        }
        // 初始化 SwipeRefreshLayout
        mBinding.swiperefreshlayout.run {
            initColors()
            setOnRefreshListener { onRefresh() }
        }

        // 首次加载数据
        onRefresh()
    }

    override fun createObserve() {
        super.createObserve()
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        // A null response is skipped entirely, which leaves the refresh spinner running.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                mBinding.setVisible(false)  // 隐藏布局
                mBinding.swiperefreshlayout.isVisible = true
                handlePageData(it)
            }
        })
    }

    /**
     * 获取分页数据
     */
    private fun fetchPageList(pageNo: Int = 0) {
        // Passes the page, the product id and the fixed third argument "0". Refresh calls this
        // with the default page 0.
        productId?.let { mViewModel.getProductMedias(pageNo, it, "0") }
    }

    /**
     * 处理分页数据
     */
    private fun handlePageData(pageResponse: PageResponse<MediasBean>) {
        // 更新当前页码
        mPageNo = pageResponse.currentPage
        val newList = pageResponse.list
        mTotalCount = pageResponse.total
        // 更新数据
        mAdapter.apply {
            // currentPage 1 means a fresh first page: the list is replaced, and an empty page also
            // shows the empty view. Any other page is appended.
            if (mPageNo == 1) {
                if (newList.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(newList)
            } else {
                addData(newList)
            }
        }
        // 计算当前数据总数
        mCurrentCount = mAdapter.data.size
        // 处理加载更多状态
        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Paging ends when a page holds fewer than 10 items or the loaded count reaches the
            // total. For example, with a total of 25, pages bring 10, 10 and then 5 items, and the
            // third page ends paging with the count at 25.
            if (newList.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
        // 结束刷新动画
        mBinding.swiperefreshlayout.run {
            // Re-enables the pull-to-refresh that loadMoreData switched off.
            isEnabled = true
            isRefreshing = false
        }
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // Turning refresh off blocks a pull-to-refresh while this request runs, and it marks the
        // request as a load-more for requestError.
        mBinding.swiperefreshlayout.isEnabled = false
        // Pre-increment: if mPageNo is 2, the request asks for page 3 and mPageNo is already 3.
        // The response then resets it, or a failure steps it back.
        fetchPageList(++mPageNo)
    }

    /**
     * 刷新数据
     */
    fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more stays off until the refresh response arrives or the request fails.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        mBinding.swiperefreshlayout.isRefreshing = false
        if (!mBinding.swiperefreshlayout.isEnabled) {
            // A load-more request failed: step back to the last page loaded and allow a retry.
            mPageNo--
            mBinding.swiperefreshlayout.isEnabled = true
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Load-more is turned back on after either kind of failure, including a failed refresh,
        // which had turned it off.
        mAdapter.loadMoreModule.isEnableLoadMore = true
    }

}
