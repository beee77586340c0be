/*
 * Shows a paged list of fans in a RecyclerView, loads its pages through the view model and lets
 * the user follow or unfollow each entry. initView sets up the adapter and its load-more and click
 * listeners, then requests the first page. createObserve receives each page from usrGzList, and
 * handlePageData either replaces or extends the list. The paging fields are shared by these
 * methods and by requestError, which rolls back the page number when a load-more request fails.
 */
package com.dratarex.pingwu_android.ui.mine.fans

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FansFgLayBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.mine.fans.fg.FansUseAdapter
import com.dratarex.pingwu_android.util.DialogUtils

class FansFg :
    BaseFragment<FansModel, FansFgLayBinding>(R.layout.fans_fg_lay) {


    /**
     * Page last requested or received: it is incremented before each load-more request and then
     * overwritten by the response's currentPage, so a failed request must undo the increment.
     */
    private var mPageNo: Int = 1

    private var mTotalCount: Int = 0
    private var mCurrentCount: Int = 0

    /**
     * Nothing is returned here; the page arrives later through usrGzList, which createObserve
     * observes. No caller in this class passes a name filter.
     */
    private fun getFollow(page: Int = 1, name: String = "") {
        mViewModel.getFansPage(page, name)
    }

    /**
     * Page 1 replaces the whole list and shows the empty view if it has no rows. Any later page is
     * appended.
     */
    private fun handlePageData(pageResponse: PageResponse<FansGzBean>) {
        mPageNo = pageResponse.currentPage
        val newData = pageResponse.list
        mTotalCount = pageResponse.total
        mFollowUseAdapter.apply {
            if (mPageNo == 1) {
                if (newData.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(newData)
            } else {
                addData(newData)
            }
            // Counts every row the adapter now holds, not just the rows of this page.
            mCurrentCount = data.size
            // 处理加载更多状态
            loadMoreModule.apply {
                isEnableLoadMore = true
                // Example: with a total of 20 and pages of 10, the second page brings the count to
                // 20, which equals the total, so loading ends even though a full page came back. A
                // page with fewer than 10 rows also ends it.
                if (newData.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd() // 没有更多数据
                } else {
                    loadMoreComplete()
                }
            }
        }
    }


    /**
     * Created lazily on first use. A row click that is not a fast repeat opens the user details
     * screen with that item's id and permitDelete.
     */
    private val mFollowUseAdapter: FansUseAdapter by lazy {
        FansUseAdapter().apply {
            setOnItemClickListener { _, _, i ->
                if (!isFastClick()) {
                    getItem(i).run {
                        UserDetailsAty.launch(context, id, permitDelete)
                    }
                }
            }
        }
    }



    override fun initView() {
        // The loading GIF stays up until the first page or an error arrives, because both of those
        // set visible back to false.
        mBinding.icon.loadGif(R.drawable.loading_gif)
        mBinding.visible = true
        mBinding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mFollowUseAdapter.run {
                loadMoreModule.setOnLoadMoreListener {
                    // The page number is pre-incremented so the next page is requested;
                    // requestError decrements it again if that load fails.
                    getFollow(++mPageNo)
                }
                addChildClickViewIds(R.id.tv_gzs)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tv_gzs -> {
                            if (isFastClick()) return@setOnItemChildClickListener
                            // 1 and 3 follow directly, 2 and 4 ask before unfollowing
                            when (getItem(position).fans) {
                                // The callback's fans value is written to the clicked item and to
                                // every other item with the same id. Only the clicked position is
                                // redrawn, so other rows with that id show the change only when
                                // they rebind.
                                1 -> mViewModel.followMe(
                                    getItem(position).id,
                                    true,
                                    System.currentTimeMillis().toString()
                                ) { fans ->
                                    getItem(position).fans = fans
                                    data.forEach {
                                        if (it.id == getItem(position).id) {
                                            it.fans = fans
                                        }
                                    }
                                    notifyItemChanged(position)
                                }

                                2 -> {
                                    // The unfollow request is sent only from the dialog's confirm
                                    // callback. Dismissing the dialog leaves the item unchanged.
                                    DialogUtils.unfollow(requireContext(), getItem(position).name) {
                                        mViewModel.followMe(
                                            getItem(position).id,
                                            false,
                                            System.currentTimeMillis().toString()
                                        ) { fans ->
                                            getItem(position).fans = fans
                                            data.forEach {
                                                if (it.id == getItem(position).id) {
                                                    it.fans = fans
                                                }
                                            }
                                            notifyItemChanged(position)
                                        }
                                    }
                                }

                                3 -> mViewModel.followMe(
                                    getItem(position).id,
                                    true,
                                    System.currentTimeMillis().toString()
                                ) { fans ->
                                    getItem(position).fans = fans
                                    data.forEach {
                                        if (it.id == getItem(position).id) {
                                            it.fans = fans
                                        }
                                    }
                                    notifyItemChanged(position)
                                }

                                4 -> {
                                    DialogUtils.unfollow(requireContext(), getItem(position).name) {
                                        mViewModel.followMe(
                                            getItem(position).id,
                                            false,
                                            System.currentTimeMillis().toString()
                                        ) { fans ->
                                            getItem(position).fans = fans
                                            data.forEach {
                                                if (it.id == getItem(position).id) {
                                                    it.fans = fans
                                                }
                                            }
                                            notifyItemChanged(position)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is attached only after all of its listeners are configured.
            adapter = mFollowUseAdapter
        }

        // mPageNo is still 1 here, so this requests the first page.
        getFollow(mPageNo)

    }

    override fun createObserve() {
        super.createObserve()
        // Fires for every page, including load-more pages. Hiding the indicator again is harmless.
        mViewModel.usrGzList.observe(this) {
            mBinding.visible = false
            handlePageData(it)
        }

    }

    /**
     * A failed load-more is marked as failed so the user can retry the same page. A failed first
     * load only hides the indicator and leaves mPageNo unchanged.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.visible = false
        if (mFollowUseAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mFollowUseAdapter.loadMoreModule.loadMoreFail()
        }
    }

}
