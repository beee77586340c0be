/*
 * Lists the brands the user follows page by page and lets each row be followed or unfollowed in
 * place. initView shows a loading view, wires the adapter and requests page 1 through
 * FansModel.fetchPageList. Results arrive on articlePageListLiveData, and createObserve forwards
 * them to handlePageData, which replaces or appends rows and sets the load-more state. Reaching
 * the end of the list bumps mPageNo and requests the next page, and requestError rolls mPageNo
 * back when that request fails.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FollowChildLayBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.mine.fans.FansModel
import com.dratarex.pingwu_android.util.DialogUtils

class FollowBrandFg : BaseFragment<FansModel, FollowChildLayBinding>(R.layout.follow_child_lay) {

    /**
     * Holds the page last requested or received; handlePageData overwrites it with the server's
     * currentPage.
     */
    private var mPageNo = 1
    /**
     * mCurrentCount is the number of rows the adapter now holds and mTotalCount is the server's
     * total; loading more stops once they match.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0


    private fun getFollow(page: Int = 1) {
        mViewModel.fetchPageList(page, "26", "collection", "")
    }

    private fun handlePageData(pageResponse: PageResponse<BehaviorBean>) {
        mPageNo = pageResponse.currentPage
        val productInfoBeans = pageResponse.list
        mTotalCount = pageResponse.total
        mFollowBrandAdap.run {
            // Page 1 replaces the list and shows the empty view when it has no items, while later
            // pages append.
            if (mPageNo == 1) {
                if (productInfoBeans.isEmpty()) setEmptyView(recyclerView.getEmptyView())
                setList(productInfoBeans)
            } else {
                addData(productInfoBeans)
            }
            mCurrentCount = data.size
            loadMoreModule.run {
                isEnableLoadMore = true
                // A page with fewer than 10 items, or a row count equal to the total, ends
                // loading. For example, with a total of 25 the pages give 10, 20 and then 5 items;
                // after page 3 the count is 25 and loadMoreEnd runs.
                if (productInfoBeans.size >= 10 && mCurrentCount != mTotalCount) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }

        }
    }

    val mFollowBrandAdap: FollowBrandAdapter by lazy {
        FollowBrandAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (isFastClick()) {
                    return@setOnItemClickListener
                }
                BrandInfoAty.launch(context, getItem(position).brand.id)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Hides the loading view on every emission; a null response does only that and leaves the
        // list unchanged.
        mViewModel.articlePageListLiveData.observe(this) { response ->
            mBinding.run {
                setVisible(false)
                if (response != null) {
                    handlePageData(response)
                }
            }
        }
    }

    override fun initView() {
        mBinding.icon.loadGif(R.mipmap.loading)
        mBinding.run {
            setVisible(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mFollowBrandAdap.run {
                loadMoreModule.setOnLoadMoreListener {
                    mPageNo++
                    getFollow(mPageNo)
                }
                addChildClickViewIds(R.id.tv_gzs)
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id != R.id.tv_gzs || isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    // When the brand is not collected, collection is sent with 0 straight away.
                    // When it is collected, DialogUtils.unfollow asks for confirmation first and
                    // then collection is sent with 1. In both cases the row's flag is flipped and
                    // redrawn only inside the callback, not before the request.
                    when (mFollowBrandAdap.getItem(position).brand.collection) {
                        false -> {
                            mViewModel.collection(
                                0,
                                mFollowBrandAdap.getItem(position).brand.id,
                                System.currentTimeMillis().toString()
                            ) {
                                mFollowBrandAdap.getItem(position).brand.collection = true
                                mFollowBrandAdap.notifyItemChanged(position)
                            }
                        }

                        true -> {
                            DialogUtils.unfollow(
                                requireContext(),
                                mFollowBrandAdap.getItem(position).brand.name
                            ) {
                                mViewModel.collection(
                                    1,
                                    mFollowBrandAdap.getItem(position).brand.id,
                                    System.currentTimeMillis().toString()
                                ) {
                                    mFollowBrandAdap.getItem(position).brand.collection = false
                                    mFollowBrandAdap.notifyItemChanged(position)
                                }
                            }


                        }
                    }

                }
                mBinding.recyclerView.adapter = this
            }
            getFollow(mPageNo)

        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed load-more undoes the mPageNo++ from the load-more listener and marks the
        // footer as failed. A failed first page just hides the loading view.
        if (mFollowBrandAdap.loadMoreModule.isLoading) {
            mPageNo--
            mFollowBrandAdap.loadMoreModule.loadMoreFail()
        }
    }

}
