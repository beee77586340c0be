/*
 * Shows one paged product list for the id passed in the fragment arguments, requesting pages
 * through the view model and feeding each result into the adapter. initView reads the id, raises
 * the loading flag, requests page 1, and wires item clicks to PriceTrendActivity and the load-more
 * callback to loadNextPage. Every response arrives through articlePageListLiveData, where
 * handleArticleData replaces or appends rows and decides whether more pages remain. mPageNo is
 * shared state: loadNextPage bumps it before a request, each response overwrites it with the
 * server's page, and requestError steps it back when a load-more fails.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend.fgm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.TrendFgmChildLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.diamond.trend.TrendCommentModel
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductRightBottAdapter

class TrendProductChildFgm :
    BaseFragment<TrendCommentModel, TrendFgmChildLayBinding>(R.layout.trend_fgm_child_lay) {
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private val mProductRightBottAdapter by lazy { ProductRightBottAdapter() }
    private var mPageNo = 1


    companion object {
        @JvmStatic
        fun loadNextPage(fgm: TrendProductChildFgm, id: String?): Unit = with(fgm) {
            // Pre-increments so the request asks for the page after the last one loaded;
            // requestError undoes this if that request fails.
            val page = ++mPageNo
            id?.let {
                loadDatas(page, it, "")
            }
        }

        fun newInstance(id:String): TrendProductChildFgm {
            val instance = TrendProductChildFgm()
            val bundle = Bundle().apply {
                putString("id",id)
            }
            instance.arguments = bundle
            return instance
        }
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.articlePageListLiveData.observe(this@TrendProductChildFgm) {
            // Clears the loading flag set in initView on every emission, including a null one.
            mBinding.checked = false
            it?.let { pageResponse ->
                handleArticleData(pageResponse)
            }
        }

    }


    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The server's page number replaces the local counter, so it matches what actually
        // arrived.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val bodyList = pageResponse.list
        val mAdapter = mProductRightBottAdapter

        // Page 1 replaces the whole list and later pages append; the empty view is attached only
        // when the first page has no rows.
        if (mPageNo == 1) {
            if (bodyList.isEmpty()) {
                val emptyView = mAdapter.recyclerView.getEmptyView()
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(bodyList)
        } else {
            mAdapter.addData(bodyList)
        }

        mCurrentCount = mAdapter.data.size
        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true

        when {
            // Fewer than 10 rows, or every row of the total loaded, means no further page. For
            // example, with a total of 25 and pages of 10, 10 and 5, the third page has 5 rows and
            // ends loading, while the first two call loadMoreComplete.
            bodyList.size < 10 || mCurrentCount == mTotalCount -> loadMoreModule.loadMoreEnd()
            else -> loadMoreModule.loadMoreComplete()
        }
    }


    override fun initView() {
        val id = arguments?.getString("id")
        mBinding.imageView.loadGif(R.drawable.loading)
        mBinding.checked = true

        id?.let {
            loadDatas(1, it, "")
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mProductRightBottAdapter.apply {
            setOnItemClickListener { _, _, position ->
                PriceTrendActivity.launch(requireActivity(), mProductRightBottAdapter.data[position].id, "")
            }

            // The id captured here is the same one used for page 1.
            loadMoreModule.setOnLoadMoreListener { loadNextPage(this@TrendProductChildFgm, id) }
        }
        mBinding.recyclerView.adapter = mProductRightBottAdapter
    }

    fun loadDatas(page: Int = 1, cId: String, produId: String) {
        // Every call in this fragment passes an empty produId.
        mViewModel.getProductByLevel(page, cId, produId)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.checked = false
        // Rolls back only when a load-more is in flight, so a failed first request leaves mPageNo
        // unchanged.
        if (mProductRightBottAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mProductRightBottAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
