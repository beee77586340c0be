/*
 * Shows a paged three-column grid of brands for the first-name group passed in the launching
 * intent, with that value in a header row and a search button that opens SearchBrandAty. Pages are
 * requested through the view model's getBrandPage, and results come back through the findBrands
 * observer into handleArticleData, which replaces the list for page 1, appends later pages, and
 * decides whether paging is over. The load-more listener increments mPageNo before it requests,
 * and requestError undoes that on a failed later page, so mPageNo matches the last page shown. The
 * state layout moves between loading, content and error depending on network checks and responses.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.data.bean.PageResponse
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.MoreBrandHeaderLyBinding
import com.dratarex.pingwu_android.databinding.MoreBrandLyBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.diamond.brand.adapter.MoreBrandAdapter
import com.dratarex.pingwu_android.util.DensityUtil

class MoreBrandAty :BaseActivity<FindBrandViewModel, MoreBrandLyBinding>(R.layout.more_brand_ly) {

    companion object {
        /** RoutedIntroObserver branch 18 hands each observed value, with its callback, to this. */
        @JvmStatic
        fun observeBrands(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }


        /**
         * Starts this screen with the "firstname" extra, which initView reads back under the same
         * key.
         */
        fun launch(context: Context, firstname:String) {
            context.startActivity(Intent(context, MoreBrandAty::class.java).putExtra( "firstname",firstname))
        }
    }


    /**
     * Holds the page of the latest response, or the page being requested once load-more has
     * pre-incremented it.
     */
    private var mPageNo = 1
    private var mTotalCount = 0
    private var mFirstName = ""

    /**
     * Number of items the adapter holds after the latest response, compared with mTotalCount to
     * detect the last page.
     */
    private var mCurrentCount = 0

    private val mMoreBrandAdapter by lazy { MoreBrandAdapter() }

    override fun createObserve() {
        super.createObserve()

        // Every response, whether first or later page, switches the state layout to content before
        // the data is applied.
        mViewModel.findBrands.observe(this) {
            mBinding.stateLayout.showContent()
            handleArticleData(it)
        }
    }

    private fun getBrandPage(pageNum:Int,firstName:String){
        mViewModel.getBrandPage(pageNum,firstName,"")
    }
    /**
     * 处理品牌分页数据
     * @param data 分页数据
     */
    private fun handleArticleData(data: PageResponse<Brand>) {
        // The response's currentPage decides whether the list is replaced or appended, not the
        // local counter.
        mPageNo = data.currentPage
        mTotalCount = data.total
        val list = data.list

        mMoreBrandAdapter.apply {
            if (mPageNo == 1) {
                if (list.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(list)
            } else {
                addData(list)
            }
            mCurrentCount = this.data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // Paging ends when a page brings fewer than 10 items or the adapter holds the full
                // total; e.g. total 25 arrives as 10, 10, 5, and the third page ends paging by
                // both tests.
                if (list.size < 10 || mCurrentCount == mTotalCount) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        mFirstName = intent.getStringExtra("firstname").toString()
        // Inflated without a parent so the adapter can attach its root as a header row above the
        // grid.
        val headerView = DataBindingUtil.inflate<MoreBrandHeaderLyBinding>(layoutInflater,R.layout.more_brand_header_ly,null,false)
        headerView.titleText.text = mFirstName
        //返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.apply {
            recyclerView.apply {
                mMoreBrandAdapter.addHeaderView(headerView.root)
                //设置管理器
                layoutManager = GridLayoutManager(this@MoreBrandAty,3)
                addItemDecoration(object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Half of 7dp on each side gives about 7dp between neighbouring cells,
                        // though integer division of the pixel value can drop one pixel.
                        outRect.left = DensityUtil.dp2Px(7) / 2
                        outRect.right = DensityUtil.dp2Px(7) / 2
                        outRect.bottom = DensityUtil.dp2Px(8)

                    }
                })
                mMoreBrandAdapter.loadMoreModule.apply {
                    setOnLoadMoreListener {
                        // Pre-increment so the request asks for the next page; requestError
                        // decrements it again if that request fails.
                        getBrandPage(++mPageNo, mFirstName)
                    }

                }
                //适配器
                adapter = mMoreBrandAdapter

                //搜索图片按钮
                ivSearch.setOnClickListener {
                    if (!isFastClick()) {
                        SearchBrandAty.launch(this@MoreBrandAty,mFirstName)
                    }
                }


            }
        }
        getBrandPage(mPageNo, mFirstName)
        mBinding.stateLayout.apply {
            showLoading()

            // Without a network connection, the error state is shown at once and the retry
            // listener below repeats this check.
            if (isNetworkAvailable(this@MoreBrandAty)) {
                getBrandPage(mPageNo, mFirstName)
            } else {
                showError()
            }
            setRetryListener {
                showLoading()
                if (isNetworkAvailable(this@MoreBrandAty)) {
                    getBrandPage(mPageNo, mFirstName)
                } else {
                    ToastUtil.showShort(this@MoreBrandAty, "请检查网络是否连接")
                    showError()
                }

            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.apply {
            // A first-page failure shows the full error screen; a later-page failure keeps the
            // loaded content and lets the user retry that same page.
            if (mPageNo == 1) {
                stateLayout.showError()
            } else {
                // 加载更多失败时回退页码
                mPageNo--
                mMoreBrandAdapter.loadMoreModule.loadMoreFail()
                stateLayout.showContent()
            }
        }
    }


}
