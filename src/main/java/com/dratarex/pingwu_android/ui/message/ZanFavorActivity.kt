/*
 * Shows the current user's like and favorite notifications as a paged list. initView sets up
 * pull-to-refresh and load-more, then asks ZanFavorVM for page 1. Each page the view model posts
 * to zanFavorList reaches handleResponseData, which replaces the list for page 1 and appends any
 * later page. currentPage is the state shared by these steps: it keeps the server's page number,
 * and load-more asks for the page after it. While one kind of request runs, the other control is
 * switched off, and both are switched back on by handleResponseData or requestError.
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
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityZanFavorBinding
import com.dratarex.pingwu_android.entity.message.ZanFavorBean
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity

// 点赞/收藏
class ZanFavorActivity :
    BaseActivity<ZanFavorVM, ActivityZanFavorBinding>(R.layout.activity_zan_favor) {
    /**
     * Holds the page number that the server last reported, not the page that was last requested.
     */
    private var currentPage = 1

    private val mAdapter: ZanFavorAdapter by lazy {
        ZanFavorAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.zanFavorList.observe(this) {
            currentPage = it.currentPage
            handleResponseData(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        mBinding.titleLayout.setTitleText("赞和收藏")
        mBinding.swipeRefreshLayout.initColors()
        // A refresh always restarts at page 1. Load-more is switched off so that no later page can
        // be appended while page 1 is being fetched.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getAuthorBehavior(1)
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Asks for the page after the last one received. Pull-to-refresh stays off until the
        // response or an error arrives.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getAuthorBehavior(currentPage + 1)
            mBinding.swipeRefreshLayout.isEnabled = false
        }
        //作品条目点击
        mAdapter.setOnItemClickListener(EventDispatcher(this, mAdapter, 18))
        mBinding.recyclerView.adapter = mAdapter

        // Resets the page count before the first request, so the first result replaces the list.
        currentPage = 1
        mViewModel.getAuthorBehavior(currentPage)

    }

    /**
     * 处理返回列表数据参数
     */
    private fun handleResponseData(result: PageResponse<ZanFavorBean>) {
        currentPage = result.currentPage
        val list = result.list
        // Page 1 replaces the whole list, and the empty view is only set when the first page has
        // no items. Any other page is appended.
        if (currentPage == 1) {
            if (list.isEmpty()) {
                mAdapter.setEmptyView(mAdapter.recyclerView.getEmptyView("暂无消息", "多多参与互动可以收获点赞和收藏哦～", R.drawable.ic_message_empty, 100))
            }
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // A short page means there is no more data. With pageSize 10, a page of 7 items calls
        // loadMoreEnd. A page of exactly 10 calls loadMoreComplete, so one more request follows,
        // which returns fewer items and then ends.
        if (list.size < result.pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        //上拉加载失败
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // The footer is only marked as failed when a load-more was running, so a failed refresh
        // leaves it untouched.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /** MessageChangeObserver's handler for this screen: hands the observed value on. */
        @JvmStatic
        fun handleObservedChange(value: Any?, block: (Any?) -> Unit) = block(value)

        /**
         * Opens a details screen chosen by the item's groupKey. Keys "1" to "4" pass the item id,
         * "3" also passes jumpUrl, and "5" passes the nested product id. Any other key does
         * nothing.
         */
        @JvmStatic
        fun onItemClick(aty: ZanFavorActivity, mAdapter: ZanFavorAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            when (mAdapter.getItem(position).groupKey) {
                "1" -> {//短评
                    ReviewChildDetailsActivity.launch(mAdapter.context,mAdapter.getItem(position).id)
                }
                "2" -> {//测评
                    EvaluationDetailsActivity.launch(mAdapter.context,mAdapter.getItem(position).id)
                }
                "3" -> {//文章
                    ArticleDetailsActivity.launch(mAdapter.context,mAdapter.getItem(position).id,mAdapter.getItem(position).jumpUrl)
                    }
                "4" -> {//动态详情
                    DynamicDetailsActivity.launch(mAdapter.context,mAdapter.getItem(position).id)
                }
                "5" -> {//商品
                    ProductDetailsActivity.launch(mAdapter.context, mAdapter.getItem(position).product.id)
                }
            }
        }

        fun launch(context: Context) {
            val intent = Intent(context, ZanFavorActivity::class.java)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
