/*
 * Runs a product search screen whose results page in as the user types. It returns the picked
 * product to the screen that launched it. Text changes, the IME search key and load-more all call
 * loadDatas, and the view model answers through articlePageListLiveData. handleArticleData then
 * fills or extends the adapter and sets the load-more state. mPageNo is shared by these paths:
 * load-more raises it first, requestError lowers it again, and each response replaces it with the
 * server's page. A clicked row is checked against the products passed in through the "list" extra
 * before it is returned with result code 10011.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk

import app.listener.ClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppHelpers
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ui.home.pk.PkSearchListAdap
import java.io.Serializable

class ProductPkSearchAty : BaseActivity<ProductPkViewModel, ProductPksearchLayBinding>(R.layout.product_pksearch_lay) {

    /**
     * mTotalCount holds the server's total and mCurrentCount the rows now in the adapter.
     * handleArticleData compares them to decide whether another page exists.
     */
    private var mTotalCount: Int = 0
    private var mCurrentCount: Int = 0
    /**
     * Starts at 1 and is set back to 1 by every new search.
     */
    internal var mPageNo: Int = 1
    internal val mPkProductListAdap:PkSearchListAdap by lazy { PkSearchListAdap() }

    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The server's currentPage replaces the local counter, so a successful response always
        // decides the next page number.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val articleDatas = pageResponse.list
        mPkProductListAdap.apply {
            // Page 1 replaces the list; later pages are appended.
            if (mPageNo == 1) {
                if (articleDatas.isEmpty()) {
                    setEmptyView(recyclerView.getEmptyView())
                }
                setList(articleDatas)
            } else {
                addData(articleDatas)
            }
            mCurrentCount = data.size
            loadMoreModule.apply {
                isEnableLoadMore = true
                // More pages are offered only when this page had at least 10 rows and not every
                // row is loaded yet. For example, with a total of 25, page 1 gives 10 rows and
                // stays open, and page 3 gives 5 rows and ends. With a total of 20, page 2 brings
                // the count to 20 and ends.
                if (articleDatas.size >= 10 && mCurrentCount != mTotalCount) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Bound to this activity's lifecycle; a null value is skipped in onPageDataReceived.
        mViewModel.articlePageListLiveData.observe(this) { pageResponse ->
            onPageDataReceived(this@ProductPkSearchAty, pageResponse)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Rolls back only a failed load-more, undoing the increment in onLoadMore, so a retry asks
        // for the same page. A failed first-page search leaves mPageNo as it is.
        if (mPkProductListAdap.loadMoreModule.isLoading) {
            mPageNo--
            mPkProductListAdap.loadMoreModule.loadMoreFail()
        }
    }
    /**
     * Products already chosen by the caller. It is set in initView and decides in
     * onProductItemClick whether a pick is accepted.
     */
    private lateinit var list:List<ProduLevel>
    override fun initView(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        ImmersionBar.with(this).titleBar(mBinding.topBar).init()

        // If the "list" extra is missing, casting null to this non-null type throws
        // NullPointerException.
        list = intent.getSerializableExtra("list") as List<ProduLevel>

        mBinding.run {
            ivBack.setOnClickListener(ClickDispatcher(this@ProductPkSearchAty, 17))
            mBinding.tvSearch.apply {
                requestFocus()
                setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(mBinding, v, hasFocus) }

                // 文本变化监听
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // The clear button follows the raw length, but the search uses trimmed text.
                    // Typing only spaces therefore shows the button and empties the list.
                    override fun afterTextChanged(s: Editable?) {
                        if (mBinding.tvSearch.getText().length > 0) {
                            mBinding.ivClear.visibility = View.VISIBLE
                        } else {
                            mBinding.ivClear.visibility = View.GONE
                        }
                        if (s.toString().trim().isNotEmpty()) {
                            // Each change with non-blank text restarts at page 1 and sends a
                            // request right away.
                            mPageNo = 1
                            loadDatas(mPageNo,"", s.toString().trim())
                        } else {
                            mPkProductListAdap.setList(ArrayList())
                            // A bare View as the empty view shows nothing, unlike the standard
                            // empty view set when a search finds no rows.
                            mPkProductListAdap.setEmptyView(View(this@ProductPkSearchAty))
                        }
                    }
                })
            }
            ivClear.setOnClickListener { onClearSearch(mBinding, it) }
            mBinding.tvSearch.setOnEditorActionListener { v, actionId, event ->
                onSearchAction(this@ProductPkSearchAty, mBinding, v, actionId, event)
            }
            // 初始化 RecyclerView
            val linearLayoutManager = LinearLayoutManager(this@ProductPkSearchAty)
            rvList.layoutManager = linearLayoutManager
            mPkProductListAdap.run {
                loadMoreModule.setOnLoadMoreListener {
                    onLoadMore(this@ProductPkSearchAty,mBinding)
                }
                setOnItemClickListener { adapter, view, position ->
                    onProductItemClick(this@ProductPkSearchAty, this@run, adapter, view, position)
                }
            }

            // 设置 RecyclerView 的适配器
            rvList.adapter = mPkProductListAdap

        }
    }

    /**
     * Both callers pass an empty produId, and the two middle arguments are always empty.
     */
    fun loadDatas(page:Int=1,produId:String,name:String) {
        mViewModel.getProductByLevel(page,produId,"","",name)
    }

    companion object {
        /** 启动搜索界面 */
        fun launch(context: Activity,list:List<ProduLevel>) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            val intent = Intent(context, ProductPkSearchAty::class.java)
            intent.putExtra("list",list as Serializable)
            // The caller receives this request code 1001, together with the result code 10011 set
            // in onProductItemClick.
            context.startActivityForResult(intent, 1001, options.toBundle()) // 使用 Activity 的 startActivityForResult

        }

        // 后退按钮点击事件
        @JvmStatic
        fun onBackClick(atyproduct: ProductPkSearchAty, view: View) {
            // Finishes with the reverse of the scene transition started in launch.
            atyproduct.finishAfterTransition()
        }

        // 搜索键监听
        private fun onSearchAction(aty: ProductPkSearchAty, binding: ProductPksearchLayBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (AppHelpers.getTrimmedLength(aty.mBinding.tvSearch) > 0) {
                     aty.mPageNo = 1
                    aty.loadDatas(1,"", binding.tvSearch.text.toString().trim())
                }
                // The search key is consumed even when the box is blank, in which case no request
                // is sent. Other actions return false for default handling.
                return true
            }
            return false
        }

        // 处理分页数据结果的闭包
        private fun onPageDataReceived(aty: ProductPkSearchAty, pageResponse: ByLevelBean?) {
            pageResponse?.let {
                aty.handleArticleData(it)
            }
        }

        // 加载更多
        private fun onLoadMore(aty: ProductPkSearchAty, binding: ProductPksearchLayBinding) {
            // Pre-increment: the counter is raised before the request, so from page 2 the request
            // asks for page 3.
            aty.loadDatas(++aty.mPageNo,"", binding.tvSearch.text.toString().trim())
        }

        // 清空搜索框点击事件
        @JvmStatic
        fun onClearSearch(binding: ProductPksearchLayBinding, view: View) {
            // Clearing the text also triggers afterTextChanged, which empties the result list.
            binding.tvSearch.setText("")
            binding.ivClear.visibility = View.GONE
        }

        // 搜索框焦点变化事件
        @JvmStatic
        fun onSearchFocusChanged(binding: ProductPksearchLayBinding, v: View, hasFocus: Boolean) {
            // The clear button shows only while the box has focus and holds text.
            if (hasFocus) {
                if (binding.tvSearch.text.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            } else {
                binding.ivClear.visibility = View.GONE
            }
        }

        // 产品 RecyclerView 项点击事件
        fun onProductItemClick(
           aty: ProductPkSearchAty,
           adap:PkSearchListAdap,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // With one product already chosen, only a product with the same cid is returned. For
            // example, a chosen cid equal to the row's cid finishes with the row; a different cid
            // only shows a toast.
            if (aty.list.size==1){
                var cid = (adap.data[position] as ProduLevel).cid
                var char =  aty.list[0].cid
                if (cid==char){
                    val  intent  = Intent()
                    intent.putExtra("pkproduct", adap.data[position] as ProduLevel)
                    aty.setResult(10011, intent)
                    aty.finish()
                    // Zero animations replace the default close transition.
                    aty.overridePendingTransition(0,0)
                }else{
                    ToastUtil.showShort(aty, "请选择同类产品")
                }
            }else if (aty.list.size==2){
                ToastUtil.showShort(aty, "只能选择两个")
            }else{
                // An empty list, or one with more than two entries, returns the clicked row
                // without any check.
                val intent = Intent()
                intent.putExtra("pkproduct", adap.data[position] as ProduLevel)
                aty.setResult(10011, intent)
                aty.finish()
                aty.overridePendingTransition(0,0)
            }

        }

    }
}
