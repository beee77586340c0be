/*
 * Shows one product's videos in a two-column grid with pull-to-refresh and paged load-more.
 * initView wires the listeners and calls onRefresh, and each page request goes through the view
 * model. Each PageResponse that arrives on pageListLiveData flows through handlePageData into
 * doData, which replaces the list on page 1 and appends otherwise. The swipe layout's enabled flag
 * doubles as the marker of a load-more in progress, which requestError reads to roll back mPageNo.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewsBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ui.video_preview.VideoPreviewActivity

class UserVideoFragment : BaseFragment<UserVideoViewModel, IncludeSwiperefreshRecyclerviewsBinding>(R.layout.include_swiperefresh_recyclerviews) {

    private var mPageNo = 0
    private var mCurrentCount = 0
    private var mTotalCount = 0

    /**
     * Falls back to an empty string when no argument was set; newInstance writes the same key.
     */
    private val productId by lazy { arguments?.getString("mProductId") ?: "" }

    private val mAdapter: UserVideoAdapter by lazy {
        UserVideoAdapter()
    }
    companion object {
        fun newInstance(
            // 必要的参数
            mProductId: String
        ): UserVideoFragment {
            val fragment = UserVideoFragment()
            val args = Bundle()
            // 将参数放入 Bundle
            args.putString("mProductId", mProductId)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * The result is not returned here; it arrives later on pageListLiveData, or as a call to
     * requestError.
     */
    private fun fetchPageList(pageNo: Int = 0) {
        productId?.let {
            mViewModel.getProductMedias(pageNo, it, "3")
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.pageListLiveData.observe(viewLifecycleOwner) { response: PageResponse<MediasBean>? ->
            response?.let {
                mBinding.setVisible(false)
                mBinding.swiperefreshlayout.visibility = View.VISIBLE
                handlePageData(it)
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swiperefreshlayout.setRefreshing(false)
        // A disabled swipe layout means the failure came from loadMoreData, so its pre-increment
        // is undone: a failed page 3 resets mPageNo to 2, and the next try asks for 3 again.
        if (!mBinding.swiperefreshlayout.isEnabled) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.swiperefreshlayout.isEnabled = true
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mBinding.setVisible(false)
        mBinding.swiperefreshlayout.visibility = View.VISIBLE
    }

    private fun handlePageData(pageResponse: PageResponse<MediasBean>) {
        // The server's page number is used, not the requested one, so a refresh that asks for page
        // 0 reaches doData's replace branch only when the server answers with 1.
        mPageNo = pageResponse.currentPage
        val videoTypeWishList = pageResponse.list
        mTotalCount = pageResponse.total
        doData(mAdapter, videoTypeWishList, mPageNo, mTotalCount)
    }

    private fun doData(
        adapter: UserVideoAdapter,
        list: List<MediasBean>,
        pageNo: Int,
        totalCount: Int
    ) {
        when (pageNo) {
            1 -> {
                // An empty first page shows the empty view instead of a blank grid.
                if (list.isEmpty()) adapter.setEmptyView(adapter.recyclerView.getEmptyView())
                adapter.setList(list)
            }

            else -> adapter.addData(list)
        }
        mCurrentCount = adapter.data.size
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // Ten is treated as the page size. Paging ends on a short page or once the shown count
        // reaches the total: with a total of 23, pages of 10, 10 and 3 end after the third.
        if (list.size < 10 || mCurrentCount == totalCount) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }

        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }

    fun loadMoreData() {
        // Pull-to-refresh is disabled while the next page loads so both requests don't run at
        // once; doData or requestError turns it back on.
        mBinding.swiperefreshlayout.isEnabled = false
        // Pre-increments so that mPageNo holds the page being requested.
        fetchPageList(++mPageNo) //请求下一页数据
    }

    fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load more stays off during a refresh and is switched back on in doData once the page
        // arrives, or in requestError.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.setVisible(true)
        val mRecyclerview = mBinding.recyclerView
        mRecyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        mAdapter.apply {
            loadMoreModule.setOnLoadMoreListener{ loadMoreData() }

            // Only items with at least one media open the preview, and the whole bean is passed
            // on.
            setOnItemClickListener { _: BaseQuickAdapter<*, *>?, view: View?, pos: Int ->
                val mediasBean = mAdapter.getItem(pos)
                mediasBean.medias?.takeIf { it.isNotEmpty() }?.let { mediasBeans ->
                    val videoUrl = mediasBeans[0].videoUrl
                    val context = requireContext()
                    VideoPreviewActivity.launch(context, mediasBean)
                }
            }
        }
        mRecyclerview.adapter = mAdapter
        val mSwipeRefreshLayout = mBinding.swiperefreshlayout
        mSwipeRefreshLayout.initColors()
        mSwipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // Starts the first load right away through the same refresh path.
        onRefresh()
    }

}
