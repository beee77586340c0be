/*
 * Shows product search results in a two-column staggered grid and pages through them as the view
 * model's productDataList LiveData delivers each response. Every request goes through
 * fetchArticlePageList with the current keyword, classification and brand filters, and each answer
 * comes back through createObserve into handleArticleData. On page 1 a header is rebuilt above the
 * grid, depending on whether the response has classifications, brands, both or neither. Clicking a
 * header item sets one filter, clears the other and refreshes from page 1. The paging counters are
 * updated from each response and rolled back when a load-more fails.
 */
package com.dratarex.pingwu_android.ui.search.result

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.ProductSearchFgBinding
import com.dratarex.pingwu_android.databinding.ProductSearchTop1Binding
import com.dratarex.pingwu_android.databinding.ProductSearchTop2Binding
import com.dratarex.pingwu_android.databinding.ProductSearchTop3Binding
import com.dratarex.pingwu_android.databinding.ProductSearchTop4Binding
import com.dratarex.pingwu_android.entity.search.Brand
import com.dratarex.pingwu_android.entity.search.Classification
import com.dratarex.pingwu_android.entity.search.SearchResultBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadWhiteImg
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import com.dratarex.pingwu_android.ui.search.result.adapter.SearchProutAdapter
import com.dratarex.pingwu_android.ui.search.result.adapter.TopProductAdapter
import com.dratarex.pingwu_android.ui.search.result.adapter.TopProductBanrAdapter
import com.dratarex.pingwu_android.ui.search.result.adapter.TopProductBranWhiteAdapter
import com.dratarex.pingwu_android.ui.search.result.adapter.TopProductWhiteAdapter

/**
 * 搜索结果页面：产品搜索
 */
class ProductSearchFg :
    BaseFragment<ProductSearchViewModel, ProductSearchFgBinding>(R.layout.product_search_fg) {

    /**
     * Overwritten from the response's currentPage, so it follows the server's page number;
     * loadMoreData raises it before a request and requestError lowers it again if that load-more
     * fails.
     */
    private var mPageNo = 0
    /**
     * Number of items the grid adapter holds after the latest response, compared against
     * mTotalCount to decide whether another page exists.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0

    /**
     * Grid adapter whose header views and load-more module are driven entirely from
     * handleArticleData.
     */
    private val mAdapter: SearchProutAdapter by lazy { SearchProutAdapter() }

    /**
     * The four header adapters are created once and reused, so every page-1 response replaces
     * their contents with setList.
     */
    private val mTopAdapter: TopProductAdapter by lazy { TopProductAdapter() }

    private val mTopWhAdapter: TopProductWhiteAdapter by lazy { TopProductWhiteAdapter() }

    private val mTopBranAdapter: TopProductBanrAdapter by lazy{
        TopProductBanrAdapter()
    }

    private val mTopBranWhAdapter: TopProductBranWhiteAdapter by lazy{
        TopProductBranWhiteAdapter()
    }

    /**
     * Keyword for requests, seeded from the arguments in initView and replaced on each refresh by
     * the value held in SearchResultAty.
     */
    private var searchStr = ""

    /**
     * Header clicks set either classification or brand and reset the other to empty, so at most
     * one filter is sent after a click.
     */
    private var classification = ""

    private var brand = ""

    /**
     * Turns a color resource into a ColorStateList for setTextColor, using the Resources overload
     * that takes no theme.
     */
    private fun getTvColoer(colors: Int): ColorStateList {
        val colorStateList = resources.getColorStateList(colors)
        return colorStateList
    }

    /**
     * 处理列表数据
     */
    private fun handleArticleData(pageResponse: SearchResultBean) {
        // Clears the empty-state flag that initView set to true, as soon as any response arrives.
        mBinding.setEmptyState(false)

        mPageNo = pageResponse.data.currentPage.toInt()
        mTotalCount = pageResponse.data.total.toInt()

        val list = pageResponse.data.list
        // Headers are built only for page 1, so load-more pages append below the existing header;
        // removing old headers first stops repeated refreshes from stacking them.
        if (mPageNo == 1) {
            mAdapter.removeAllHeaderView()
            //同时有分类和品牌
            if (pageResponse.classification.isNotEmpty() && pageResponse.brand.isNotEmpty()) {
                val binding = DataBindingUtil.inflate<ProductSearchTop1Binding>(
                    layoutInflater,
                    R.layout.product_search_top1,
                    null, false
                )
                // The two tabs only swap which indicator is visible and which label gets the
                // darker color; they change neither the filters nor the lists.
                binding.firstTabText.setOnClickListener {
                    binding.firstTabIndicator.visibility = View.VISIBLE
                    binding.secondTabIndicator.visibility = View.GONE
                    binding.firstTabText.setTextColor(getTvColoer(R.color.home_text_gray_color))
                    binding.secondTabText.setTextColor(getTvColoer(R.color.gray_text_99))
                }
                binding.secondTabText.setOnClickListener {
                    binding.firstTabIndicator.visibility = View.GONE
                    binding.secondTabIndicator.visibility = View.VISIBLE
                    binding.firstTabText.setTextColor(getTvColoer(R.color.gray_text_99))
                    binding.secondTabText.setTextColor(getTvColoer(R.color.home_text_gray_color))
                }
                // Each horizontal row gets its own LinearLayoutManager, because RecyclerView
                // rejects a layout manager that is already attached to another RecyclerView.
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                val mRecyclerView: RecyclerView = binding.classificationRecycler
                mRecyclerView.layoutManager = layoutManager
                mTopAdapter.setList(pageResponse.classification)
                mTopAdapter.setOnItemClickListener(this::onTopClassificationItemClick)
                mRecyclerView.adapter = mTopAdapter
                val layoutManager1 = LinearLayoutManager(context)
                layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                val brandRecyclerView: RecyclerView = binding.brandRecycler
                brandRecyclerView.layoutManager = layoutManager1
                mTopBranAdapter.setList(pageResponse.brand)
                mTopBranAdapter.setOnItemClickListener(this::onTopBrandItemClick)
                brandRecyclerView.adapter = mTopBranAdapter
                mAdapter.addHeaderView(binding.root)
            }
            //有分类（没有品牌）
            else if (pageResponse.classification.isNotEmpty() && pageResponse.brand.isEmpty()) {
                val binding = DataBindingUtil.inflate<ProductSearchTop2Binding>(
                    layoutInflater,
                    R.layout.product_search_top2,
                    null, false
                )
                val mRecyclerView: RecyclerView = binding.recyclerView
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                mRecyclerView.layoutManager = layoutManager
                mTopWhAdapter.setList(pageResponse.classification)
                mTopWhAdapter.setOnItemClickListener(this::onTopWhiteClassificationClick)
                mRecyclerView.adapter = mTopWhAdapter
                mAdapter.addHeaderView(binding.root)
            }
            //（有品牌）没有分类
            else if (pageResponse.classification.isEmpty() && pageResponse.brand.isNotEmpty()) {
                // With two or more brands a scrollable brand row is shown; with exactly one, a
                // single brand card is filled from brand[0].
                if (pageResponse.brand.size > 1) {
                    val binding = DataBindingUtil.inflate<ProductSearchTop2Binding>(
                        layoutInflater,
                        R.layout.product_search_top2,
                        null, false
                    )
                    val mRecyclerView: RecyclerView = binding.recyclerView
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    mRecyclerView.layoutManager = layoutManager
                    mTopBranWhAdapter.setList(pageResponse.brand)
                    mTopBranWhAdapter.setOnItemClickListener(this::onTopBrandWhiteItemClick)
                    mRecyclerView.adapter = mTopBranWhAdapter
                    mAdapter.addHeaderView(binding.root)
                }else{
                    val binding = DataBindingUtil.inflate<ProductSearchTop3Binding>(
                        layoutInflater,
                        R.layout.product_search_top3,
                        null, false
                    )
                    // The logo is optional, so the image is loaded only when a logo object is
                    // present.
                    pageResponse.brand[0].logo?.let {
                        binding.iconImage.loadWhiteImg(it.jpgUrl)
                    }
                    binding.subtitleText.text = pageResponse.brand[0].name
                    binding.priceText.text = "产品数：${pageResponse.brand[0].productNum}"
                    // The title click is handed to DispatchingClickListener with this fragment,
                    // the whole response and the value 10.
                    binding.titleText.setOnClickListener(DispatchingClickListener(this@ProductSearchFg, pageResponse, 10))
                    mAdapter.addHeaderView(binding.root)
                }
            }
            //分类品牌都没有显示无结果
            else{
                // Neither classifications nor brands came back, so a fixed header from
                // product_search_top4 is shown.
                val binding = DataBindingUtil.inflate<ProductSearchTop4Binding>(
                    layoutInflater,
                    R.layout.product_search_top4,
                    null, false
                )
                mAdapter.addHeaderView(binding.root)
            }
        }

        mAdapter.let { adapter ->
            if (mPageNo == 1) {
                // For an empty first page, the empty view is installed before setList so the grid
                // shows it in place of items.
                if (list.isEmpty()) {
                    adapter.setEmptyView(adapter.recyclerView.getEmptyView())
                }
                adapter.setList(list)
                // Returns to the top so that a refresh with a new filter starts at the header, not
                // at the old scroll position.
                mBinding.recyclerView.scrollToPosition(0)
            } else {
                adapter.addData(list)
            }
            // Counts list items only; the header views are not in the adapter's data.
            mCurrentCount = adapter.data.size

            val loadMoreModule = adapter.loadMoreModule
            loadMoreModule.isEnableLoadMore = true
            // A further page is assumed only when this page had at least 10 items and the adapter
            // has not reached the total. Example with total 25: pages 1 and 2 give 10 and 20 items
            // and keep loading; page 3 brings 5 items, fewer than 10, so loading ends. With total
            // 20, page 2 reaches 20 and ends loading.
            if (list.size >= 10 && mCurrentCount != mTotalCount) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
            // Pull-to-refresh stays disabled after every response; refreshes come only from code.
            mBinding.refreshLayout.isEnabled = false
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    //分类点击
    private fun onTopClassificationItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        // Shows the chosen name in the first SearchResultAty among the parent manager's fragments;
        // if none is found, only the filter changes.
        val data: Classification = mTopAdapter.getItem(position)
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null && fragment is SearchResultAty) {
                fragment.showTOp(data.name)
                break
            }
        }
        // Switching to a classification drops any brand filter, and onRefresh requests page 1
        // again.
        classification = data.name
        brand = ""
        onRefresh()
    }


    //品牌点击
    private fun onTopBrandItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        // Same flow as the classification click, but it sets the brand filter and clears
        // classification.
        val data: Brand = mTopBranAdapter.getItem(position)
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null && fragment is SearchResultAty) {
                fragment.showTOp(data.name)
                break
            }
        }

        classification = ""
        brand = data.name
        onRefresh()
    }

    //无品牌时分类点击
    private fun onTopWhiteClassificationClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        // Classification click from the header that has no brand row; it resets the filters the
        // same way.
        val data: Classification = mTopWhAdapter.getItem(position)
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null && fragment is SearchResultAty) {
                fragment.showTOp(data.name)
                break
            }
        }
        classification = data.name
        brand = ""
        onRefresh()
    }

    //无分类时品牌点击
    private fun onTopBrandWhiteItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        // Brand click from the multi-brand row shown when there are no classifications.
        val data: Brand = mTopBranWhAdapter.getItem(position)
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null && fragment is SearchResultAty) {
                fragment.showTOp(data.name)
                break
            }
        }

        classification = ""
        brand = data.name
        onRefresh()
    }

    /**
     * 加载更多数据
     */

    private fun loadMoreData() {
        // Pages forward with the stored keyword and filters; mPageNo is raised first so the
        // request asks for the next page.
        mBinding.refreshLayout.setEnabled(false)
        mPageNo++
        fetchArticlePageList(searchStr, mPageNo, classification, brand)
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Load-more is switched off so that scrolling cannot request page 2 while page 1 is
        // loading; handleArticleData switches it back on.
        mBinding.refreshLayout.setRefreshing(false)
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // The keyword is read again from SearchResultAty so a changed search term is used; without
        // that fragment the stored searchStr is kept.
        for (fragment in parentFragmentManager.fragments) {
            if (fragment != null && fragment is SearchResultAty) {
                searchStr = fragment.searchStr
                break
            }
        }

        // pageNo is left at its default of 1, so a refresh always restarts paging.
        fetchArticlePageList(searchStr, classification = classification, brand = brand)
    }

    /**
     * 绑定LiveData关系
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Null emissions are ignored; every non-null response goes to handleArticleData.
        mViewModel.productDataList.observe(viewLifecycleOwner) {
            it?.let {
                handleArticleData(it)
            }
        }
    }

    /**
     * 请求列表
     * @param searchStr
     * @param pageNo
     * @param classification
     * @param brand
     */
    fun fetchArticlePageList(searchStr: String, pageNo: Int = 1, classification: String = "", brand: String = "") {
        // Keeps the keyword so that later load-more calls page through results for the same term.
        this.searchStr = searchStr
        // Every product search uses the fixed group key "5" along with the page and both filters.
        mViewModel.searchQuery(
            keyword = searchStr,
            groupKey = "5",
            currentPage = pageNo,
            classification = classification,
            brand = brand
        )
    }

    override fun initView() {
        // The loading GIF and the empty state stay shown until the first response clears them.
        mBinding.allLoading.loadGif(R.mipmap.wait_loading)
        mBinding.setEmptyState(true)

        // The argument stored by newInstance becomes the first search string, before the keyword
        // is read from SearchResultAty.
        arguments?.getString(CATEGORY_ID)?.let {
            searchStr = it
        }

        // Two vertical columns; GAP_HANDLING_NONE stops the layout from moving items between
        // columns by itself.
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 去除 item 的移动动画
        gridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.let { view ->
            // 去除图片加载时，item的移动动画
            view.setAnimation(null)
            // 去除图片加载时，item的闪动
            (view.getItemAnimator() as? DefaultItemAnimator)?.supportsChangeAnimations = false
            (view.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // A change duration of 0 makes item updates redraw at once, without a fade.
            view.itemAnimator?.changeDuration = 0

            view.layoutManager = gridLayoutManager
            mAdapter.let { adapter ->
                adapter.loadMoreModule.setOnLoadMoreListener(this::loadMoreData)
                view.adapter = adapter
            }
            // Because automatic gap handling is off, column assignments are recomputed only when
            // scrolling stops, which closes gaps left by items of different heights.
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 停止滚动时重新分配瀑布流的列
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (mBinding.recyclerView.layoutManager as? StaggeredGridLayoutManager)
                            ?.invalidateSpanAssignments()
                    }
                }
            })
        }
        // Pull-to-refresh starts disabled; handleArticleData and loadMoreData keep it off.
        mBinding.refreshLayout.isEnabled = false
    }

    /**
     * The first fetch runs through onRefresh when the fragment's lazy load fires, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * On any failure the empty state is cleared; the page count is lowered only when a load-more
     * was running, so the next attempt asks for the same page, while a failed first page leaves
     * mPageNo as it was.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setEmptyState(false)
        if (mAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    companion object {

        @JvmStatic
        fun onBrandInfoClick(fg: ProductSearchFg, pageResponse: SearchResultBean, view: View) {
            BrandInfoAty.launch(fg.requireContext(), pageResponse.brand[0].id)
        }

        private const val CATEGORY_ID = "type"
        /**
         * Builds the fragment with the given string under the "type" key, which initView reads as
         * the first search string.
         */
        fun newInstance(categoryId: String): ProductSearchFg {
            val args = Bundle()
            args.putString(CATEGORY_ID, categoryId)
            val fragment = ProductSearchFg()
            fragment.arguments = args
            return fragment
        }
    }
}
