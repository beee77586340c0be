/*
 * Shows a refreshable, paged list of user-posted media for one product, whose id comes from the
 * fragment arguments. initView wires up the list and the swipe refresh and triggers the first
 * load. Each load calls the view model's getProductMedias with type "1", and each page that
 * arrives on pageListLiveData goes to handlePageData. The swipe layout's enabled flag also acts as
 * a marker: load-more turns it off, so requestError can tell a failed next page from a failed
 * refresh.
 */
package com.dratarex.pingwu_android.ui.home.media.photo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewsBinding
import com.dratarex.pingwu_android.entity.home.MediasBean

class UserPhotoFragment :
    BaseFragment<UserPhotoViewModel, IncludeSwiperefreshRecyclerviewsBinding>(R.layout.include_swiperefresh_recyclerviews) {
    /**
     * Falls back to an empty string when the argument is missing, so fetchPageList still sends a
     * request rather than skipping it.
     */
    private val productId: String? by lazy {
        arguments?.getString("mProductId") ?: ""
    }

    /**
     * Mirrors the server's currentPage after each response; loadMoreData pre-increments it and
     * requestError steps it back on failure.
     */
    private var mPageNo = 0
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private val mAdapter: UserPhotoAdapter by lazy { UserPhotoAdapter() }


    companion object {
        /** RoutedIntroObserver's default branch hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchObserved(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        fun newInstance(mProductId: String) =
            UserPhotoFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("mProductId", mProductId)
                    }
                }
    }


    private fun fetchPageList(pageNo: Int = 0) {
        productId?.let { mViewModel.getProductMedias(pageNo, it,"1") }
    }

    /**
     * A response counts as the first page only when its currentPage is 1; that page replaces the
     * list, and if it is empty the empty view is installed too. Any other page is appended.
     */
    private fun handlePageData(pageBean: PageResponse<MediasBean>) {
        mPageNo = pageBean.currentPage
        val listData = pageBean.list
        mTotalCount = pageBean.total
        val adapter = mAdapter
        // 新数据替换进去
        if (mPageNo == 1) {
            if (listData.isEmpty()) {
                adapter.setEmptyView(adapter.recyclerView.getEmptyView())
            }
            adapter.setList(listData)
        } else {
            adapter.addData(listData)
        }
        mCurrentCount = adapter.data.size
        val loadMoreModule: BaseLoadMoreModule = adapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // Paging ends on a short page or when the loaded count reaches the total; for example,
        // with total 25 and pages of 10, pages 1 and 2 complete normally and page 3 brings 5 rows
        // and ends paging.
        if (listData.size < 10 || mCurrentCount == mTotalCount) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }




    fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        fetchPageList(++mPageNo)
    }

    fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more stays off during a refresh and is turned back on in handlePageData or
        // requestError.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.pageListLiveData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                mBinding.setVisible(false)
                mBinding.swiperefreshlayout.visibility = View.VISIBLE
                handlePageData(it)
            }
        })
    }

    override fun initView() {
        mBinding.setVisible(true)
        with(mBinding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())

                with(mAdapter){
                    loadMoreModule.setOnLoadMoreListener{
                        loadMoreData()
                    }
                    adapter = this
                }
            }

            with(swiperefreshlayout) {
                initColors()
                setOnRefreshListener { onRefresh() }
            }


        }
        // The initial load goes through the same path as a pull-to-refresh.
        onRefresh()

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        if (!mBinding.swiperefreshlayout.isEnabled) {
            // A load-more was in flight: step the counter back and let the page be retried.
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Whichever request failed, refresh and load-more are both re-enabled here so the user can
        // try again.
        mBinding.swiperefreshlayout.isEnabled = true
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mBinding.swiperefreshlayout.isRefreshing = false
        mBinding.setVisible(false)
    }
}
