/*
 * Shows a searchable product list for one category and returns the product the user taps to the
 * calling screen. launch starts it for a result with a scene transition, passing cid, pId and
 * isCheck as extras that initView reads back. Typing or the keyboard search action calls loadDatas
 * for page 1, and createObserve passes each non-null page from the view model to
 * handleArticleData, which fills or extends the adapter and decides whether more pages may load.
 * Loading more increments mPageNo before the request, and requestError rolls it back when that
 * load fails.
 */
package com.dratarex.pingwu_android.ui.home.pk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import app.listener.ClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.ext.getEmptyView
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ProductPksearchLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import java.io.Serializable

/**
 * 产品搜索
 */
class PkSearchAty : BaseActivity<PkModel, ProductPksearchLayBinding>(R.layout.product_pksearch_lay) {

    /**
     * Page last requested or reported; pre-incremented by onLoadMoreResults and overwritten by
     * each response's currentPage.
     */
    var mPageNo = 1

    /**
     * 当前分类id
     */
    lateinit var cid: String
    /**
     * Passed unchanged as the parent id in every product query made by loadDatas.
     */
    private lateinit var pId:String
    /**
     * When true, tapping a result only shows a toast and nothing is returned to the caller.
     */
    private var isCheck:Boolean = false
    /**
     * Items now held by the adapter, compared with mTotalCount to decide whether another page may
     * load.
     */
    private var mCurrentCount = 0
    private var mTotalCount = 0

    /**
     * 搜索适配器
     */
    private val mPkProductListAdap:PkSearchListAdap by lazy { PkSearchListAdap() }

    /**
     * These handlers receive the activity explicitly, and with(aty) lets them reach its private
     * state.
     */
    companion object {
        @JvmStatic
        fun onLoadMoreResults(aty: PkSearchAty, binding: ProductPksearchLayBinding): Unit = with(aty) {
            // The increment happens before the request, so the next page is asked for with the
            // current trimmed search text; requestError undoes it if the load fails.
            loadDatas(++mPageNo, cid, binding.tvSearch.text.toString().trim())
        }

        @JvmStatic
        fun onResultItemClick(aty: PkSearchAty, mPkProductListAdap: PkSearchListAdap, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            if (isCheck) {
                ToastUtil.showShort(aty, "只能选择一个")
            } else {
                val resultIntent = Intent()
                // The caller reads the chosen item from the key "pkproduct".
                resultIntent.putExtra("pkproduct", mPkProductListAdap.data[position] as Serializable)
                // Result code 10011 goes back to the caller that used request code 1001 in launch.
                setResult(10011, resultIntent)
                finish()
                // Zero animations, so finishing after a selection plays no exit transition.
                overridePendingTransition(0, 0)
            }
        }

        @JvmStatic
        fun onViewClick(aty: PkSearchAty, view: View) {
            // Reverses the scene transition that launch started.
            aty.finishAfterTransition()
        }

        fun launch(context: Activity, cid: String,pId:String,isCheck:Boolean) {
            val options: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(context)
            val intent = Intent(context, PkSearchAty::class.java)
            intent.putExtra("cid", cid)
            intent.putExtra("pId",pId)
            intent.putExtra("isCheck",isCheck)
            // The transition bundle is needed for finishAfterTransition on the back button to play
            // in reverse.
            context.startActivityForResult(intent,1001,options.toBundle())
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePageListLiveData.observe(this) { bean ->
            bean?.let {
                handleArticleData(bean)
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Only a failed load-more is rolled back; a failed page-1 search leaves mPageNo and the
        // list unchanged.
        if (mPkProductListAdap.loadMoreModule.isLoading) {
            mPageNo--
            mPkProductListAdap.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 处理文章分页数据
     * @param pageResponse 分页数据
     */
    private fun handleArticleData(pageResponse: ByLevelBean) {
        // The server's page number replaces the local counter, keeping it in step with what was
        // actually loaded.
        mPageNo = pageResponse.currentPage.toInt()
        mTotalCount = pageResponse.total.toInt()
        val articles = pageResponse.list
        mPkProductListAdap.run {
            // Page 1 is a new search and replaces the list; any later page is appended.
            if (mPageNo == 1) {
                if (articles.isEmpty()) {
                    setEmptyView(mPkProductListAdap.recyclerView.getEmptyView())
                }
                setList(articles)
            } else {
                addData(articles)
            }
            mCurrentCount = data.size
            loadMoreModule.isEnableLoadMore = true
            // E.g. total 25: page 1 gives 10 items (count 10) and page 2 gives 10 (count 20), so
            // loading continues; page 3 gives 5, so loading ends.
            if (articles.size >= 10 && mCurrentCount != mTotalCount) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.topBar).init()
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // A missing extra becomes the text "null", because toString is called on the nullable
        // result.
        cid = intent.getStringExtra("cid").toString()
        pId = intent.getStringExtra("pId").toString()
        isCheck = intent.getBooleanExtra("isCheck",false)
        val binding = mBinding
        val giveUp = ClickDispatcher(this, 21)
        binding.ivBack.setOnClickListener(giveUp)

        // 获得焦点且有输入内容时才显示清除按钮
        val focusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.tvSearch.text.length != 0) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            } else {
                binding.ivClear.visibility = View.GONE
            }
        }
        val et = binding.tvSearch
        et.requestFocus()
        et.onFocusChangeListener = focusListener

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val isShow = binding.tvSearch.text.isNotEmpty()
                if (isShow) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
                /**自动匹配搜索数据 */
                if (p0.toString().trim().isNotEmpty()) {
                    mPageNo = 1
                    loadDatas(1,cid,p0.toString().trim())
                }
            }
        })
        val clearSearch = View.OnClickListener {
            binding.tvSearch.setText("")
            binding.ivClear.visibility = View.GONE
        }
        binding.ivClear.setOnClickListener(clearSearch)
        val searchEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mBinding.tvSearch.text.length > 0) {
                    mPageNo = 1
                    loadDatas(1, cid, binding.tvSearch.text.toString().trim())
                }
                // The search action is consumed even when the field is empty.
                true
            } else {
                false
            }
        }
        et.setOnEditorActionListener(searchEditorAction)

        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager

        val loadMoreListener = EventDispatcher(this, binding, 5)
        mPkProductListAdap.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        val itemClick = EventDispatcher(this, mPkProductListAdap, 6)
        mPkProductListAdap.setOnItemClickListener(itemClick)
        binding.rvList.adapter = mPkProductListAdap
    }

    /**
     * 加载数据
     * @param page Int
     * @param produId String
     * @param name String
     */
    fun loadDatas(page : Int = 1, produId: String, name: String) {
        // The fourth argument is always an empty string in this screen.
        mViewModel.getProductByLevel(page,produId,pId,"",name)
    }
}
