/*
 * Shows a paged list of comment and forward messages and opens the matching detail screen when a
 * row is tapped. initView sets up the title, pull-to-refresh and load-more, then asks the view
 * model for page 1. Each page comes back through the commentList LiveData into createObserve and
 * then handleResponseData. That method replaces or appends rows depending on the page number.
 * currentPage is shared state: responses overwrite it, and loadNextPage requests currentPage+1.
 * Pull-to-refresh and load-more lock each other out while a request runs, and handleResponseData
 * and requestError both release those locks.
 */
package com.dratarex.pingwu_android.ui.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.gyf.immersionbar.ktx.immersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityZanFavorBinding
import com.dratarex.pingwu_android.entity.message.ZanFavorBean
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity

/**
 * 功能： 评论/转发
 */
class CommentForwardActivity :
    BaseActivity<CommentForwardVM, ActivityZanFavorBinding>(R.layout.activity_zan_favor) {
    /**
     * 记录当前page
     */
    private var currentPage = 1
    /**
     * Created lazily on first use in initView and reused for every page, so the load-more module,
     * the click handler and handleResponseData all work on this one instance.
     */
    private val mAdapter by lazy { ZanFavorAdapter() }
    companion object {
        /** MessageChangeObserver's handler for this screen: hands the observed value on. */
        @JvmStatic
        fun handleObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        /**
         * Picks the detail screen from the tapped row's groupKey. "1" opens the review child
         * screen, "2" the evaluation, "3" the article (also passing jumpUrl) and "4" the dynamic,
         * each with the row's id. "5" opens the product by product.id rather than the row id. Any
         * other key does nothing.
         */
        @JvmStatic
        fun onCommentItemClick(aty: CommentForwardActivity, mAdapter: ZanFavorAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            when(mAdapter.getItem(position).groupKey){
                "1"->{
                    ReviewChildDetailsActivity.launch(mAdapter.context,
                        mAdapter.getItem(position).id
                    )
                }
                "2"->{
                    EvaluationDetailsActivity.launch(mAdapter.context,
                        mAdapter.getItem(position).id
                    )
                }
                "3"->{
                    ArticleDetailsActivity.launch(mAdapter.context,
                        mAdapter.getItem(position).id,mAdapter.getItem(position).jumpUrl
                    )
                }
                "4"->{
                    DynamicDetailsActivity.launch(mAdapter.context,
                        mAdapter.getItem(position).id
                    )
                }
                "5"->{
                    ProductDetailsActivity.launch(mAdapter.context, mAdapter.getItem(position).product.id)
                }


            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity, such
         * as the application context.
         */
        fun launch(context: Context) =
            with(context) {
                val intent = Intent().apply {
                    setClass(this@with, CommentForwardActivity::class.java)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
    }

    override fun createObserve() {
        super.createObserve()
        // Every emitted page, whether page 1 from a refresh or a later page, is passed to
        // handleResponseData, which decides between replacing and appending by the page's
        // currentPage.
        mViewModel.commentList.observe(this) {
            currentPage=it.currentPage
            handleResponseData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarDarkFont(true)
        }

        mBinding.titleLayout.setTitleText("评论转发")

        mBinding.swipeRefreshLayout.apply {
            initColors()
            // 设置下拉刷新监听器
            setOnRefreshListener {
                // 刷新加载第一页
                mViewModel.getAuthorComment(1)
                // Load-more is switched off during a refresh so reaching the bottom cannot request
                // a further page of the old list. handleResponseData or requestError switches it
                // back on.
                mAdapter.loadMoreModule.isEnableLoadMore = false
            }
        }

        // mAdapter 赋值
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommentForwardActivity)
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadNextPage()
            }
            mAdapter.setOnItemClickListener(EventDispatcher(this@CommentForwardActivity, mAdapter, 15))
            adapter = mAdapter
        }
        // 刷新加载第一页
        currentPage = 1
        mViewModel.getAuthorComment(currentPage)
    }


    /**
     * 处理数据源方法 刷新数据时要重置为第一页
     */
    private fun handleResponseData(data: PageResponse<ZanFavorBean>) {
        currentPage=data.currentPage
        // 将接口返回的数据赋值给列表
        val _datas = data.list
        val _adapter = mAdapter

        // Page 1 replaces the whole list, as after a refresh or the first load; any other page is
        // appended. For an empty page 1 the empty view is set first, and setList with no rows then
        // shows it.
        if (currentPage == 1) {
            if (_datas.isEmpty()) {
                _adapter.setEmptyView(
                    _adapter.recyclerView.getEmptyView(
                        "暂无消息",
                        "多多发布测评可以收获转发和评论哦～",
                        R.drawable.ic_empty,
                        100
                    )
                )
            }
            _adapter.setList(_datas) // 设置数据源
        } else {

            _adapter.addData(_datas) // 增加数据
        }

        val _loadMoreModule = _adapter.loadMoreModule
        // Turned back on here because the refresh listener turns it off.
        _loadMoreModule.isEnableLoadMore = true
        // 已加载完所有数据
        if (_datas.size < data.pageSize) {
            // A short page marks the end. With pageSize 10, a page of 7 rows calls loadMoreEnd and
            // stops further requests, while a full page of 10 calls loadMoreComplete and allows
            // the next one. An empty later page also ends loading.
            _loadMoreModule.loadMoreEnd() // 不响应事件
        } else {
            _loadMoreModule.loadMoreComplete() // 可继续加载
        }

        // Releases the lock set by loadNextPage and stops the refresh spinner left by a pull.
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false

    }

    /**
     * 加载更多
     */
    fun loadNextPage() {
        // Requests the page after the last one received. currentPage only changes when a response
        // arrives, so a failed request is retried with the same number. Refresh is disabled so a
        // pull cannot run alongside this page request.
        mViewModel.getAuthorComment(currentPage+1)
        mBinding.swipeRefreshLayout.isEnabled = false
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // loadMoreFail is called only while a page request is in flight, so a failed refresh
        // leaves the load-more footer as it was.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

}
