/*
 * Shows a paged list of activities with pull-to-refresh and load-more, and opens a web page for a
 * tapped item. mPageNo is the shared page cursor. onRefresh resets it to 1 and loadMoreData
 * pre-increments it. The observer then overwrites it with the server's currentPage, and
 * requestError rolls it back after a failed later page. Page 1 replaces the adapter contents while
 * later pages are appended. Refresh and load-more each disable the other until a response or error
 * re-enables it.
 */
package com.dratarex.pingwu_android.ui.mine.doings

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityDoingsBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty

class DoingsActivity : BaseActivity<DoingsModel, ActivityDoingsBinding>(R.layout.activity_doings) {

    private val mDoingsAdapter by lazy { DoingsAdapter() }
    private var mPageNo = 1

    companion object {
        @JvmStatic
        fun onItemClick(aty: DoingsActivity, mDoingsAdapter: DoingsAdapter, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            // Opens the tapped item's jumpUrl in ActivityWbeAty.
            ActivityWbeAty.launch(aty, mDoingsAdapter.getItem(i).jumpUrl)
        }


        fun launch(context: Context) {
            context.startActivity(Intent(context, DoingsActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the screen returns to the foreground, dropping any later pages
        // already appended.
        onRefresh()
    }

    private fun onRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        // Load-more is off so a scroll cannot request page 2 while page 1 reloads; the observer
        // turns it back on.
        mDoingsAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        mViewModel.getActivityList(mPageNo)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.activityListLiveData.observe(this) {
            mBinding.setVisible(false)
            it?.let { response ->
                mPageNo = response.currentPage
                val list = response.list
                mDoingsAdapter.apply {
                    if (mPageNo == 1) {
                        if (list.isEmpty()) setEmptyView(recyclerView.getEmptyView())
                        setList(list)
                    } else {
                        addData(list)
                    }
                    loadMoreModule.apply {
                        isEnableLoadMore = true
                        // E.g. currentPage 2 of totalPage 2 calls loadMoreEnd and stops paging; 1
                        // of 2 calls loadMoreComplete and allows the next request.
                        if (response.currentPage == response.totalPage) loadMoreEnd() else loadMoreComplete()
                    }
                }
                mBinding.refreshLayout.apply {
                    isEnabled = true
                    isRefreshing = false
                }
            }
        }
    }

    fun loadMoreData() {
        // Swipe refresh is disabled so a refresh cannot reset mPageNo while a later page is
        // loading.
        mBinding.refreshLayout.isEnabled = false
        // Pre-increment: with mPageNo at 1 this requests page 2.
        mViewModel.getActivityList(++mPageNo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.headerLayout).statusBarDarkFont(true).init()
        mBinding.leftImage.loadGif(R.mipmap.wait_loading)
        mBinding.setVisible(true)
        mBinding.rightImage.setOnClickListener {
            if (!isFastClick()) {
                finish()
            }
        }
        mBinding.refreshLayout.run {
            initColors()
            setOnRefreshListener { onRefresh() }
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            mDoingsAdapter.run {
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                setOnItemClickListener(EventDispatcher(this@DoingsActivity, this, 23))
                setOnItemChildClickListener { _, view, i ->
                    view.id
                }
                adapter = this
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
        // Rolls the cursor back so a retry asks for the same page; e.g. failed page 3 leaves 2,
        // and the next loadMoreData requests 3 again.
        if (mPageNo > 1) {
            mPageNo--
            mDoingsAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
