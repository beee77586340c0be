/*
 * Shows one brand's products for a single category in a two-column grid, loaded page by page from
 * the view model. The category and brand ids come from fragment arguments set by newInstance, and
 * initView reads them, so initView must run before any request. lazyLoadData fetches page 1
 * through onRefresh, and reaching the end of the list calls loadMoreData for the next page. Each
 * response goes through the articlePageListLiveData observer to handleArticleData, which replaces
 * or appends rows and decides whether more pages remain. requestError rolls the page counter back
 * when a load-more fails.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.child

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.ChildProdFgBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty

class ChildeFg : BaseFragment<AllProductChildModle, ChildProdFgBinding>(R.layout.child_prod_fg) {

    companion object {
        /** RoutedIntroObserver branch 5 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeDispatch(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }


        private const val CATEGORY_ID = "thridId"
        private const val BRAND_ID = "brand_Id"

        /**
         * Stores both ids under the same keys that initView reads back, so the keys here and there
         * must match.
         */
        fun newInstance(categoryId: String,brandId:String): ChildeFg {
            val args = Bundle().apply {
                putString(CATEGORY_ID, categoryId)
                putString(BRAND_ID,brandId)
            }
            return ChildeFg().apply {
                arguments = args
            }
        }
    }

    /**
     * Holds the current page number. handleArticleData overwrites it from each response, and
     * loadMoreData pre-increments it for the next request.
     */
    private var mPageNo = 1
    private var mCurrentCount = 0
    private var mTotalCount = 0
    private val mChildProdAdapter: ChildProdAdapter by lazy { ChildProdAdapter() }
    private lateinit var thirdId:String
    private lateinit var brandId:String
    /**
     * Every call in this fragment leaves name at its empty default.
     */
    private fun getProductByLevel(page: Int, id: String,brandId: String,name:String = "") {
        mViewModel.getProductByLevel(page,id,brandId,name)
    }

    private fun handleArticleData(pageResponse : ByLevelBean){
        // The page number and total are taken from the response rather than local state, so paging
        // follows what the server reports.
        mPageNo =  pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()

        // 3.请求成功后获取原数据，判断是第一次还是第n次加载
        val listData = pageResponse.list
        val multiTypeAdapter = mChildProdAdapter
        if (mPageNo == 1) {
            // 数据为空，集合必须存在
            if (listData.isEmpty()){
                multiTypeAdapter.setEmptyView(multiTypeAdapter.recyclerView.getEmptyView())
            }
            multiTypeAdapter.setList(listData)
        } else {
            multiTypeAdapter.addData(listData)
        }
        // 4.请求成功后获取原数据，判断是否需要加载更多
        mCurrentCount = multiTypeAdapter.data.size
        val loadMoreModule = multiTypeAdapter.loadMoreModule
        loadMoreModule.setEnableLoadMore(true)
        // Paging stops when a page has fewer than 10 rows or all rows are loaded. For example,
        // with a total of 25 and pages of 10, page 3 returns 5 rows and loading ends.
        if (listData.size < 10 || mCurrentCount == mTotalCount) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            loadMoreModule.loadMoreComplete()
        }
        // 5.请求成功后隐藏下拉刷新
        mBinding.swipeRefresh.isEnabled = false
        mBinding.swipeRefresh.isRefreshing = false
    }
    private fun loadMoreData() {
        mBinding.swipeRefresh.isEnabled = false
        // The pre-increment asks for the next page, and requestError undoes it if this load fails.
        getProductByLevel(++mPageNo,thirdId,brandId)
    }
    /**
     * 下拉刷新操作
     */
    private fun onRefresh() {
        // 防止先加载更多再刷新
        mChildProdAdapter.loadMoreModule.isEnableLoadMore = false
        getProductByLevel(1,thirdId, brandId)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // A null value only hides the empty placeholder and leaves the list as it was.
        mViewModel.articlePageListLiveData.observe(viewLifecycleOwner) { pageResponse ->
            mBinding.setShowEmpty(false)
            pageResponse?.let {
               handleArticleData(it)
            }
        }
    }

    override fun initView() {
        mBinding.emptyImage.loadGif(R.raw.nodata)
        mBinding.setShowEmpty(true)

        thirdId = arguments?.getString(CATEGORY_ID).toString()
        brandId = arguments?.getString(BRAND_ID).toString()
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            val grideJg = GrideJg()
            addItemDecoration(grideJg)
            // 自动加载下一页
            mChildProdAdapter.apply {
                loadMoreModule.apply {
                    setOnLoadMoreListener {
                        loadMoreData()
                    }
                }
            }
            adapter = mChildProdAdapter
        }
        mBinding.swipeRefresh.isEnabled = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // onRefresh also turns load-more off until handleArticleData turns it back on.
        onRefresh()
    }

    /**
     * The host activity must be BrandInfoAty, or the cast throws. On each resume it is given this
     * fragment's category id.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as BrandInfoAty).setId(thirdId)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setShowEmpty(false)
        val loadMoreModule = mChildProdAdapter.loadMoreModule
        // Only a failed load-more rolls the page back. A failed first-page request leaves mPageNo
        // and the list unchanged.
        if (loadMoreModule.isLoading) {
            mPageNo--
            loadMoreModule.loadMoreFail()
        }
    }

}
