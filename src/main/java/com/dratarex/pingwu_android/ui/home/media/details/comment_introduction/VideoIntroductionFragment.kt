/*
 * Shows a media's introduction header above a paged list of related medias, which the view model
 * loads with type 2 for the product id taken from the arguments. onRefresh asks for the default
 * page and turns load-more off. loadMoreData raises mPageNo and turns pull-to-refresh off.
 * handleData receives each page from the observed pageListLiveData, places it and turns both back
 * on, while requestError rolls back a failed load-more. Create the fragment through newInstance,
 * because the lazy argument properties throw when either argument is missing.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.initColors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.HeaderVideoIntroductionLayoutBinding
import com.dratarex.pingwu_android.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ui.adapter.VideoClassMediasAdapter
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity
import com.dratarex.pingwu_android.util.LiveDataBus

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class VideoIntroductionFragment :
    BaseFragment<VideoIntroductionViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * Holds the page number last reported by the server; loadMoreData raises it before a request
     * and requestError lowers it again if that request fails.
     */
    private var mPageNo = 0
    /**
     * mCurrentCount is the adapter's item count after each page and mTotalCount the server's
     * total; handleData ends load-more once they are equal.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private val mAdapter: VideoClassMediasAdapter by lazy { VideoClassMediasAdapter() }
    /**
     * Read on first access only; with no arguments or a missing entry, the cast here or the !!
     * below throws, so newInstance must have set both before initView runs.
     */
    private val productMedias: MediasBean by lazy { arguments?.getSerializable("mMediasBean") as MediasBean }
    private val mProductId: String by lazy { arguments?.getString("mProductId")!! }

    companion object {
        /** RoutedIntroObserver branch 27 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun dispatchToObserver(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        /**
         * Stores both values under the exact keys that productMedias and mProductId read back, so
         * the key strings in both places must stay identical.
         */
        fun newInstance(mMediasBean: MediasBean, mProductId: String): VideoIntroductionFragment {
            val fragment = VideoIntroductionFragment()
            Log.e("000", "---" + Gson().toJson(mMediasBean))
            val bundle = Bundle()
            bundle.putSerializable("mMediasBean", mMediasBean)
            bundle.putString("mProductId", mProductId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * onRefresh passes nothing and so asks for page 0; loadMoreData passes the already incremented
     * page number.
     */
    private fun fetchPageList(
        pageNo: Int = 0,
    ) {
        mProductId?.let {
            mViewModel.fetchPageList(
                pageNo = pageNo,
                id = it,
                type = 2
            )
        }
    }


    /**
     * Replaces the list when the response reports page 1 and appends otherwise. With pages of 10
     * and a total of 25, page 1 brings 10 items: the count of 10 is below 25 and the page is full,
     * so loadMoreComplete runs. Page 3 brings 5 items, fewer than 10, so loadMoreEnd runs. With a
     * total of 20, loading ends after page 2 because the count matches.
     */
    private fun handleData(pageResponse: PageResponse<MediasBean>) {
        mPageNo = pageResponse.currentPage
        mTotalCount = pageResponse.total
        val data = pageResponse.list
        with(mAdapter) {
            if (mPageNo == 1) {
                // An empty first page shows the empty view, and headerWithEmptyEnable keeps the
                // header visible above it.
                if (data.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(data)
            } else {
                addData(data)
            }
            mCurrentCount = mAdapter.data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // A short page or a full list means there is nothing more to load
                if (data.size < 10 || mCurrentCount == mTotalCount)
                    loadMoreEnd()
                else
                    loadMoreComplete()
            }
        }
        // Runs for every page: it undoes the disable set by loadMoreData and stops the spinner
        // started by onRefresh.
        mBinding.swiperefreshlayout.isEnabled = true
        mBinding.swiperefreshlayout.isRefreshing = false
    }


    /**
     * Turning pull-to-refresh off stops a refresh from starting while this page loads; handleData
     * or requestError turns it back on.
     */
    fun loadMoreData() {
        mBinding.swiperefreshlayout.isEnabled = false
        fetchPageList(++mPageNo)
    }

    /**
     * A null title, publish time or view count leaves that view's layout text unchanged; the view
     * count is shown after a fixed text prefix.
     */
    private fun setHeaderData(introductionHeader: HeaderVideoIntroductionLayoutBinding, bean: MediasBean) {
        val titleView = introductionHeader.root.findViewById<TextView>(R.id.tv_title)
        val publishTimeView = introductionHeader.root.findViewById<TextView>(R.id.tv_publish_time)
        val viewNumView = introductionHeader.root.findViewById<TextView>(R.id.tv_view_num)

        bean.title?.let { titleView.text = it }
        bean.publishTime?.let { publishTimeView.text = it }
        bean.viewNum?.let { viewNumView.text = "播放量${it}"}
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            // Null values are skipped, so handleData only ever receives a real response.
            pageListLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    handleData(
                        it
                    )
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initView() {
        mBinding.constraintLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), com.just.agentweb.R.color.white))

        // Inflated with no parent because addHeaderView below attaches its root to the adapter.
        val header =
            DataBindingUtil.inflate<HeaderVideoIntroductionLayoutBinding>(
                layoutInflater,
                R.layout.header_video_introduction_layout,
                null,
                false
            )

        setHeaderData(header, productMedias)

        // Pull-to-refresh is only allowed while the outer header is fully expanded
        LiveDataBus.instance.with<Int>("verticalOffset")
            .observe(viewLifecycleOwner) { integer ->
                with(mBinding) {
                    // A non-negative offset enables the swipe layout, and a negative one disables
                    // it.
                    swiperefreshlayout.isEnabled = integer >= 0
                }
            }

        mBinding.apply {
            recyclerView.run {
                mAdapter.run {
                    headerWithEmptyEnable = true
                    addHeaderView(header.root)
                    layoutManager = LinearLayoutManager(requireContext())
                    loadMoreModule.apply {
                        setOnLoadMoreListener { loadMoreData() }
                    }
                    // Opens the details screen for the tapped media with the same product id, then
                    // finishes the current activity.
                    setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
                        OfficialVideoDetailsActivity.launch(requireContext(), getItem(i),mProductId)
                        requireActivity().finish()
                    }
                    adapter = mAdapter
                }
            }
            swiperefreshlayout.apply {
                initColors()
                setOnRefreshListener {
                    onRefresh()
                }
            }
        }
    }

    /**
     * The first lazy load runs a full refresh.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun onRefresh() {
        mBinding.swiperefreshlayout.isRefreshing = true
        // Load-more stays off while a refresh is running; handleData turns it on again.
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = false
        }
        fetchPageList()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more is undone here. The page number goes back so the next load-more
        // asks for the same page, the module shows its failure state and pull-to-refresh is
        // enabled again. Refresh errors are left to the base class alone.
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
            mBinding.swiperefreshlayout.isEnabled = true
        }
    }

}
