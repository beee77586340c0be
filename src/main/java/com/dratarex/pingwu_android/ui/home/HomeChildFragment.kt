/*
 * Shows a paged product list for one category id, with an empty id when the fragment is made
 * without arguments. Page 1 is requested on start, on refresh and by flush, and later pages come
 * from the list's load-more. Every page arrives through articlePageListLiveData into
 * handlePageData, which decides between replacing and appending and whether more pages remain.
 * mPageNo holds the last page delivered and is the base for the next request. Refresh and
 * load-more are kept apart: flush turns load-more off and loadMoreData turns the swipe off, and
 * handlePageData or requestError turns them back on.
 */
package com.dratarex.pingwu_android.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.ext.toJson
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.HomeHeaderStyleBinding
import com.dratarex.pingwu_android.databinding.HomeSwiperefreshRecyclerviewBinding
import com.dratarex.pingwu_android.entity.common.HomeBannerBean
import com.dratarex.pingwu_android.entity.home.HomeProductBean
import com.dratarex.pingwu_android.entity.home.HomeTitleBean
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty
import com.dratarex.pingwu_android.ui.home.diamond.brand.FindBrandAty
import com.dratarex.pingwu_android.ui.home.diamond.news.NewsAty
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkAty
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingAty
import com.dratarex.pingwu_android.ui.home.diamond.trend.TrendCheckProductAty
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * One page of the home tabs: the products of one category (all products for the first page), with
 * pull-to-refresh and load more. The first page also carries the diamond header: the six entry
 * screens and the banner of the home index.
 */
class HomeChildFragment :
    BaseFragment<HomeChildViewModel, HomeSwiperefreshRecyclerviewBinding>(R.layout.home_swiperefresh_recyclerview) {

    companion object {
        /**
         * The argument key under which newInstance(id) stores the category id that mId reads back.
         */
        private const val KEY_ID = "id"

        /**
         * Leaves arguments unset, so mId becomes the empty string and this page gets the header.
         */
        fun newInstance() = HomeChildFragment()

        fun newInstance(id: String) = HomeChildFragment().apply {
            arguments = Bundle().apply { putString(KEY_ID, id) }
        }

        // HomeChildClickListener's branches 0 to 5, one per diamond header entry.
        @JvmStatic
        fun onMoreClick(fragment: HomeChildFragment, view: View) = NewsAty.launch(fragment.requireContext())

        @JvmStatic
        fun onSortClick(fragment: HomeChildFragment, view: View) = RankingAty.launch(fragment.requireContext())

        @JvmStatic
        fun onFilterClick(fragment: HomeChildFragment, view: View) = FindBrandAty.launch(fragment.requireContext())

        @JvmStatic
        fun onTabClick(fragment: HomeChildFragment, view: View) = ProductPkAty.launch(fragment.requireContext())

        @JvmStatic
        fun onHeaderClick(fragment: HomeChildFragment, view: View) = AskListAty.launch(fragment.requireContext())

        @JvmStatic
        fun onBannerClick(fragment: HomeChildFragment, view: View) = TrendCheckProductAty.launch(fragment.requireContext())

        // HomeChildObserver's branches hand the observed value to the callback.
        @JvmStatic
        fun observeList(obj: Any?, function1: Function1<Any?, Unit>) = function1.invoke(obj)

        /**
         * Like observeList, these pass obj on unchanged, with no null check or cast.
         */
        @JvmStatic
        fun observeItems(obj: Any?, function1: Function1<Any?, Unit>) = function1.invoke(obj)

        @JvmStatic
        fun observeStatus(obj: Any?, function1: Function1<Any?, Unit>) = function1.invoke(obj)

        @JvmStatic
        fun observeEvent(obj: Any?, function1: Function1<Any?, Unit>) = function1.invoke(obj)
    }

    /**
     * Read once, on first use; a missing argument or key yields the empty string.
     */
    private val mId by lazy { arguments?.getString(KEY_ID) ?: "" }

    /**
     * Set only from the response's currentPage, never when a request is sent. A failed load-more
     * therefore asks for the same next page again.
     */
    private var mPageNo = 1

    private val mAdapter: HomeProductAdapter by lazy { HomeProductAdapter() }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Each load-more request asks for mPageNo + 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        mBinding.swipeRefresh.setOnRefreshListener { flush() }
        // Only the first page (no category id) has the diamond header.
        if (mId.isEmpty()) {
            val header = DataBindingUtil.inflate<HomeHeaderStyleBinding>(
                layoutInflater, R.layout.home_header_style, mBinding.recyclerView, false
            )
            // In branch order: 看新品, 看排行, 找品牌, 比产品, 咨询, 看走势 (the ids' initials).
            listOf(header.clKxp, header.clKph, header.clZpp, header.clBcp, header.clZx, header.clKzs)
                .forEachIndexed { i, entry -> entry.setOnClickListener(HomeChildClickListener(this, i)) }
            mAdapter.addHeaderView(header.root)
            // The response is turned into JSON and parsed again as HomeTitleBean, so only its
            // banner list is used. A new banner adapter is set on each call.
            mViewModel.getProjectBannerListApi {
                val banners = Gson().fromJson(it.toJson(), HomeTitleBean::class.java).banner
                val bannerAdapter = object : BannerImageAdapter<HomeBannerBean>(banners) {
                    override fun onBindView(holder: BannerImageHolder, data: HomeBannerBean, position: Int, size: Int) {
                        holder.imageView.load(data.photoUrl)
                    }
                }
                // A banner click first asks the view model for the URL of that banner's id, and
                // opens the web screen only when that callback runs.
                bannerAdapter.setOnBannerListener { data, _ ->
                    mViewModel.getBannerUrl(data.id.toString()) { url ->
                        ActivityWbeAty.launch(requireContext(), url)
                    }
                }
                header.ybBanner.setAdapter(bannerAdapter)
            }
        }
        // Runs for every page, header or not, with mId as the category.
        mViewModel.fetchProjectPageList(1, mId)
    }

    override fun createObserve() {
        super.createObserve()
        // Only non-null values reach handlePageData. The unchecked cast assumes the live data
        // carries PageResponse<HomeProductBean>.
        mViewModel.articlePageListLiveData.observe(viewLifecycleOwner, HomeChildObserver(0) { page: Any? ->
            @Suppress("UNCHECKED_CAST")
            (page as PageResponse<HomeProductBean>?)?.let { handlePageData(it) }
        })
    }

    private fun handlePageData(pageResponse: PageResponse<HomeProductBean>) {
        mPageNo = pageResponse.currentPage
        val dataList = pageResponse.list
        mAdapter.run {
            // Page 1 replaces the list, later pages append.
            if (mPageNo == 1) {
                if (dataList.isEmpty()) {
                    // The empty view is set only for an empty page 1. setList still runs and
                    // clears any rows from before.
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(dataList)
            } else {
                addData(dataList)
            }
            loadMoreModule.isEnableLoadMore = true
            // Paging ends on a short page or once the list holds total items. If PAGE_SIZE were 10
            // and total 23, pages of 10, 10 and 3 arrive: after page 2 there are 20 < 23 rows and
            // 10 is not short, so loading goes on; page 3 is short, so it ends.
            if (dataList.size < HomeChildViewModel.PAGE_SIZE || data.size >= pageResponse.total) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
        // After any delivered page the spinner stops and pull-to-refresh is allowed again.
        mBinding.swipeRefresh.apply {
            isEnabled = true
            isRefreshing = false
        }
    }

    private fun loadMoreData() {
        // No refresh while a later page loads; handlePageData or a failed load turns it back on.
        mBinding.swipeRefresh.isEnabled = false
        mViewModel.fetchProjectPageList(mPageNo + 1, mId)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed refresh stops its spinner and gives back the list's paging that flush turned off.
        if (mBinding.swipeRefresh.isRefreshing) {
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        // Marks the load as failed so the list can offer a retry, and gives back the swipe that
        // loadMoreData turned off.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
            mBinding.swipeRefresh.isEnabled = true
        }
    }

    /**
     * Back to the top and page 1 with the spinner showing, as a pull-to-refresh does.
     */
    fun flush() {
        mBinding.recyclerView.scrollToPosition(0)
        mBinding.swipeRefresh.isRefreshing = true
        // With load-more off, a request for a later page cannot run during the page-1 reload;
        // handlePageData turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchProjectPageList(1, mId)
    }
}
