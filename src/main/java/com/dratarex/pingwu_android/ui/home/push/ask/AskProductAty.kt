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
import com.garlator.lib_base.ext.getEmptyView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.AsksearchProductLayBinding
import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductReviewHostAdap
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ProductRightBottAdapter

/**
 * 提问时选择产品：热门产品或按名称搜索，选中后把产品带回提问页
 */
class AskProductAty : BaseActivity<AskModel, AsksearchProductLayBinding>(R.layout.asksearch_product_lay) {
    private val mHotAdapter: ProductReviewHostAdap by lazy { ProductReviewHostAdap() }
    private val mProductAdapter: ProductRightBottAdapter by lazy { ProductRightBottAdapter() }
    private var mPageNo = 1

    override fun createObserve() {
        super.createObserve()
        mViewModel.productReviewHotList.observe(this) {
            mBinding.llRdcp.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            mHotAdapter.setList(it)
        }
        mViewModel.namePageListLiveData.observe(this) {
            if (it != null) handleProductData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvQx.setOnClickListener { if (!isFastClick()) finish() }
        mBinding.imgClear.setOnClickListener { mBinding.etComment.setText("") }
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
                    mPageNo = 1
                    mViewModel.getProductByName(mPageNo, name)
                }
            }
        })
        mBinding.hostprodRecyl.layoutManager = LinearLayoutManager(this)
        mBinding.hostprodRecyl.adapter = mHotAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                selectProduct(item.id, item.name, item.imageUrl, item.description)
            }
        }
        mBinding.searchRecyl.layoutManager = LinearLayoutManager(this)
        mBinding.searchRecyl.adapter = mProductAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                selectProduct(item.id, item.name, item.imageUrl, item.description)
            }
            loadMoreModule.setOnLoadMoreListener {
                mPageNo++
                mViewModel.getProductByName(mPageNo, mBinding.etComment.text.toString().trim())
            }
        }
        mViewModel.getAskHot()
    }

    /**
     * The asking screen reads these four extras from the result.
     */
    private fun selectProduct(id: String, name: String, imageUrl: String, description: String) {
        if (isFastClick()) return
        setResult(Activity.RESULT_OK, Intent()
            .putExtra("productId", id)
            .putExtra("name", name)
            .putExtra("imageUrl", imageUrl)
            .putExtra("description", description))
        finish()
    }

    private fun handleProductData(pageResponse: ByLevelBean) {
        mPageNo = pageResponse.currentPage.toInt()
        val items = pageResponse.list
        mBinding.searchRecyl.visibility = View.VISIBLE
        if (mPageNo == 1) {
            if (items.isEmpty()) mProductAdapter.setEmptyView(mBinding.searchRecyl.getEmptyView())
            mProductAdapter.setList(items)
        } else {
            mProductAdapter.addData(items)
        }
        mProductAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            if (items.size < 10 || mProductAdapter.data.size >= pageResponse.total.toInt()) loadMoreEnd() else loadMoreComplete()
        }
    }

    companion object {
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, AskProductAty::class.java))
        }
    }
}
