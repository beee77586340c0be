/*
 * Shows a paged feed of find items in a swipe-to-refresh RecyclerView, and handles follow, like
 * and share actions on each row. A load starts in lazyLoadData, onRefresh, flush or loadMoreData;
 * each goes through fetchPageList to the view model. The view model's result comes back through
 * pageListLiveData: a page is passed to handlePageData, while null, like requestError, ends in
 * restoreListState. These steps share mPageNo, mTotalCount and mCurrentCount, which decide when
 * load-more ends. initView must run before the first emission, because the observer hides the
 * lateinit skeleton screen that initView assigns.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.mine.BehaviRemoveBean
import com.dratarex.pingwu_android.ext.deleteDialog
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.share.ShareListener
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.shareModelDialog
import com.dratarex.pingwu_android.util.DialogUtils
import com.tencent.tauth.Tencent

/**
 * Uses DynamicFragmentViewModel for requests and the shared swipe-refresh/RecyclerView layout
 * binding.
 */
class DynamicFragment :
    BaseFragment<DynamicFragmentViewModel, IncludeSwiperefreshRecyclerviewBinding>(
        R.layout.include_swiperefresh_recyclerview
    ) {
    companion object {
        fun newInstance(): DynamicFragment {
            return DynamicFragment()
        }
    }

    /**
     * Total item count reported by the server; compared with mCurrentCount to detect the last
     * page.
     */
    private var mTotalCount = 0

    /**
     * Number of rows in the adapter after the latest page was applied.
     */
    private var mCurrentCount = 0

    /**
     * Assigned in initView and hidden on the first pageListLiveData emission; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rmRecyclerViewSkeletonScreen: SkeletonScreen

    /**
     * Current page number; loadMoreData increments it before the request and restoreListState
     * decrements it if that request fails.
     */
    private var mPageNo = 1

    /**
     * With no argument this requests page 1, as lazyLoadData does.
     */
    private fun fetchPageList(pageNo: Int = 1) {
        mViewModel.fetchPageList(pageNo)
    }


    /**
     * The same adapter is passed to the RecyclerView and wrapped by the skeleton screen.
     */
    private val mAdapter: DynamicFragmentAdapter by lazy { DynamicFragmentAdapter() }
    /**
     * Page 1 replaces the list and later pages are appended. With a total of 25 and pages of 10,
     * page 2 leaves 20 rows and load-more continues; page 3 returns 5 rows, which is under 10, so
     * loadMoreEnd is called.
     */
    private fun handlePageData(pageResponse: PageResponse<FindListBean>) {
        mPageNo = pageResponse.currentPage
        val dataList = pageResponse.list
        mTotalCount = pageResponse.total.toInt()
        mAdapter.run {
            if (mPageNo == 1) {
                // The empty view is set only for an empty first page, but setList still runs so
                // stale rows are cleared.
                if (dataList.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                this.setList(dataList)
            } else {
                addData(dataList)
            }
            mCurrentCount = data.size
            val loadMoreModule = loadMoreModule
            // Turns load-more back on, because onRefresh and flush switch it off while a
            // first-page request runs.
            loadMoreModule.isEnableLoadMore = true
            // Either test ends paging: a short page, or a row count equal to the total (for
            // example 20 of 20).
            if (dataList.size < 10 || mCurrentCount == mTotalCount) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
            // Re-enables swipe, which loadMoreData disabled, and stops the refresh spinner.
            mBinding.swiperefreshlayout.apply {
                isEnabled = true
                isRefreshing = false
            }
        }
    }

    /**
     * Swipe is disabled so a refresh cannot start while a page is being appended. The page number
     * is incremented before the request, and restoreListState undoes this on failure.
     */
    private fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        fetchPageList(++mPageNo)
    }

    /**
     * Load-more is switched off during a refresh so the two requests cannot overlap;
     * handlePageData switches it back on.
     */
    private fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchPageList(1)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // A null value means the request failed. The list state is then restored instead of
        // changing data.
        mViewModel.pageListLiveData.observe(viewLifecycleOwner, {
            // The skeleton is hidden on every emission, including failures, so placeholders never
            // stay on screen.
            rmRecyclerViewSkeletonScreen.hide()
            it?.let {
                handlePageData(it)
            } ?: restoreListState()
        })
        App.appViewModel.shareArticleEvent.observe(this) {
        }

        App.appViewModel.userEvent.observe(this) {


        }

    }

    /**
     * Public refresh entry point: scrolls to the top and reloads page 1 with the spinner visible,
     * as onRefresh does.
     */
    fun flush() {
        mBinding.swiperefreshlayout.apply {
            initColors()
            mBinding.recyclerView.scrollToPosition(0)
            isRefreshing = true
            mAdapter.loadMoreModule.isEnableLoadMore = false
            fetchPageList(1)
        }
    }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, the notifyItemChanged and notifyDataSetChanged calls below
            // redraw rows without change animations.
            itemAnimator = null
            mAdapter.run {

                loadMoreModule.setOnLoadMoreListener { loadMoreData() }

                // Tapping a row opens its details by the item id.
                setOnItemClickListener { _, _, position ->
                    val id = getItem(position).id
                    DynamicDetailsActivity.launch(context,id)

                }
                // Only these child views are registered, so the child click listener fires for
                // them alone.
                addChildClickViewIds(
                        R.id.circle_img,
                        R.id.fl_fans,
                        R.id.flLoveIcon,
                        R.id.flShareIcon,
                    )
                setOnItemChildClickListener { _, view, i ->
                    when (view.id) {
                        R.id.circle_img -> {
                            // The user page opens only when the row's user and its id are
                            // non-null.
                            mAdapter.getItem(i).user?.id?.let { userId ->
                                UserDetailsAty.launch(requireContext(), userId, mAdapter.getItem(i).user!!.permitDelete)
                            }


                        }
                        //关注，取关
                        R.id.fl_fans -> {
                            // The fast-click check drops rapid repeat taps, so duplicate follow
                            // requests are not sent.
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin) {

                                    // A fans value of 1 or 3 sends a follow request (true). A
                                    // value of 2 or 4 first shows an unfollow confirmation and
                                    // then sends false. Any other value, or null, does nothing.
                                    when (mAdapter.getItem(i).user?.fans) {
                                        1,3 ->
                                            mAdapter.getItem(i).user?.id?.let { userId ->
                                                mViewModel.followMe(userId,  true, "${System.currentTimeMillis()}") {
                                                    // The fans value returned by the server is copied to
                                                    // every row by the same user, so all of that user's
                                                    // posts update together. This is why the whole list
                                                    // is notified.
                                                    mAdapter.getItem(i).user?.fans =  it
                                                    for (item in mAdapter.data){
                                                        if (item.user?.id==mAdapter.getItem(i).user?.id){
                                                            item.user?.fans=it
                                                        }
                                                    }
                                                    mAdapter.notifyDataSetChanged()
                                                 }
                                            }

                                        2 ,4 ->
                                            mAdapter.getItem(i).user?.name?.let { name ->
                                                DialogUtils.unfollow(requireContext(), name) {
                                                    mAdapter.getItem(i).user?.id?.let { userId ->
                                                        mViewModel.followMe(userId,  false,"${System.currentTimeMillis()}") {
                                                            mAdapter.getItem(i).user?.fans =    it
                                                            for (item in mAdapter.data){
                                                                if (item.user?.id==mAdapter.getItem(i).user?.id){
                                                                    item.user?.fans=it
                                                                }
                                                            }
                                                            mAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                }
                                            }
                                    }

                                } else {
                                    // When logged out and no status is saved as true, a dialog
                                    // runs; its two callbacks save true or false. After true is
                                    // saved, later taps open one-key login instead.
                                    if (!CommonMkv.status) {
                                        requireActivity().toTsDialog({
                                            CommonMkv.saveStatus(true)
                                        }, {
                                            CommonMkv.saveStatus(false)
                                        })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }

                                }
                            }

                        }
                        //点赞，取消点赞
                        R.id.flLoveIcon -> {
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin) {
                                    // Toggles the like. A liked row sends type 1 and lowers the
                                    // count, for example "5" becomes "4"; otherwise type 0 raises
                                    // it. The button stays disabled until the callback runs, which
                                    // blocks double submission.
                                    if (mAdapter.getItem(i).userLike == true) {
                                        view.isEnabled = false

                                        mViewModel.likeOrUnLike(mAdapter.getItem(i).id, mAdapter.getItem(i).groupKey, 1, "${System.currentTimeMillis()}") {
                                            view.isEnabled = true
                                            mAdapter.getItem(i).likeNum = (mAdapter.getItem(i).likeNum.toInt() - 1).toString()
                                            mAdapter.getItem(i).userLike = false
                                            // Uses position i captured at click time to refresh
                                            // that row.
                                            mAdapter.notifyItemChanged(i)
                                        }
                                    } else {
                                        view.isEnabled = false

                                        mViewModel.likeOrUnLike(mAdapter.getItem(i).id, mAdapter.getItem(i).groupKey, 0, "${System.currentTimeMillis()}") {
                                            view.isEnabled = true
                                            mAdapter.getItem(i).likeNum = (mAdapter.getItem(i).likeNum.toInt() + 1).toString()
                                            mAdapter.getItem(i).userLike = true
                                            mAdapter.notifyItemChanged(i)

                                        }
                                    }
                                } else {
                                    if (!CommonMkv.status) {

                                        requireActivity().toTsDialog({
                                            CommonMkv.saveStatus(true)
                                        }, {
                                            CommonMkv.saveStatus(false)
                                        })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }
                                }
                            }

                        }
                        //转发
                        R.id.flShareIcon -> {
                            if (!isFastClick()) {
                                if (CommonMkv.isLogin) {
                                    // Fetches share data first. A null result shows nothing;
                                    // otherwise the share dialog gets two callbacks, one to delete
                                    // the post and one to save its link.
                                    mViewModel.getShareModule(mAdapter.getItem(i).id, mAdapter.getItem(i).groupKey) {
                                        if (it != null) {
                                            requireActivity().shareModelDialog(
                                                requireActivity(), mAdapter.getItem(i).groupKey, mAdapter.getItem(i).id, it,mAdapter.getItem(i), { id, groupKey ->
                                                    requireContext().deleteDialog {
                                                        // The delete request body holds a single-element
                                                        // behavior list with this post's id and groupKey.
                                                        val list = arrayListOf<BehaviRemoveBean>()
                                                        list.add(BehaviRemoveBean(id, groupKey))

                                                        // fastjson's JSONObject is used through its
                                                        // MutableMap interface to build the request
                                                        // parameters.
                                                        val params: MutableMap<String, Any> = JSONObject()
                                                        params["behavior"] = list
                                                        mViewModel.removePublish(params) {
                                                            // The row holding this post is looked up again and
                                                            // removed once the server confirms deletion.
                                                            val index = mAdapter.data.indexOfFirst { item -> item.id == id && item.groupKey == groupKey }
                                                            if (index >= 0) {
                                                                mAdapter.data.removeAt(index)
                                                                mAdapter.notifyItemRemoved(index)
                                                            }
                                                        }

                                                    }
                                                },
                                                { id,key->
                                                    (requireActivity() as BaseActivity<*,*>).showLoading()
                                                    // The loading indicator shown above is hidden when
                                                    // the link returns; requestError also hides it on
                                                    // failure.
                                                    mViewModel.getShareLink(id,key){
                                                        (requireActivity() as BaseActivity<*,*>).hideLoading()
                                                        requireActivity().linkSave(it,id,key)
                                                    }
                                                }
                                            )

                                        }
                                    }
                                } else {
                                    if (!CommonMkv.status) {

                                        requireActivity().toTsDialog({
                                            CommonMkv.saveStatus(true)
                                        }, {
                                            CommonMkv.saveStatus(false)
                                        })
                                    } else {
                                        OneKeyLoginActivity.launch(requireActivity())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is attached only after all of its listeners are set up.
            adapter = mAdapter
        }
        mBinding.swiperefreshlayout.apply {
            initColors()
            setOnRefreshListener { onRefresh() }
        }

        // skeleton placeholder shown until the first page arrives
        rmRecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen.Builder(mBinding.recyclerView).apply {
            // Ten placeholder rows of item_skeleton_find, with a shimmer angle of 20 and a
            // duration of 1000 ms; frozen(true) keeps the list from scrolling while they are
            // shown.
            load(R.layout.item_skeleton_find)
            adapter(mAdapter)
            angle(20)
            duration(1000)
            count(10)
            configure()
            frozen(true)
        }.show()
    }

    /**
     * The first page loads lazily, when the fragment first becomes visible, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        fetchPageList()
    }






    /**
     * Passes the activity result to the Tencent SDK with a ShareListener, so share callbacks are
     * delivered; the intent is also logged as JSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("0000144",Gson().toJson(data))
        Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                ShareListener()
        )
    }
    /**
     * Handles any request failure: hides loading left by the share-link flow, stops the spinner
     * and restores list state.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        (requireActivity() as BaseActivity<*, *>).hideLoading()
        mBinding.swiperefreshlayout.isRefreshing = false
        restoreListState()
    }

    /**
     * If a load-more was running, the page number goes back and loadMoreFail lets the user retry.
     * For example, page 2 becomes 3 on load-more, returns to 2 on failure, and the retry asks for
     * 3 again. Otherwise the failure came from a refresh, so load-more is turned back on.
     */
    private fun restoreListState() {
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

}
