/*
 * Shows a paged list of users from the view model's fansList, with pull-to-refresh, load-more, a
 * follow button on each row and a tap-through to each user's detail screen. Requests go out
 * through getAllFansPage, and each page comes back through the fansList observer into
 * handleResponseData, which replaces or appends rows. Refresh and load-more are switched off
 * against each other while a request is pending, and a page or an error switches both back on.
 */
package com.dratarex.pingwu_android.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ktx.immersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityZanFavorBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.DialogUtils

/**
 * des   :新增关注
 */
class FansListActivity : BaseActivity<FansListVM, ActivityZanFavorBinding>(R.layout.activity_zan_favor) {

    /**
     * Created on first use; a row tap is ignored while isFastClick reports a repeat, otherwise the
     * user detail screen opens with the row's id and permitDelete.
     */
    private val mAdapter by lazy { FansAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                getItem(position).apply {
                    UserDetailsAty.launch(context,id,permitDelete)
                }

            }
        }

    }}
    /**
     * Set from each response's currentPage and reset to 1 at start, so it moves forward only when
     * data arrives, not when a request is sent.
     */
    private var currentPage = 1
    companion object {
        /** MessageChangeObserver's handler for this screen: hands the observed value on. */
        @JvmStatic
        fun handleObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        fun launch(context: Context) {
            val intent = Intent(context, FansListActivity::class.java)
            // NEW_TASK lets launch be called with a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    /**
     * A response with currentPage 1 replaces the list; any other page is appended. With pageSize
     * 20, a page of 20 rows keeps load-more open, while a page of 7 calls loadMoreEnd so no
     * further page is requested.
     */
    private fun handleResponseData(pageResponse: PageResponse<FansGzBean>) {
        currentPage = pageResponse.currentPage
        val list: List<FansGzBean> = pageResponse.list
        mAdapter.apply {
            if (currentPage == 1) {
                // The empty view is set only for an empty first page; setList still runs, so old
                // rows are cleared.
                if (list.isEmpty()) {
                    setEmptyView(
                        recyclerView.getEmptyView(
                            "暂时没有新粉丝哦～",
                            "",
                            R.drawable.ic_ic_no_topic,
                            100
                        )
                    )
                }
                setList(list)
            } else {
                addData(list)
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                if (list.size < pageResponse.pageSize) {
                    // 数据全部加载完毕
                    loadMoreEnd()
                } else {
                    // 成功获取更多数据
                    loadMoreComplete()
                }
            }
        }
        // Turns refresh back on after loadNextPage disabled it and stops the spinner started by a
        // pull.
        mBinding.swipeRefreshLayout.apply {
            isEnabled = true
            isRefreshing = false
        }

    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.fansList.observe(this) {
            currentPage = it.currentPage
            handleResponseData(it)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarDarkFont(true)
        }
        mBinding.apply {
            titleLayout.setTitleText("新增关注")
            swipeRefreshLayout.initColors()
            swipeRefreshLayout.setOnRefreshListener {
                reloadFirstPage()
            }
            val linearLayoutManager = LinearLayoutManager(this@FansListActivity)
            recyclerView.apply {
                layoutManager = linearLayoutManager
                mAdapter.apply {
                    loadMoreModule.setOnLoadMoreListener {
                        loadNextPage()
                    }
                    addChildClickViewIds(R.id.conversation_fan_status)
                    setOnItemChildClickListener { adapter, view, i ->
                        onItemChildClick(
                            adapter, view, i
                        )
                    }
                }
                adapter = mAdapter
            }
        }
        // The first rows arrive through the fansList observer registered in createObserve.
        currentPage = 1
        mViewModel.getAllFansPage(currentPage)
    }

    /**
     * Load-more is off while page 1 reloads, so reaching the end of the list cannot request a
     * later page mid-refresh; handleResponseData or requestError turns it on again.
     */
    fun reloadFirstPage() {
        mViewModel.getAllFansPage(1)
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // loadMoreFail runs only when a load-more was in progress, so a failed refresh leaves
            // the footer alone.
            if (isLoading) {
                loadMoreFail()
            }
        }
        mBinding.swipeRefreshLayout.apply {
            isEnabled = true
            isRefreshing = false
        }
    }
    /**
     * The next page comes from the last confirmed one: once page 2 has arrived, this asks for 3.
     * Swipe refresh stays blocked until the response or error returns.
     */
    fun loadNextPage() {
        val newPage = currentPage + 1
        mViewModel.getAllFansPage(newPage)
        mBinding.swipeRefreshLayout.isEnabled = false
    }
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.conversation_fan_status && !isFastClick()) {
            val followId = mAdapter.getItem(position).id
            // The new state is copied to every row with the same id, in case the same user was
            // loaded on more than one page. Each of those rows is redrawn.
            fun follow(follow: Boolean) = mViewModel.followMe(
                followId, follow, System.currentTimeMillis().toString()){
                mAdapter.data.forEachIndexed {
                        index, item->
                    if (item.id==followId){
                        // The value handed back by followMe becomes the row's fans state, which
                        // picks the branch on the next click.
                        item.fans=it
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
            // Values 1 and 3 send a follow at once; 2 and 4 show the unfollow dialog and send
            // follow(false) only from its callback. Any other value does nothing.
            when(mAdapter.getItem(position).fans){
                1, 3-> follow(true)
                2, 4-> DialogUtils.unfollow(this, mAdapter.getItem(position).name) { follow(false) }
            }
        }
    }
}
