/*
 * Shows a paged list of reviews for the product id stored in CommonMkv, either for one category or
 * for all reviews with a chosen sort order. lazyLoadData starts the first request through
 * onRefresh and fetchPageList, and the view model returns the result through
 * productReviewLiveData. handleData then replaces or extends the adapter list and decides whether
 * load-more may continue. mPageNo is shared by loadMoreData, handleData and requestError, so a
 * failed load-more gives back the page it had claimed. Taps inside a row handle likes, follows,
 * profile opening and sharing, and each one patches the loaded items in place instead of reloading
 * the page.
 */
package com.dratarex.pingwu_android.ui.home.review

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.widget.RadioButton
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IncludeNetworkSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.databinding.ReviewChildHeaderStyleBinding
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DialogUtils

class ReviewChildFragment : BaseFragment<ReviewChildViewModel, IncludeNetworkSwiperefreshRecyclerviewBinding>(
    R.layout.include_network_swiperefresh_recyclerview
) {
    /**
     * mCurrentCount is the number of items now in the adapter, and mTotalCount is the server total
     * from the last page; handleData compares the two to detect the last page.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    /**
     * mPageNo is the page last received, or the page being requested during load-more; it starts
     * at 1.
     */
    private var mPageNo = 1
    /**
     * This is read from CommonMkv once, on first use; while it is null, fetchPageList sends no
     * request at all.
     */
    private val productId: String? by lazy { CommonMkv.productId }
    private val mAdapter: ReviewChildAdapter by lazy lazy@{ ReviewChildAdapter() }
    /**
     * The radio buttons in the header set this to "0" or "1", and it only reaches the request on
     * the all-reviews path of fetchPageList.
     */
    private var sortTypeNum: String = "0" //排序类型

    /**
     * 请求分页数据
     */
    private fun fetchPageList(pageNo: Int = 1) {
        // The category comes from the arguments written by newInstance, where an empty string is
        // the default.
        val categoryId = arguments?.getString(CATEGORY_ID)
        productId?.let {
            // A real category id asks for that category's thread list and ignores the sort type;
            // an empty id or "0" asks for the general list, sorted by sortTypeNum.
            if (categoryId != "" && categoryId != "0") {
                mViewModel.getReviewThreedList(pageNo, it, categoryId!!)
            } else {
                mViewModel.getReviewList(
                    pageNo, it, "", "",
                    sortType = sortTypeNum
                )
            }
        }
    }

    /**
     * 处理分页列表数据
     */
    private fun handleData(pageResponse: PageResponse<ProductReviewBean>) {
        // The page number is taken from the response, so mPageNo follows the server even if it
        // differs from the page that was requested.
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        val listData = pageResponse.list
        mAdapter.apply {
            // Page 1 replaces the whole list, which also drops stale rows after a sort change;
            // later pages are appended.
            if (mPageNo == 1) {
                // 显示空布局
                if (listData.isEmpty()) {
                    // The empty view is only set when the first page has no items; an empty later
                    // page just adds nothing.
                    this.setEmptyView(this.recyclerView.getEmptyView())
                }
                setList(listData)
            } else {
                addData(listData)
            }
            // The count is read after setList or addData, so it covers every page loaded so far.
            mCurrentCount = data.size
            loadMoreModule.run {
                // This turns load-more back on after onRefresh switched it off for the page-1
                // request.
                isEnableLoadMore = true
                // A short page or a full count ends paging. For example, with a total of 25 and
                // pages of 10, pages 1 and 2 call loadMoreComplete, and page 3 returns 5 items
                // (fewer than 10), so loadMoreEnd is called.
                if (listData.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
        // Pull-to-refresh is switched off again after every result, so the header radio buttons
        // and load-more are the only ways to request data again.
        mBinding.swipeRefresh.isEnabled = false
        mBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // The pre-increment claims the next page before the request is made; if the request fails,
        // requestError moves mPageNo back by one so the same page is tried again.
        mBinding.swipeRefresh.isEnabled = false
        fetchPageList(++mPageNo)
    }

    /**
     * 刷新列表数据
     */
    private fun onRefresh() {
        mBinding.swipeRefresh.isRefreshing = false
        // Load-more stays off while page 1 is in flight, so scrolling cannot start a request for a
        // later page that would race the refresh; handleData turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList()
    }


    companion object {
        private const val CATEGORY_ID = "categoryId"
        /**
         * The default empty id selects the all-reviews request in fetchPageList and, in initView,
         * always keeps the sort header.
         */
        fun newInstance(categoryId: String = ""): ReviewChildFragment {
            val fragment = ReviewChildFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The observer is tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to this binding.
        mViewModel.productReviewLiveData.observe(viewLifecycleOwner, Observer {
            it.let {
                //关闭动画
                mBinding.setVisible(false)
                (requireActivity() as NetworkReviewActivity).closeShowLoading()
                // A null result still hides the loading state, but it leaves the list and paging
                // fields unchanged.
                if (it != null) {
                    handleData(it)
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.emptyImage.loadGif(R.drawable.placeholder_404)
        mBinding.setVisible(true)

        val reviewChildHeader = DataBindingUtil.inflate<ReviewChildHeaderStyleBinding>(
            layoutInflater, R.layout.review_child_header_style, null, false
        )
        // Either choice sets the sort type before onRefresh runs, so the new page-1 request
        // already uses the new order; the checked button is shown in bold.
        reviewChildHeader.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.radio_button4 -> {
                    sortTypeNum = "0"
                    onRefresh()
                    radioGroup.findViewById<RadioButton>(R.id.radio_button4).typeface = Typeface.DEFAULT_BOLD
                    radioGroup.findViewById<RadioButton>(R.id.radio_button5).typeface = Typeface.DEFAULT

                }
                R.id.radio_button5 -> {
                    sortTypeNum = "1"
                    radioGroup.findViewById<RadioButton>(R.id.radio_button4).typeface = Typeface.DEFAULT
                    radioGroup.findViewById<RadioButton>(R.id.radio_button5).typeface = Typeface.DEFAULT_BOLD
                    onRefresh()
                }
            }
        }
        // The sort header is removed when the stored review index is non-zero and a category id
        // was given; in every other case it is added as an adapter header, and headerLayoutCount
        // then offsets the positions that are passed to notify calls.
        mBinding.run {
            swipeRefresh.isEnabled = false
            val linearLayoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = linearLayoutManager
            //筛选
            if (CommonMkv.getReviewIndex() != 0 && arguments?.getString(CATEGORY_ID) != "") mAdapter.removeHeaderView(reviewChildHeader.root) else mAdapter.addHeaderView(reviewChildHeader.root)
            //加载更多
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // This requests page mPageNo + 1 through loadMoreData.
                loadMoreData()
            }
            mAdapter.apply {
                // Only these child views report clicks to setOnItemChildClickListener; a child id
                // that is not registered here never reaches the when below.
                addChildClickViewIds(
                    R.id.userNameTv,
                    R.id.likeTv,
                    R.id.fansTv,
                    R.id.imageView18,
                    R.id.shareTv
                )   //子view点击
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.likeTv -> { //点赞
                            // isFastClick stops repeated taps from sending the same request twice.
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    // An item that is already liked sends flag 1, which unlikes
                                    // it, and any other item sends 0; the view stays disabled
                                    // until the callback runs, which blocks overlapping requests
                                    // for the same row.
                                    if (getItem(position).userLike) {
                                        view.isEnabled = false
                                        getItem(position).id?.let {
                                            mViewModel.likeOrUnLike(
                                                it,
                                                "1",
                                                1,
                                                code = System.currentTimeMillis().toString()
                                            ) {
                                                view.isEnabled = true
                                                // The count is changed locally by one instead of
                                                // being fetched again. For example, a likeNum of "7"
                                                // becomes "6" here, or "8" in the like branch below.
                                                getItem(position).likeNum?.toInt()?.run { getItem(position).likeNum = (this - 1).toString() }
                                                getItem(position).userLike = false
                                                // getItem takes a data index, while
                                                // notifyItemChanged takes an adapter position;
                                                // headerLayoutCount skips the header row when
                                                // initView adds one with addHeaderView.
                                                notifyItemChanged(position + headerLayoutCount)
                                            }
                                        }
                                    } else {
                                        view.isEnabled = false
                                        getItem(position).id?.let {
                                            mViewModel.likeOrUnLike(
                                                it,
                                                "1",
                                                0,
                                                code = System.currentTimeMillis().toString()
                                            ) {
                                                view.isEnabled = true
                                                getItem(position).likeNum?.toInt()?.run { getItem(position).likeNum = (this + 1).toString() }
                                                getItem(position).userLike = true
                                                notifyItemChanged(position + headerLayoutCount)
                                            }
                                        }
                                    }
                                } else {
                                    // When logged out, the login screen opens if CommonMkv.status
                                    // is true; otherwise toTsDialog is shown, and its two
                                    // callbacks record true or false through saveStatus.
                                    if (CommonMkv.status) OneKeyLoginActivity.launch(requireActivity()) else {
                                        requireActivity().toTsDialog({
                                                CommonMkv.saveStatus(true)
                                            },
                                            {
                                                CommonMkv.saveStatus(false)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        R.id.fansTv -> { //关注TA
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    this@ReviewChildFragment.let {
                                        // fans == 1 is treated as not yet following, so tapping
                                        // sends a follow request; any other value goes through the
                                        // unfollow confirmation first.
                                        if (getItem(position).user?.fans == 1) {
                                            getItem(position).user?.id?.let { s ->
                                                mViewModel.followMe(
                                                    s, true, code = System.currentTimeMillis().toString()
                                                ) {
                                                    getItem(position).user?.fans = 2
                                                    // The same author can own several loaded reviews, so
                                                    // each item with a matching user id is updated, and
                                                    // the whole list is redrawn rather than one row.
                                                    data.forEach {
                                                        if (it.user?.id == getItem(position).user?.id) {
                                                            it.user?.fans = 2
                                                        }
                                                    }
                                                    mAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        } else {
                                            getItem(position).user?.name?.let { name ->
                                                DialogUtils.unfollow(requireContext(), name) {
                                                    getItem(position).user?.id?.let { s ->
                                                        mViewModel.followMe(
                                                            s, false, code = System.currentTimeMillis().toString()
                                                        ) {
                                                            // After an unfollow succeeds, every review by that
                                                            // user is set back to fans = 1, which mirrors the
                                                            // follow branch.
                                                            getItem(position).user?.fans = 1
                                                            data.forEach {
                                                                if (it.user?.id == getItem(position).user?.id) {
                                                                    it.user?.fans = 1
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    OneKeyLoginActivity.launch(requireActivity())
                                }
                            }
                        }
                        R.id.userNameTv, R.id.imageView18 -> {    //用户头像
                            if (!isFastClick()) {
                                // Only reviews with anonymous == 0 open the author's profile;
                                // anonymous reviews ignore taps on the name and avatar.
                                if (mAdapter.data[position].anonymous == 0)// 匿名不能点击
                                    UserDetailsAty.launch(
                                        requireContext(),
                                        userId = getItem(position).user?.id!!,
                                        permitDelete = getItem(position).user?.permitDelete!!
                                    )
                            }
                        }
                        R.id.shareTv -> { //分享
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin()) {
                                    getItem(position).id?.let {
                                        // The share dialog opens only when the share data comes
                                        // back non-null.
                                        mViewModel.getShareModule(it, getItem(position).groupKey) { share ->
                                            if (share != null) {
                                                requireActivity().shareModelDialog(
                                                    requireActivity(),
                                                    getItem(position).groupKey,
                                                    getItem(position).id,
                                                    share, getItem(position),
                                                    deleteClick = { id, groupKey ->
                                                        requireContext().deleteDialog {
                                                            // The delete request wraps a single behavior entry
                                                            // in a list, placed under the key "behavior" in a
                                                            // fastjson JSONObject that is used as the parameter
                                                            // map.
                                                            val behaviors = ArrayList<BehaviRemoveBean>()
                                                            behaviors.add(
                                                                BehaviRemoveBean(
                                                                    id, groupKey
                                                                )
                                                            )
                                                            val paramsPro: MutableMap<String, Any> = JSONObject()
                                                            paramsPro["behavior"] = behaviors
                                                            mViewModel.removePublish(paramsPro) {
                                                                // The row is removed at the position captured when
                                                                // the share button was tapped, and the header offset
                                                                // is added when the removal is reported.
                                                                mAdapter.data.removeAt(position)
                                                                mAdapter.notifyItemRemoved(position + mAdapter.headerLayoutCount)
                                                            }
                                                        }
                                                    }, shareUrlClick = { id, groupKey ->
                                                        (requireActivity() as BaseActivity<*, *>).showLoading()
                                                        mViewModel.getShareLink(id = id, groupKey = groupKey) { link ->
                                                            (requireActivity() as BaseActivity<*, *>).hideLoading()
                                                            // The loading indicator from BaseActivity is hidden
                                                            // before linkSave receives the fetched link; this
                                                            // also requires the host to extend BaseActivity.
                                                            requireActivity().linkSave(link, id, groupKey)
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    if (CommonMkv.status) OneKeyLoginActivity.launch(requireActivity()) else {
                                        requireActivity().toTsDialog({
                                                CommonMkv.saveStatus(true)
                                            },
                                            {
                                                CommonMkv.saveStatus(false)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                //item点击
                setOnItemClickListener { adapter, view, position ->
                    val data = getItem(position)
                    // Only reviews with a non-empty id and a non-empty productId open the detail
                    // screen.
                    if (data.id != "" && data.productId != "") {
                        ReviewChildDetailsActivity.launch(requireContext(), data.id)
                    }
                }
            }
            // The adapter is attached only after the header, the listeners and the child click ids
            // have been set up.
            recyclerView.adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load goes through onRefresh, so it always starts at page 1 with load-more
        // turned off.
        onRefresh()
    }



    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more rolls back the page counter and shows the load-more failure
        // state; a failed page-1 request only hides the loading animation.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        //关闭动画
        mBinding.setVisible(false)
        (requireActivity() as NetworkReviewActivity).closeShowLoading()
    }
}
