/*
 * Shows the user's answers as a paged list. initView sets up the list and requests page 1. The
 * view model posts each page to listDate, and the observer passes it to handleData, which replaces
 * or appends the rows and updates the load-more footer. Reaching the end of the list increments
 * mPageNo and requests the next page. If that request fails, requestError steps mPageNo back so
 * the same page is asked for again.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.home.ask.MeAskComBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity
import com.dratarex.pingwu_android.util.DensityUtil

class AnswersFragment : BaseFragment<AnswersViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    private val mAdapter: AnswersAdapter by lazy { AnswersAdapter() }

    private var mTotalCount = 0
    private var mCurrentCount = 0
    /**
     * Page numbers start at 1, which is both the first request and the value handleData treats as
     * a fresh list.
     */
    private var mPageNo = 1

    companion object {
        fun newInstance(): AnswersFragment =
            AnswersFragment()
    }

    //列表数据改变，塞到adapter
    private fun handleData(pageResponse: PageResponse<MeAskComBean>) {
        // The page number is taken from the response, so the server's currentPage replaces the
        // locally incremented value.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        val list = pageResponse.list
        val adapter = mAdapter
        // Page 1 replaces the whole list and, if empty, installs the empty view first; any later
        // page is appended.
        if (mPageNo == 1) {
            if (list.isEmpty()) {
                adapter.setEmptyView(
                    adapter.recyclerView.getEmptyView("暂无回答，先去回答吧～",
                        "试试其他内容吧~",
                        R.mipmap.yl_default_clzk
                    )
                )
            }
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        mCurrentCount = adapter.data.size
        adapter.loadMoreModule.run {
            setEnableLoadMore(true)
            // When currentPage equals totalPage, for example page 3 of 3, loadMoreEnd shows the
            // end footer; otherwise loadMoreComplete lets the next scroll to the end fire the
            // load-more listener again.
            if (pageResponse.totalPage == pageResponse.currentPage) {  //最后一页,显示没有更多数据布局
                loadMoreEnd()
            } else {
                loadMoreComplete()
            }
        }
    }

    override fun initView() {
        mBinding.emptyImage.loadGif(R.mipmap.bg_loading)
        mBinding.setVisible(true)
        // Pull-to-refresh is disabled, so requests come only from initView and load-more.
        mBinding.swiperefreshlayout.isEnabled = false
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //添加间距
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each row gets 16 dp at the sides and 8 dp below; the first row's extra top space
                // comes from the adapter's margin instead.
                outRect.left = DensityUtil.dp2Px(16)
                outRect.right = DensityUtil.dp2Px(16)
                outRect.bottom = DensityUtil.dp2Px(8)
            }
        })

        val adapter = mAdapter
        adapter.run {
            //单击事件
            adapter.setOnItemClickListener { adapter, view, position ->
                if (!isFastClick()) {
                    // Taps that isFastClick reports are ignored; otherwise the tapped answer's
                    // askId opens that question's details.
                    AskDetailsActivity
                        .launch(requireContext(), mAdapter.getItem(position).askId)
                }
            }
            // 添加数据请求的懒加载功能。
            adapter.loadMoreModule.setOnLoadMoreListener {
                getMoreDate()
            }
        }
        recyclerView.adapter = adapter
        getMeAskComment(mPageNo)
    }
    //添加数据请求的懒加载功能。
    fun getMoreDate() {
        // The pre-increment makes the request use the next page, for example 1 becomes 2 before
        // the call.
        getMeAskComment(++mPageNo)

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed load-more rolls back the page, for example a failed page 3 sets mPageNo
        // back to 2 so the next load-more asks for 3 again.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.listDate.observe(this) {
            mBinding.setVisible(false)
            // A null page is skipped, but the loading view is hidden either way.
            it?.run {
                handleData(this)
            }
        }
    }


    fun getMeAskComment(pageNo: Int) {
        mViewModel.getMeAskComment(pageNo)
    }
}
