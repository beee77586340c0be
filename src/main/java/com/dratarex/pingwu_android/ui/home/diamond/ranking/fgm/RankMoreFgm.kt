/*
 * Shows a paged list of products for one level, whose id arrives as the "sid" argument.
 * lazyLoadData fetches the first page. Scrolling to the end calls loadMoreData, which moves
 * mPageNo forward and fetches through getCommentPageList. Both paths turn the response into a
 * ByLevelBean and pass it to handleArticleData, which replaces or appends rows and decides whether
 * more pages remain. requestError moves the page counter back when a load-more fails, so a retry
 * asks for the same page.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.fgm

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.ScreenUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.RankMoreFgmLyBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingViewModel
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.RankMoreAdapter

class RankMoreFgm : BaseFragment<RankingViewModel, RankMoreFgmLyBinding>(R.layout.rank_more_fgm_ly) {
    private val mRankMoreAdapter: RankMoreAdapter by lazy { RankMoreAdapter() }
    private var mPageNo = 1
    /**
     * Total item count reported by the server, compared with mCurrentCount to detect the last
     * page.
     */
    private var mTotalCount = 0
    private var mCurrentCount = 0
    private var sid: String? = null


    private fun getCommentPageList(pageNo: Int) {
        mBinding.refreshLayout.isEnabled = false
        sid?.let { levelId ->
            mViewModel.getProductByLevel(currentPage = pageNo, id = levelId, productId = "") {
                // The callback result is serialized to JSON and parsed again as ByLevelBean, so
                // only its field names need to match.
                val pageResponse = Gson().fromJson(it.toJson(), ByLevelBean::class.java)
                handleArticleData(pageResponse)
            }
        }
    }

    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The page number echoed by the server overwrites the local counter, so later load-more
        // requests continue from it.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val articles = pageResponse.list
        mRankMoreAdapter.run {
            // Page 1 replaces the whole list, and later pages append to it.
            if (mPageNo == 1) {
                if (articles.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(articles)
            } else {
                addData(articles)
            }
            mCurrentCount = data.size
            loadMoreModule.isEnableLoadMore = true
            // A short page or a full count ends paging. With a total of 25, pages of 10, 10 and 5
            // arrive, and the third stops because 5 < 10. With a total of 20, the second page
            // stops because 20 == 20.
            if (articles.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
        mBinding.refreshLayout.isEnabled = false
        mBinding.refreshLayout.isRefreshing = false
    }

    private fun loadMoreData() {
        mBinding.refreshLayout.isEnabled = false
        // Pre-increment stores and requests the next page in one step, and requestError undoes it
        // if the request fails.
        getCommentPageList(++mPageNo)
    }
    override fun initView() {
        mBinding.emptyImage.loadGif(R.mipmap.wait_loading)
        // Sets the binding's visible flag until the first response or an error clears it.
        mBinding.setVisible(true);
        arguments?.run {
            sid = getString("sid")
        }

        mBinding.run {
            refreshLayout.isEnabled = false
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Only the first row gets a 16dp top offset, separating the list from the
                        // top edge.
                        if (parent.getChildAdapterPosition(view) == 0)
                            outRect.top = ScreenUtil.dp2px(requireContext(), 16F)
                    }
                })
                mRankMoreAdapter.run {
                    loadMoreModule.setOnLoadMoreListener(::loadMoreData)
                    adapter = this
                }

            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        sid?.let { levelId ->
            mViewModel.getProductByLevel(currentPage = mPageNo, id = levelId, productId = "") {
                // The first page has arrived, so the flag set in initView is cleared.
                mBinding.setVisible(false)
                val pageResponse = Gson().fromJson(it.toJson(), ByLevelBean::class.java)
                handleArticleData(pageResponse)
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false);
        // Only a failed load-more rolls back mPageNo, which loadMoreData had incremented. A failed
        // first load leaves it at its value.
        if (mRankMoreAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mRankMoreAdapter.loadMoreModule.loadMoreFail()
        }
    }

    companion object {
        /**
         * Stores the level id in arguments, where initView reads it back under the same "sid" key.
         */
        fun newInstance(sid: String) = RankMoreFgm().apply {
            arguments = Bundle().apply {
                putString("sid", sid)
            }
        }
    }
}
