/*
 * Lets the user pick a product for a question from three sources: recently asked products, a hot
 * list and a paged name search, and hands the choice back as result extras. initView wires the
 * listeners and requests the recent and hot lists, and each LiveData stream gets its own observer.
 * Typing starts search page 1, and load-more asks for the following page. isDeleteMode is shared
 * by setDeleteMode, the flow callbacks and removeRecent, and decides whether a tap on a recent
 * name selects it. Callers start the screen through launch so the result reaches their launcher.
 */
package com.dratarex.pingwu_android.ui.home.push.ask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AsksearchProductLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductReviewHostAdap
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductRightBottAdapter

/**
 * 提问时选择产品：最近提问过的产品（可删除）、热门产品或按名称搜索，选中后把产品带回提问页
 */
class AskProductAty : BaseActivity<AskModel, AsksearchProductLayBinding>(R.layout.asksearch_product_lay) {
    private val mHotAdapter: ProductReviewHostAdap by lazy { ProductReviewHostAdap() }
    private val mProductAdapter: ProductRightBottAdapter by lazy { ProductRightBottAdapter() }
    /**
     * Search page last shown. It is taken from the server's currentPage, raised before each
     * load-more request and lowered again if that request fails.
     */
    private var mPageNo = 1
    /** Delete mode of the recent products: a tap on one removes it. */
    private var isDeleteMode = false

    /**
     * The three streams are told apart only by the code passed to each observer with this
     * activity.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.productReviewHotList.observe(this, AskProductObserver(this, 1))
        mViewModel.recentReviewList.observe(this, AskProductObserver(this, 2))
        mViewModel.namePageListLiveData.observe(this, AskProductObserver(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvQx.setOnClickListener(AskProductClickListener(this, 1))
        mBinding.imgClear.setOnClickListener(AskProductClickListener(this, 0))
        mBinding.ivDeleteHistory.setOnClickListener(AskProductClickListener(this, 2))
        mBinding.tvWc.setOnClickListener(AskProductClickListener(this, 3))
        mBinding.tvDeleteAll.setOnClickListener(AskProductClickListener(this, 4))
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString().trim()
                // An empty box shows the hot products again.
                if (name.isEmpty()) {
                    mBinding.imgClear.visibility = View.GONE
                    mBinding.searchRecyl.visibility = View.GONE
                    mBinding.hostprodRecyl.visibility = View.VISIBLE
                } else {
                    mBinding.imgClear.visibility = View.VISIBLE
                    mBinding.hostprodRecyl.visibility = View.GONE
                    // Every change of text restarts at page 1, so the paging position of an
                    // earlier name never carries over.
                    mPageNo = 1
                    mViewModel.getProductByName(mPageNo, name)
                }
            }
        })
        // A tap on a recent name picks the first recent entry with that name. In delete mode the
        // tap is ignored here.
        mBinding.expandableFlow.setElementClickCallback { name, isDelMode ->
            if (!isDelMode) mViewModel.recentReviewList.value?.firstOrNull { it.name == name }?.let {
                selectProduct(it.id, it.name, it.imageUrl, it.description)
            }
        }
        // Every recent entry sharing the tapped name is removed, so duplicate names go together.
        mBinding.expandableFlow.setElementDeletClickCallback { name, _ ->
            removeRecent(mViewModel.recentReviewList.value.orEmpty().filter { it.name == name }.map { it.id })
        }
        mBinding.hostprodRecyl.layoutManager = LinearLayoutManager(this)
        mBinding.hostprodRecyl.adapter = mHotAdapter.apply { setOnItemClickListener(AskProductEventListener(this@AskProductAty, 0)) }
        mBinding.searchRecyl.layoutManager = LinearLayoutManager(this)
        mBinding.searchRecyl.adapter = mProductAdapter.apply {
            // One listener serves both item taps and load-more on the search list.
            val listener = AskProductEventListener(this@AskProductAty, 1)
            setOnItemClickListener(listener)
            loadMoreModule.setOnLoadMoreListener(listener)
        }
        mViewModel.getRecentAsk()
        mViewModel.getAskHot()
    }

    /**
     * The asking screen reads these four extras from the result.
     */
    private fun selectProduct(id: String, name: String, imageUrl: String, description: String) {
        // isFastClick drops a rapid second pick, so the result is set and finish is called once.
        if (isFastClick()) return
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("productId", id)
            .putExtra("name", name)
            .putExtra("imageUrl", imageUrl)
            .putExtra("description", description))
        finish()
    }

    private fun setDeleteMode(delete: Boolean) {
        isDeleteMode = delete
        mBinding.llDeleteAll.visibility = if (delete) View.VISIBLE else View.GONE
        mBinding.ivDeleteHistory.visibility = if (delete) View.GONE else View.VISIBLE
        // The flow is redrawn from the current recent list so its items follow the new delete
        // state.
        mBinding.expandableFlow.setData(mViewModel.recentReviewList.value.orEmpty().map { it.name }, delete)
    }

    /** Removes the given recent products, or every one for an empty list, then reloads them. */
    private fun removeRecent(ids: List<String>) {
        val body = JSONObject()
        body["productIds"] = ids
        // The current delete mode goes with the request, and the recent list is fetched again once
        // the request completes.
        mViewModel.removeRecentAsk(body, isDeleteMode) { mViewModel.getRecentAsk() }
    }

    private fun handleProductData(pageResponse: ByLevelBean) {
        // A result that arrives after the box was cleared is not shown.
        if (mBinding.etComment.text.toString().trim().isEmpty()) return
        // The page number comes from the response, not the request, so mPageNo follows what was
        // actually loaded.
        mPageNo = pageResponse.currentPage.toInt()
        val items = pageResponse.list
        mBinding.searchRecyl.visibility = View.VISIBLE
        // Page 1 replaces the list and gets the empty view when it has no items. Later pages are
        // appended.
        if (mPageNo == 1) {
            if (items.isEmpty()) mProductAdapter.setEmptyView(mBinding.searchRecyl.getEmptyView())
            mProductAdapter.setList(items)
        } else {
            mProductAdapter.addData(items)
        }
        mProductAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Paging stops when a page has fewer than 10 items or the adapter holds the total.
            // With total 25, page 3 brings 5 items and ends it. With total 20, page 2 with 10
            // items brings the adapter to 20 and also ends it.
            if (items.size < 10 || mProductAdapter.data.size >= pageResponse.total.toInt()) loadMoreEnd() else loadMoreComplete()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more is undone: the page number drops back so the retry asks for the
        // same page.
        if (mProductAdapter.loadMoreModule.isLoading) {
            mPageNo--
            mProductAdapter.loadMoreModule.loadMoreFail()
        }
    }

    companion object {
        /**
         * The result comes back through the caller's launcher with the extras set in
         * selectProduct.
         */
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, AskProductAty::class.java))
        }

        @JvmStatic
        fun onSearchClearClick(aty: AskProductAty, view: View) = aty.mBinding.etComment.setText("")

        @JvmStatic
        fun onBackClick(aty: AskProductAty, view: View) {
            if (!isFastClick()) aty.finish()
        }

        @JvmStatic
        fun onDeleteModeClick(aty: AskProductAty, view: View) = aty.setDeleteMode(true)

        @JvmStatic
        fun onCancelDeleteClick(aty: AskProductAty, view: View) = aty.setDeleteMode(false)

        @JvmStatic
        fun onClearRecentClick(aty: AskProductAty, view: View) {
            // Delete mode is left first, so removeRecent sends false together with the empty id
            // list that clears every recent product.
            aty.setDeleteMode(false)
            aty.removeRecent(emptyList())
        }

        @JvmStatic
        fun onHotItemClick(aty: AskProductAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The item is read from the adapter field by position. The adapter argument is not
            // used.
            val item = aty.mHotAdapter.data[position]
            aty.selectProduct(item.id, item.name, item.imageUrl, item.description)
        }

        @JvmStatic
        fun onProductRightItemClick(aty: AskProductAty, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = aty.mProductAdapter.data[position]
            aty.selectProduct(item.id, item.name, item.imageUrl, item.description)
        }

        @JvmStatic
        fun loadMoreProducts(aty: AskProductAty) {
            // The page is raised before the request, which uses the current trimmed text.
            // requestError lowers it again on failure.
            aty.mViewModel.getProductByName(++aty.mPageNo, aty.mBinding.etComment.text.toString().trim())
        }

        @JvmStatic
        fun onByLevelLoaded(aty: AskProductAty, page: ByLevelBean?) {
            if (page != null) aty.handleProductData(page)
        }

        /** The hot products. */
        @JvmStatic
        fun onProductListChanged(aty: AskProductAty, list: List<*>?) {
            // The hot section hides when the list is null or empty, but the adapter still gets the
            // list.
            aty.mBinding.llRdcp.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            @Suppress("UNCHECKED_CAST")
            aty.mHotAdapter.setList(list as List<ProductReviewHotBean>?)
        }

        /** The products this user asked about lately; the section hides when there are none. */
        @JvmStatic
        fun onProductLevelsChanged(aty: AskProductAty, list: List<*>?) {
            @Suppress("UNCHECKED_CAST")
            val recent = list as List<ProduLevel>?
            aty.mBinding.llcZjdp.visibility = if (recent.isNullOrEmpty()) View.GONE else View.VISIBLE
            // With no recent products delete mode is left, which also hides the delete-all bar.
            // Otherwise the names are redrawn in the current mode.
            if (recent.isNullOrEmpty()) aty.setDeleteMode(false)
            else aty.mBinding.expandableFlow.setData(recent.map { it.name }, aty.isDeleteMode)
        }
    }
}
