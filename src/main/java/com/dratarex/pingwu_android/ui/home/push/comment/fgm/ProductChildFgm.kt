/*
 * Shows a paged product list for the category id found in its arguments. initView shows the
 * loading animation, requests page 1 and sets up the list. Scrolling to the end calls onLoadMore,
 * which requests the next page. Results from articlePageListLiveData go through onPageDataChanged
 * into handleArticleData. mPageNo is shared by the request path and the response path, and each
 * response resets it.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.fgm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FgmChildLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.push.comment.CommentModel
import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductRightBottAdapter

class ProductChildFgm : BaseFragment<CommentModel,FgmChildLayBinding>(R.layout.fgm_child_lay) {
    /**
     * One adapter instance holds the rows from every page, so later pages are added to what
     * earlier responses loaded.
     */
    private val mProductRightBottAdapter by lazy { ProductRightBottAdapter() }
    companion object {
        @JvmStatic
        fun onPageDataChanged(fgm: ProductChildFgm, bean: ByLevelBean?): Unit = with(fgm) {
            //加载完成隐藏loading
            mBinding.setVisible(false)
            bean?.let { handleArticleData(it) }
        }

        @JvmStatic
        fun onLoadMore(fgm: ProductChildFgm, id: String?): Unit = with(fgm) {
            // Increments the shared counter before the request, so with mPageNo at 2 this asks for
            // page 3; requestError takes it back if the request fails.
            val page = ++mPageNo
            id?.let { loadDatas(page, it, "") }
        }

        fun newInstance(id: String): ProductChildFgm {
            val args = Bundle()
            args.putString("id",id)
            val fragment = ProductChildFgm()
            fragment.arguments = args
            return fragment
        }
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePageListLiveData.observe(this, MultiTargetObserver(this, 1))
    }
    override fun initView() {
        var id = arguments?.getString("id")
        mBinding.icon.loadGif(R.mipmap.loading_new)
        mBinding.setVisible(true)
        id?.let { loadDatas(cId = it, produId = "") }

        mBinding.list.apply {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = mProductRightBottAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    var item = data[position] as ProduLevel
                    PushCommentsAty.launch(requireContext(), item.id, item.name,item.imageUrl)
                }
                // Captures the argument id, so when that id was null a load-more only increases
                // the page number and sends nothing.
                loadMoreModule.setOnLoadMoreListener { onLoadMore(this@ProductChildFgm, id) }
            }
        }
    }
    private var mPageNo = 1
    fun loadDatas(page: Int = 1,cId: String, produId: String) {
        mViewModel.getProductByLevel(page,cId,produId)
    }
    private var mTotalCount = 0
    private var mCurrentCount = 0
    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The server's page number replaces the local one, so the next load-more continues from
        // the page that actually came back.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        var mData = pageResponse.list
        mProductRightBottAdapter.run {
            // Page 1 replaces the whole list and shows the empty view if it has no rows; any later
            // page is appended.
            if (mPageNo == 1) {
                if (mData.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(mData)
            } else {
                addData(mData)
            }
            mCurrentCount = data.size
            loadMoreModule.run {
                isEnableLoadMore = true
                // Paging stays open only for a full page (at least 10 rows) while rows are still
                // missing. With a total of 25, the pages hold 10, 20, then 5, and the short page
                // ends paging. With a total of 20, paging ends after page 2 because the count
                // equals the total.
                if (mData.size >= 10 && mCurrentCount != mTotalCount){
                    loadMoreComplete()
                }else{
                    loadMoreEnd()
                }

            }

        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed load-more rolls back the page counter and marks the footer as failed; a
        // failed first load only hides the loading view.
        if (mProductRightBottAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mProductRightBottAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
