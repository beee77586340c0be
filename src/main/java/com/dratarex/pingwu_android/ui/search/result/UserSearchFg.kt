/*
 * Shows paged user search results in a list and lets a logged-in user follow or unfollow a listed
 * user from each row. Loading starts when lazyLoadData calls onRefresh, which settles the keyword
 * and requests page 1. Each response arrives through the view model's userDataList and goes to
 * handleArticleData, which replaces the list on page 1 and appends on later pages. mPageNo,
 * mTotalCount and mCurrentCount are shared between the response handler, load-more and error
 * paths, and together they decide whether more pages are offered.
 */
package com.dratarex.pingwu_android.ui.search.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.UserSearchFgBinding
import com.dratarex.pingwu_android.entity.search.SearchResultBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.search.result.adapter.SearchUserAdapter

class UserSearchFg :
    BaseFragment<UserSearchViewModel, UserSearchFgBinding>(R.layout.user_search_fg) {
    private val mAdapter: SearchUserAdapter by lazy {
        SearchUserAdapter()
    }
    var searchFor = ""
    private var mPageNo = 0
    private var mTotalCount = 0

    //当前列表中的总数
    private var mCurrentCount = 0

    /**
     * 处理文章数据
     */
    private fun handleArticleData(rootBean: SearchResultBean) {
        // The page number is overwritten with the page the server reports, so the local counter
        // follows the response.
        mPageNo = rootBean.data.currentPage.toInt()
        mTotalCount = rootBean.data.total.toInt()
        val dataList = rootBean.data.list
        mBinding.apply {
            mAdapter.apply {
                // Only page 1 replaces the contents. The empty view is set only when page 1 comes
                // back with no items.
                if (mPageNo == 1) {
                    if (dataList.isEmpty()) {
                        setEmptyView(recyclerView.getEmptyView())
                    }
                    setList(dataList)
                } else {
                    addData(dataList)
                }
                mCurrentCount = data.size
                loadMoreModule.apply {
                    isEnableLoadMore = true
                    //返回小于10 说明已经加载完
                    if (dataList.size >= 10 && mCurrentCount != mTotalCount) {
                        loadMoreComplete()
                    } else {
                        //加载完成，并且禁用加载更多
                        loadMoreEnd()
                    }
                }
                // Pull-to-refresh stays disabled here; only a running spinner is cleared.
                swipeRefreshLayout.isEnabled = false
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }


    fun fetchArticlePageList(keyword: String, pageNo: Int = 1) {
        // The keyword is stored so that load-more requests reuse it for later pages.
        searchFor = keyword
        mViewModel.searchQuery(searchFor, "6", pageNo)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            userDataList.observe(viewLifecycleOwner) {
                // The loading state is hidden before the null check, so a null response only hides
                // it.
                mBinding.setVisible(false)
                it?.let {
                    handleArticleData(it)
                }
            }
        }
        // Any userEvent restarts the search from page 1, and this observer is tied to the
        // fragment's lifecycle rather than its view's.
        App.appViewModel.userEvent.observe(this) {
            onRefresh()
        }
    }

    override fun initView() {
        // loading animation
        mBinding.ivNoData.loadGif(R.mipmap.wait_loading)
        mBinding.setVisible(true)
        // The argument stored under "type" is only the starting keyword; onRefresh can replace it.
        val type = arguments?.getString(CATEGORY_ID)
        type?.let {
            searchFor = it
        }
        mBinding.recyclerView.apply {
            // With no item animator, redrawing a row through notifyItemChanged after a follow
            // change plays no change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                loadMoreModule.setOnLoadMoreListener(this@UserSearchFg::onLoadMore)
                setOnItemClickListener(this@UserSearchFg::onItemClick)
                // Registering tv_gz routes taps on it to onItemChildClick instead of onItemClick.
                addChildClickViewIds(R.id.tv_gz)
                setOnItemChildClickListener(this@UserSearchFg::onItemChildClick)
            }
            adapter = mAdapter
        }
        mBinding.swipeRefreshLayout.apply {
            isEnabled = false
        }
    }

    fun onLoadMore() {
        loadMoreData()
    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        if (!isFastClick()) {
            UserDetailsAty.launch(requireActivity(), mAdapter.getItem(position).userId,mAdapter.getItem(position).user.permitDelete)
        }
    }

    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_gz -> {
                if (CommonMkv.isLogin()) {
                    // The button stays disabled until the success callback enables it again.
                    view.isEnabled = false
                    // fans == 1 sends followMe with true and sets fans to 2 on success. Any other
                    // value sends false and sets fans to 1, so each success flips the row's state
                    // and redraws it.
                    if (mAdapter.getItem(position).user.fans == 1) {
                        mViewModel.followMe(
                            mAdapter.getItem(position).userId,
                            true,
                            System.currentTimeMillis().toString()
                        ) {
                            mAdapter.getItem(position).user.fans = 2
                            view.isEnabled = true
                            mAdapter.notifyItemChanged(position)
                        }
                    } else {
                        mViewModel.followMe(
                            mAdapter.getItem(position).userId,
                            false,
                            System.currentTimeMillis().toString()
                        ) {
                            mAdapter.getItem(position).user.fans = 1
                            view.isEnabled = true
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                } else {
                    OneKeyLoginActivity.launch(requireActivity())
                }
            }
        }
    }

    private fun loadMoreData() {
        mBinding.swipeRefreshLayout.isEnabled = false
        // The page is incremented before the request is sent; requestError decrements it again if
        // this load fails.
        mPageNo++
        fetchArticlePageList(searchFor, mPageNo)
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = false
        // Takes the keyword from the first SearchResultAty found among the parent manager's
        // fragments. If none is found, the current searchFor is kept.
        for (it in parentFragmentManager.fragments) {
            if (it != null && it is SearchResultAty) {
                searchFor = it.searchStr
                break
            }
        }
        // Load-more stays off while page 1 is requested, and handleArticleData turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchArticlePageList(searchFor)
    }

    companion object {
        private const val CATEGORY_ID = "type"

        @JvmStatic
        fun observeSearchResult(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun observeUserEvent(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * [categoryId] 栏目id
         */
        fun newInstance(categoryId: String): UserSearchFg {
            val args = Bundle()
            args.putString(CATEGORY_ID, categoryId)
            val fragment = UserSearchFg()
            fragment.arguments = args
            return fragment
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)

        mBinding.setVisible(false)
        // Only a failed load-more rolls the page back and marks load-more as failed. A failed
        // page-1 request only hides the loading state.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load goes through onRefresh, so it uses the same keyword lookup as a userEvent
        // refresh.
        onRefresh()
    }
}
