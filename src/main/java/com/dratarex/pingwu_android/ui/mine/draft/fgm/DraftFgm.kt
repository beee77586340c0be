/*
 * Shows one category of the user's drafts as a paged, pull-to-refresh list where drafts can be
 * selected, opened for editing or published. onRefresh resets to page 1 and asks DraftViewModel
 * for data, and the LiveData observer passes each page to handleArticleData, which sets row types,
 * replaces or appends adapter data and updates the load-more footer. Load-more raises mPageNo
 * before fetching, and requestError lowers it again on failure. The host DraftAty shares state
 * with this fragment: it learns whether the list is empty and which rows are checked, and it
 * switches selection mode through showIsCheck and checkAll.
 */
package com.dratarex.pingwu_android.ui.mine.draft.fgm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.HistorySwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushDraftCommentsAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushDraftTrendsAty
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty
import com.dratarex.pingwu_android.ui.mine.draft.DraftViewModel
import com.dratarex.pingwu_android.util.DensityUtil

class DraftFgm : BaseFragment<DraftViewModel, HistorySwiperefreshRecyclerviewBinding>(R.layout.history_swiperefresh_recyclerview) {
    private var mCurrentCount = 0
    /**
     * Total item count from the last page response; paging itself is driven by totalPage.
     */
    private var mTotalCount = 0
    /**
     * Current page number; the value 1 tells handleArticleData to replace the list rather than
     * append to it.
     */
    private var mPageNo = 1
    private var mPageList: MutableList<BehaviorBean> = mutableListOf()
    val mAdapter by lazy { DraftAdapter(ArrayList()) }
    /**
     * Whether the last first-page load had rows, kept so that onResume can apply it to the
     * activity again.
     */
    var isShows: Boolean = true
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; an editor finishing with RESULT_OK reloads from page 1.
     */
    private val registerForAtyResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }
    /**
     * Category code sent with every fetch, set once in initView from the category argument; it
     * stays empty if the label matches none of the four cases.
     */
    private var typeNum = ""

    private fun fetchArticlePageList(
        pageNo: Int = 1,
        groupKey: String = "",
        type: String = "draft",
        userId: String = "",
    ) {
        mViewModel.fetchPageList(pageNo, typeNum, type, userId)
    }

    private fun handleArticleData(pageResponse: PageResponse<BehaviorBean>) {
        // The page number is taken from the response, so the value raised by loadMoreData is
        // replaced by the page the server reports.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        mPageList = pageResponse.list
        for (item in mPageList) {
            // Row type comes from groupKey; for example, groupKey "3" with exactly one cover image
            // gives type 31, while zero or two images give 3. Any other key leaves itemType
            // unchanged.
            when (item.groupKey) {
                "1" -> item.itemType = 1
                "2" -> item.itemType = 2
                "3" -> item.itemType = if (item.coverImage.size == 1) 31 else 3
                "4" -> item.itemType = 4
            }
        }
        with(mAdapter) {
            // The first page replaces the list and tells the activity whether to show its
            // controls; later pages are appended.
            if (mPageNo == 1) {
                val aty = requireActivity() as DraftAty
                if (mPageList.isEmpty()) {
                    isShows = false
                    aty.hindOrShow(false)
                    setEmptyView(recyclerView.getEmptyView())
                } else {
                    isShows = true
                    aty.hindOrShow(true)
                }
                setList(mPageList)
            } else {
                addData(mPageList)
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                // For example, page 3 of 3 shows the end footer and stops further loading; page 2
                // of 3 completes, so the next scroll calls loadMoreData.
                if (mPageNo == pageResponse.totalPage) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
            // Swipe refresh is enabled again after load-more turned it off, and the spinner stops.
            mBinding.swipeRefresh.apply {
                isEnabled = true
                isRefreshing = false
            }
        }
    }

    private fun loadMoreData() {
        // Refresh is turned off while a page loads so the two requests cannot overlap;
        // handleArticleData or requestError turns it back on.
        mBinding.swipeRefresh.isEnabled = false
        // Pre-increment, so a list on page 1 requests page 2.
        fetchArticlePageList(++mPageNo)
    }

    fun checkAll(isCheck: Boolean) {
        // Each row is updated in place and notified one by one, so the adapter's check state and
        // the visible boxes stay in step.
        for (index in mAdapter.data.indices) {
            mAdapter.data[index].apply {
                isChecked = isCheck
            }
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Null emissions are ignored; setVisible(false) clears the placeholder flag set to true in
        // initView.
        mViewModel.articlePageListLiveData.observe(this) { response ->
            response ?: return@observe
            mBinding.setVisible(false)
            handleArticleData(response)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.emptyImage.loadGif(R.drawable.disabled)
        mBinding.setVisible(true)
        // The label written by newInstance; each of the four known labels maps to typeNum "1" to
        // "4".
        val string = arguments?.getString(CATEGORY_ID)
        if (string != null) {
            when (string) {
                "点评" -> {
                    typeNum = "1"
                }
                "测评" -> {
                    typeNum = "2"
                }
                "文章" -> {
                    typeNum = "3"
                }
                "动态" -> {
                    typeNum = "4"
                }
            }
        }
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Adds a 12dp gap above every row, including the first.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = DensityUtil.dp2Px(12)
                }
            })
            itemAnimator = null
            val aty = requireActivity() as DraftAty
            mAdapter.apply {
                loadMoreModule.setOnLoadMoreListener { loadMoreData() }
                // These three child ids are the ones dispatchItemChildClick reacts to.
                addChildClickViewIds(R.id.checkBox, R.id.release, R.id.amend)
                setOnItemChildClickListener(EventDispatcher(this@DraftFgm, aty, 24))
            }
            adapter = mAdapter
            mBinding.swipeRefresh.apply {
                initColors()
                setOnRefreshListener { onRefresh() }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        // The spinner is shown, and load-more is turned off so that a scroll during refresh cannot
        // request page 2 of the old list.
        mBinding.swipeRefresh.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mPageNo = 1
        fetchArticlePageList()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as DraftAty).hindOrShow(isShows)
    }

    fun removeDateFlush(dateList: List<BehaviorBean>) {
        // Removes rows equal to any item in dateList, then redraws the whole list because the
        // removed positions are not tracked.
        mAdapter.data.removeAll(dateList)
        mAdapter.notifyDataSetChanged()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        (requireActivity() as DraftAty).hideLoading()
        // A failed load-more lowers the page again, so a retry asks for the same page:
        // loadMoreData raised 2 to 3, the failure sets it back to 2, and the next attempt requests
        // 3 again.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
            mBinding.swipeRefresh.isEnabled = true
        }
        // A failed refresh stops the spinner and lets the user pull again.
        if (mBinding.swipeRefresh.isRefreshing) {
            mBinding.swipeRefresh.isRefreshing = false
            mBinding.swipeRefresh.isEnabled = true
        }
    }

    /**
     * 计算有多少选中
     */
    fun showCheckNum() {
        (requireActivity() as DraftAty).showNum(mAdapter.data)
    }

    /**
     * 设置是否可以点击
     */
    fun showIsCheck(isShow: Boolean) {
        // In selection mode, refresh and load-more are both turned off so the list cannot change
        // while rows are being checked.
        mAdapter.showCheck(isShow)
        if (isShow) {
            mBinding.swipeRefresh.isEnabled = false
            mAdapter.loadMoreModule.isEnableLoadMore = false
        } else {
            if (mBinding != null) {
                mBinding.swipeRefresh.isEnabled = true
            }
            // Turning load-more back on resets its state, so a list that had reached its end is
            // ended again rather than asking for pages past the last.
            val ended = mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (ended) {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    companion object {
        @JvmStatic
        fun dispatchItemChildClick(fg: DraftFgm, aty: DraftAty, adapter: BaseQuickAdapter<*, *>, view: View, posit: Int): Unit = with(fg) {
            when (view.id) {
                R.id.checkBox -> {
                    // Flips the row's flag, sets the icon on the clicked view directly without
                    // rebinding the row, then sends the full data list to the activity to count
                    // it.
                    mAdapter.getItem(posit).isChecked = !mAdapter.getItem(posit).isChecked
                    (view as ImageView).setImageResource(if (mAdapter.getItem(posit).isChecked) R.drawable.icon_check else R.drawable.no_check)
                    aty.showNum(mAdapter.data)
                }

                R.id.amend -> {
                    // Each groupKey opens its own editor through the result launcher; a null id or
                    // groupKey ends the handler, and an unknown key does nothing.
                    when (mAdapter.data[posit].groupKey) {
                        "1" -> {
                            val id = mAdapter.data[posit].id ?: return@with
                            val groupKey = mAdapter.data[posit].groupKey ?: return@with
                            registerForAtyResult.launch(
                                PushDraftCommentsAty.newIntent(
                                    requireContext(),
                                    id,
                                    groupKey
                                )
                            )
                        }
                        "2" -> {
                            val id = mAdapter.data[posit].id ?: return@with
                            val groupKey = mAdapter.data[posit].groupKey ?: return@with
                            registerForAtyResult.launch(
                                PushDraftEvaluationAty.newIntent(
                                    requireContext(),
                                    id,
                                    groupKey
                                )
                            )
                        }
                        "3" -> {
                            val id = mAdapter.data[posit].id ?: return@with
                            val groupKey = mAdapter.data[posit].groupKey ?: return@with
                            registerForAtyResult.launch(
                                DraftPushArticleAty.newIntent(
                                    requireContext(),
                                    id,
                                    groupKey
                                )
                            )
                        }
                        "4" -> {
                            val id = mAdapter.data[posit].id ?: return@with
                            val groupKey = mAdapter.data[posit].groupKey ?: return@with
                            registerForAtyResult.launch(
                                PushDraftTrendsAty.newIntent(
                                    requireContext(),
                                    id,
                                    groupKey
                                )
                            )
                        }
                    }
                }

                R.id.release -> {
                    // Nothing happens when isFastClick() returns true; otherwise loading is shown
                    // and the item's groupKey and id are sent to draftPublish.
                    if (!isFastClick()) {
                        (requireActivity() as DraftAty).showLoading()
                        mViewModel.draftPublish(JSONObject().apply {
                            this["groupKey"] = mAdapter.getItem(posit).groupKey
                            this["id"] = mAdapter.getItem(posit).id
                        }) {
                            (requireActivity() as DraftAty).hideLoading()
                            // On code 200 the row at the position captured at click time is
                            // removed; any other code shows the server message if there is one.
                            if (it?.code == 200) {
                                mAdapter.data.removeAt(posit)
                                mAdapter.notifyItemRemoved(posit)
                            } else {
                                it?.msg?.let { it1 -> ToastUtil.showShort(requireContext(), it1) }
                            }
                            // The callback returns Unit explicitly as its last expression.
                            Unit
                        }
                    }
                }
            }
        }

        /**
         * Bundle key shared by newInstance and initView.
         */
        private const val CATEGORY_ID = "categoryId"
        /**
         * Only categoryId is written to the arguments; initView reads it back to choose typeNum.
         */
        fun newInstance(categoryId: String = "", types: Int): DraftFgm {
            return DraftFgm().apply {
                arguments = Bundle().also { bundle -> bundle.putString(CATEGORY_ID, categoryId) }
            }
        }
    }
}
