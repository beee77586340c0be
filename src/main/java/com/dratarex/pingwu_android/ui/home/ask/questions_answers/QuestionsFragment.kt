/*
 * Shows the user's own questions as a paged list, loading page 1 on start and further pages each
 * time the adapter's load-more fires. getMeAsk asks the view model, and its LiveData result
 * reaches handleData through the observer set in createObserve. mPageNo is advanced before a
 * load-more request and rolled back by requestError if that request fails, so the next attempt
 * asks for the same page again. Page 1 replaces the list and shows an empty view when no items
 * come back, while later pages are appended. Tapping an item opens its details, and quick repeat
 * taps are ignored.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.home.ask.MeAskBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity
import com.dratarex.pingwu_android.util.DensityUtil

class QuestionsFragment :
    BaseFragment<QuestionsViewModel, IncludeSwiperefreshRecyclerviewBinding>(
        R.layout.include_swiperefresh_recyclerview
    ) {
    companion object {
        fun newInstance() = QuestionsFragment()
    }

    private val mAdapter: QuestionsAdapter by lazy { QuestionsAdapter() }

    private var mCurrentCount: Int = 0
    private var mTotalCount: Int = 0
    /**
     * Pages start at 1; after each response it holds the server's currentPage.
     */
    private var mPageNo: Int = 1

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            listDate.observe(this@QuestionsFragment, Observer { response ->
                mBinding.setVisible(false)
                response?.let {
                    handleData(response)
                }
            })
        }
    }

    fun getMeAsk(pageNo: Int) {
        mViewModel.getMeAsk(pageNo)
    }

    fun getMoreDate() {
        // Pre-increments, so from page 1 this asks for page 2; requestError undoes the step if the
        // request fails.
        getMeAsk(++mPageNo)
    }

    override fun initView() {
        mBinding.emptyImage.loadGif(R.mipmap.ic_load_gif_view)
        // Set true while the first page loads, with the gif in emptyImage; the observer and
        // requestError set it back to false.
        mBinding.setVisible(true)
        // Pull-to-refresh is off, so the list only grows through load-more.
        mBinding.swiperefreshlayout.isEnabled = false
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    // Every item gets 16dp insets on each side and an 8dp gap below it.
                    outRect.left = DensityUtil.dp2Px(16)
                    outRect.right = DensityUtil.dp2Px(16)
                    outRect.bottom = DensityUtil.dp2Px(8)
                }
            })

            mAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    getMoreDate()
                }
                setOnItemClickListener { adapter, view, position ->
                    if (isFastClick()) return@setOnItemClickListener
                    AskDetailsActivity.launch(requireContext(), getItem(position).id)
                }
            }
            adapter = mAdapter
        }
        getMeAsk(mPageNo)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed load-more is rolled back: if page 3 fails, mPageNo returns to 2 and the
        // load is marked as failed, while a failed first page leaves mPageNo at 1.
        if (mPageNo > 1) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun handleData(response: PageResponse<MeAskBean>) {
        // The page number follows the server, not the local counter.
        mPageNo = response.currentPage
        mTotalCount = response.total
        val articles = response.list
        mAdapter.apply {
            if (mPageNo == 1) {
                if (articles.isEmpty()){
                    // Only set on page 1 when no items came back, so an empty first page shows a
                    // placeholder with a prompt and an image instead of a blank list.
                    setEmptyView(recyclerView.getEmptyView("暂无提问，先去提问吧～", "试试其他内容吧~", imageSrc = R.mipmap.img_2))
                }
                setList(articles)
            } else {
                addData(articles)
            }
            mCurrentCount = data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // With totalPage 3, page 3 ends loading more; pages 1 and 2 only complete, so
                // further scrolling can fetch the next page.
                if (response.totalPage == response.currentPage) {
                    loadMoreEnd(false)
                } else {
                    loadMoreComplete()
                }
            }
        }
    }
}
