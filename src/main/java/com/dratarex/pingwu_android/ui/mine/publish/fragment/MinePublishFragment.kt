/*
 * Shows the items the user has published, filtered by the category label given to newInstance, in
 * a pull-to-refresh list that loads further pages on scroll. onRefresh and loadMoreData both go
 * through fetchArticlePageList to the ViewModel, and each page returns through
 * articlePageListLiveData to handleArticleData. handleArticleData either replaces or appends the
 * adapter data, then decides whether more pages remain. mPageNo is shared by these methods and by
 * requestError. Pull-to-refresh is switched off while a load-more runs and switched back on when
 * that page or its error arrives.
 */
package com.dratarex.pingwu_android.ui.mine.publish.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean

class MinePublishFragment : BaseFragment<MinePublishViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    //当前已加载条数
    private var mCurrentCount = 0
    //当前页数
    private var mPageNo = 0
    //总条数
    private var mTotalCount = 0

    /**
     * Holds only the most recently received page, not the whole list; the adapter's data is the
     * accumulated list.
     */
    private var mPageList = arrayListOf<BehaviorBean>()

    private val mAdapter: MinePublishAdapter by lazy { MinePublishAdapter(arrayListOf()) }

    //删除指定文章
    private var deleteIds = arrayListOf<String>()

    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePageListLiveData.observe(this) { pageResponse: PageResponse<BehaviorBean >? ->
            pageResponse?.let {
                handleArticleData(pageResponse)
            }
        }
    }

    /**
     * 处理文章列表返回结果
     */
    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        // The page number is taken from the server's reply, so a later loadMoreData continues from
        // the page actually returned.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        mPageList = pageResponse.list
        if (mPageNo == 1) {
            if (mPageList.isEmpty()) {
                // The empty view is set only when the first page comes back empty; an empty later
                // page just appends nothing.
                mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView())
            }
            mAdapter.setList(mPageList)
        } else {
            mAdapter.addData(mPageList)
        }
        mCurrentCount = mAdapter.data.size
        mAdapter.loadMoreModule.setEnableLoadMore(true)
        // The list ends when a page has fewer than 10 items or every item is loaded. With a total
        // of 25, pages of 10, 10 and 5 end on the third page; with a total of 20, the second page
        // brings the count to 20 and ends the list.
        if (mPageList.size < 10 || mCurrentCount == mTotalCount) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }

    override fun initView() {
        //设置列表样式
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        mAdapter.addChildClickViewIds(R.id.iv_del)
        deleteIds.clear()
        //记录点击删除的条目id
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                (adapter.getItem(position) as BehaviorBean).id?.let {
                    // Null ids are skipped, and tapping the same item twice adds its id twice.
                    deleteIds.add(it)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        //设置样式
        mBinding.swiperefreshlayout.initColors()
        //设置下拉刷新监听
        mBinding.swiperefreshlayout.setOnRefreshListener { onRefresh() }
        //加载数据
        onRefresh()
    }

    fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more is disabled during a refresh so a scroll cannot ask for page 2 before page 1
        // returns; handleArticleData enables it again.
        mAdapter.loadMoreModule.setEnableLoadMore(false)
        fetchArticlePageList(1)
    }


    fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        // The page number is raised before the request; requestError lowers it on failure, so a
        // retry asks for the same page.
        fetchArticlePageList(++mPageNo)
    }

    private var typeNum :String = ""

    /**
     * 获取文章列表
     */
    private fun fetchArticlePageList(pageNo: Int = 1, groupKey: String = "", type:String = "publish" ,userId:String = "") {

        // Without the category argument no request is made. A label that matches none of the cases
        // leaves typeNum at its previous value.
        arguments?.getString(CATEGORY_ID)?.let{
            when (it) {
                "全部" -> typeNum = ""
                "点评" -> typeNum = "1"
                "测评" -> typeNum = "2"
                "文章" -> typeNum = "3"
                "动态" -> typeNum = "4"
            }
            mViewModel.fetchPageList(pageNo, typeNum, type, userId)
        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more is rolled back here; a failed refresh is left to the base class.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
            mBinding.swiperefreshlayout.isEnabled = true
        }
    }

    companion object {
        private const val CATEGORY_ID = "categoryId"
        fun newInstance(categoryId: String = "") = MinePublishFragment().apply {
            //传递参数
            arguments = Bundle().apply {
                putString(CATEGORY_ID, categoryId)
            }
        }
    }
}
