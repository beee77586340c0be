/*
 * Shows one category's products as a paged list and lets the user pick products to compare, while
 * the picks themselves live in the hosting ProductPkAty's checkProductList. initView requests page
 * 1 with the id argument, and createObserve hands each page to handleArticleData.
 * handleArticleData marks rows that are already picked, replaces or appends the adapter data and
 * sets the load-more state. Reaching the end calls onLoadMore for the next page, and requestError
 * rolls the page number back. Taps on a row's selection icon go through onProductChildClick, and
 * flushData re-syncs the check flags after the shared picks change.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk.fgm

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FgmChildLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkAty
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkViewModel

class ProductPkChildFgm : BaseFragment<ProductPkViewModel, FgmChildLayBinding>(R.layout.fgm_child_lay) {

    // 总数据量
    private var mTotalCount = 0

    // 当前已有数据量
    private var mCurrentCount = 0
    // 列表页面请求接口当前页码
    private var mPageNo = 1
    // 产品列表适配器
    private val mProductRankingAdapter: ProductPkAdapter by lazy { ProductPkAdapter() }


    companion object {
        @JvmStatic
        fun onLoadMore(fgm: ProductPkChildFgm, id: String?): Unit = with(fgm) {
            // The page number is increased before the request, so from page 2 this asks for page
            // 3; requestError undoes the increase on failure, and handleArticleData overwrites it
            // with the server's currentPage.
            val page = ++mPageNo
            id?.let { loadDatas(page, it, "") }
        }

        /**
         * At most two products can be picked, and a second pick must share the first pick's cid.
         * When two are picked, tapping a picked row unpicks it and tapping any other row just
         * shows a toast.
         */
        fun onProductChildClick(list: RecyclerView, fgm: ProductPkChildFgm, mProductRankingAdapter: ProductPkAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(fgm) {
            if (view.id == R.id.mCartStatusImg) {
                // With the item animator removed, notifyItemChanged redraws the icon without the
                // default change animation.
                list.itemAnimator = null
                val activity = requireActivity() as ProductPkAty
                if(activity.checkProductList.size == 2){
                    if(mProductRankingAdapter.data[position].check){
                        activity.removeCheckProduct(mProductRankingAdapter.data[position])
                        mProductRankingAdapter.data[position].check = !mProductRankingAdapter.data[position].check
                        mProductRankingAdapter.notifyItemChanged(position)
                    }else{
                        ToastUtil.showShort(requireContext(),"只可选择两个产品")
                    }
                    return@with
                }
                if(activity.checkProductList.size == 0){
                    mProductRankingAdapter.data[position].check = !mProductRankingAdapter.data[position].check
                    mProductRankingAdapter.notifyItemChanged(position)

                    if (mProductRankingAdapter.data[position].check){
                        activity.addCheckProduct(mProductRankingAdapter.data[position])
                    }else{
                        activity.removeCheckProduct(mProductRankingAdapter.data[position])
                    }

                }else{
                    // The row is compared with the first pick: a row with the same cid toggles,
                    // which includes unpicking that first pick itself, and a different cid is
                    // rejected with a toast.
                    if(activity.checkProductList[0].cid == mProductRankingAdapter.data[position].cid){
                        mProductRankingAdapter.data[position].check = !mProductRankingAdapter.data[position].check
                        mProductRankingAdapter.notifyItemChanged(position)

                        if (mProductRankingAdapter.data[position].check){
                            activity.addCheckProduct(mProductRankingAdapter.data[position])
                        }else{
                            activity.removeCheckProduct(mProductRankingAdapter.data[position])
                        }
                    }else{
                        ToastUtil.showShort(requireContext(),"请选择同类产品")
                    }
                }
            }
        }

        fun newInstance(id: String): ProductPkChildFgm {
            val fgm = ProductPkChildFgm()
            fgm.arguments = Bundle().apply {
                putString("id", id)
            }
            return fgm
        }
    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePageListLiveData.observe(this) {
            mBinding.setVisible(false)
            // The loading view is hidden before the null check, so a null page still clears it.
            it ?: return@observe
            handleArticleData(it)
        }

    }

    /**
     * 刷新适配器状态数据
     */
    fun flushData(){
        // Rows are matched by id against the activity's picks, so rows unpicked elsewhere are
        // cleared and picked ones are set; an empty pick list clears every row.
        val activity = requireActivity() as ProductPkAty
        if(activity.checkProductList.size != 0 ){
            for(i in mProductRankingAdapter.data){
                i.check = activity.checkProductList.any { j -> i.id == j.id }
            }
        }else{
            for(i in mProductRankingAdapter.data){
                i.check = false
            }
        }
        mProductRankingAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val id = this.arguments?.getString("id")
        mBinding.icon.loadGif(R.mipmap.loading)
        mBinding.setVisible(true)
        id?.let { loadDatas(1, it, "") }
        mBinding.list.apply {
            itemAnimator = null
            animation = null
            layoutManager = LinearLayoutManager(requireContext())
            mProductRankingAdapter.animationEnable = false
        }
        mProductRankingAdapter.addChildClickViewIds(R.id.mCartStatusImg)
        mProductRankingAdapter.setOnItemChildClickListener { adapter, view, position -> onProductChildClick(mBinding.list, this@ProductPkChildFgm, mProductRankingAdapter, adapter, view, position) }
        mProductRankingAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore(this@ProductPkChildFgm, id) }

        mBinding.list.adapter = mProductRankingAdapter
    }

    /**
     * 请求分类产品数据
     */
    fun loadDatas(page: Int = 1, cId:String,produId: String) {
        mViewModel.getProductByLevel(page, cId,produId)
    }

    /**
     * 处理列表数据
     */
    private fun handleArticleData(pageResponse: ByLevelBean) {
        // mPageNo follows the server's currentPage, so a load-more that returns page 3 leaves it
        // at 3 for the next increment.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val orderLists = pageResponse.list
        val activity = requireActivity() as ProductPkAty
        // Rows already picked, matched by id, are flagged so that a page loaded after a pick shows
        // the selected icon.
        if(activity.checkProductList.size != 0 ){
            for(i in orderLists){
                for(j in activity.checkProductList){
                    if(i.id == j.id){
                        i.check = true
                    }
                }
            }
        }
        if (mPageNo == 1) {
            // Page 1 replaces the list, and the empty view is set only when that page has no rows.
            if (orderLists.isEmpty()) {
                mProductRankingAdapter.setEmptyView(mProductRankingAdapter.recyclerView.getEmptyView())
            }
            mProductRankingAdapter.setList(orderLists)
        } else {
            mProductRankingAdapter.addData(orderLists)
        }
        mCurrentCount = mProductRankingAdapter.data.size
        mProductRankingAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Loading ends when all rows are in or a page brings fewer than 10: with a total of 25
            // and pages of 10, the third page brings 5 rows and ends it, and a 7-row page ends it
            // even when the total is larger.
            if (mCurrentCount == mTotalCount || orderLists.size < 10) {
                // 全部数据加载完毕
                loadMoreEnd()
            } else {
                // 成功获取更多数据
                loadMoreComplete()
            }
        }
    }


    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
        // Only a failed load-more rolls back: mPageNo goes from 3 to 2, so the retry requests page
        // 3 again.
        if (mProductRankingAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mProductRankingAdapter.loadMoreModule.loadMoreFail()
        }
    }


}
