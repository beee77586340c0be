/*
 * Shows a product's official videos as a paged list with pull-to-refresh, load-more and
 * tap-to-open details. Refresh and load-more both go through fetchPageList, and each page comes
 * back through pageListLiveData into handlePageData, which merges it into the adapter and settles
 * both loading states. The page number, loaded count and total are shared by these paths. The
 * swipe layout's enabled flag also marks a load-more request in flight, which requestError reads
 * to decide whether to roll back the page number.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewsBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity

class OfficialVideoFragment :
    BaseFragment<OfficialVideoViewModel, IncludeSwiperefreshRecyclerviewsBinding>(R.layout.include_swiperefresh_recyclerviews) {

    // 列表加载更多、条目点击与下拉刷新的监听
    class OfficialVideoListener(private val fragment: OfficialVideoFragment) :
        OnLoadMoreListener,
        OnItemClickListener,
        OnRefreshListener {
        /**
         * Each callback forwards to a private fragment method, and initView registers a separate
         * instance for each of the three roles.
         */
        override fun onLoadMore() = fragment.triggerLoadMore()
        override fun onRefresh() = fragment.triggerRefresh()
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onItemClick(adapter, view, position)
    }

    companion object {
        /**
         * 创建一个实例
         *
         * @param mProductId 产品ID
         * @return OfficialVideoFragment 实例
         */
        fun newInstance(
            mProductId: String, 
        ): OfficialVideoFragment {
            // Passes the product ID in the arguments bundle under the "mProductId" key, the same
            // key that productId reads back lazily.
            val fragment = OfficialVideoFragment()
            val bundle = Bundle()
            bundle.putString("mProductId", mProductId)
            fragment.arguments = bundle
            return fragment
        }
    }

    
    private var mCurrentCount: Int = 0 // 当前已加载数据数量

    /**
     * Set from the response's currentPage on each page, raised by one before a load-more request
     * and lowered again if that request fails.
     */
    private var mPageNo: Int = 0 // 当前页码

    private var mTotalCount: Int = 0 // 数据总数量

    /**
     * 产品ID
     */
    private val productId: String by lazy { arguments?.getString("mProductId") ?: "" }

    /**
     * 适配器
     */
    private val mAdapter: OfficialVideoAdapter by lazy { OfficialVideoAdapter() }

    /**
     * 获取列表数据
    */
    private fun fetchPageList(pageNo: Int = 0) {
        productId?.let {
            mViewModel.getProductMedias(
                pageNo = pageNo,
                productId = it,
                type = "2"
            )
        }
    }

     /**
    * 处理分页包装类
    * @param data
    */
    private fun handlePageData(data: PageResponse<MediasBean>) {
        mPageNo = data.currentPage
        val list: MutableList<MediasBean> = data.list
        mTotalCount = data.total

        val adapter = mAdapter
        // A currentPage of 1 replaces the whole list, so a refresh drops earlier pages; any other
        // page is appended.
        if (mPageNo == 1) {
            if (list.isEmpty()) {
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }

        mCurrentCount = adapter.data.size
        adapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Loading ends when a page holds fewer than 10 items or every row is loaded; with a
            // total of 25 and pages of 10, the third page brings 5 items and ends it, while a
            // total of 20 ends after the second page by the count check.
            if (list.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
        // Re-enabling swipe refresh also clears the load-more marker that requestError checks.
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }

    private fun triggerRefresh() {
        onRefresh()
    }

    private fun triggerLoadMore() {
        loadMoreData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        OfficialVideoDetailsActivity.launch(
            requireContext(),
            mAdapter.getItem(position),
            productId
        )
    }

    /**
    * 加载更多
    */
    private fun loadMoreData() {
        // Disabling swipe refresh blocks a pull-to-refresh during load-more and tells requestError
        // that this request was a load-more.
        mBinding.swiperefreshlayout.isEnabled = false
        // Pre-increments so the request asks for the next page; if it fails, requestError steps
        // the number back.
        fetchPageList(pageNo = ++mPageNo)
    }

    /**
    * 刷新
    */
    private fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more stays off during refresh until a page arrives or the request fails.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList()
    }

    override fun createObserve() {
        super.createObserve()
        // Bound to the view lifecycle, and null values are ignored.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                mBinding.setVisible(false)
                with(mBinding.swiperefreshlayout) {
                    isVisible = true
                    handlePageData(it)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.setVisible(true)
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            val adapter = mAdapter
            adapter.loadMoreModule.setOnLoadMoreListener(OfficialVideoListener(this@OfficialVideoFragment))
            adapter.setOnItemClickListener(OfficialVideoListener(this@OfficialVideoFragment))
            setAdapter(adapter)
        }
        with(mBinding.swiperefreshlayout) {
            initColors()
            setOnRefreshListener(OfficialVideoListener(this@OfficialVideoFragment))
            // Starts the first load as a refresh, with the spinner on and load-more off until a
            // page or an error arrives.
            onRefresh()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swiperefreshlayout.isRefreshing = false
        // A disabled layout means a load-more request failed, so the page number is rolled back
        // and the adapter shows its load-more failure state; a failed refresh skips this.
        if (!mBinding.swiperefreshlayout.isEnabled) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.swiperefreshlayout.isEnabled = true
        // Turns load-more back on, since a refresh had switched it off.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mBinding.setVisible(false)
        mBinding.swiperefreshlayout.isVisible = true

    }
}
