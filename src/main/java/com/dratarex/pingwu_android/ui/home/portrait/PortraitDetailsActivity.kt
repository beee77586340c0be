/*
 * Shows one product's portrait details, opened through launch with a product id string that is
 * carried as an Intent extra. initView sets the binding's visible flag and asks the view model for
 * product info. Only inside that callback does it request the product detail, so the two requests
 * always run one after the other. Each callback result is turned into a bean by serialising it to
 * JSON and parsing it back with Gson. The detail bean then fills a pie chart, a rank line, the
 * review, a bar chart and a list.
 */
package com.dratarex.pingwu_android.ui.home.portrait

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlator.lib_base.ext.toJson
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityPortraitDetailsBinding
import com.dratarex.pingwu_android.entity.home.portrait.PortraitDetailsBean
import com.dratarex.pingwu_android.entity.home.portrait.PortraitProductBean
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadHsImg1

class PortraitDetailsActivity :
    BaseActivity<PortraitDetailsViewModel, ActivityPortraitDetailsBinding>(R.layout.activity_portrait_details) {

    companion object {
        private const val EXTRA_BEAN = "extra_bean"
        fun launch(context: Context, any: String) {
            val intent = Intent(context, PortraitDetailsActivity::class.java)
            intent.putExtra(EXTRA_BEAN, any)
            context.startActivity(intent)
        }
    }
    /**
     * Null when the extra is missing; then neither request is made and the visible flag set in
     * initView stays set.
     */
    private val productId by lazy { intent.getStringExtra(EXTRA_BEAN) }
    private val mAdapter: PortraitDetailsAdapter by lazy { PortraitDetailsAdapter() }
    /**
     * handleDetails appends to this list and the two below without clearing them first.
     */
    private val mPieEntries = arrayListOf<PieEntry>()
    private val xList = arrayListOf<String>()
    private var yList = arrayListOf<Float>()
    var item: PortraitDetailsBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        mBinding.ivLoading.loadGif(R.mipmap.bg_details_title)
        mBinding.setVisible(true)
        productId?.let {
            mViewModel.getProductInfo(it) { data ->
                val portraitInfoBean = Gson().fromJson(data.toJson(), PortraitProductBean::class.java)
                // The detail request starts only after the product info has arrived.
                handleProductDetails(portraitInfoBean!!)
                productId?.let { id ->
                    mViewModel.getProductDetail(id) { it ->
                        mBinding.setVisible(false)
                        mBinding.layoutContent.visibility = View.VISIBLE
                        item = Gson().fromJson(it.toJson(), PortraitDetailsBean::class.java)
                        // Fills the charts and list only after the flag is cleared and the content
                        // is shown.
                        handleDetails(item!!)

                    }
                }
            }
        }
    }

    /**
     * 处理详情数据
     */
    fun handleDetails(itemData: PortraitDetailsBean) {
        mBinding.layoutContent.visibility = View.VISIBLE
        // One decimal place, for example a score of 4.56 shows as "4.6".
        val codeScore = if (itemData.multiInfo.score == 0.0f) "0.0"
        else String.format("%.1f", itemData.multiInfo.score)
        // A fraction becomes a percentage, for example 0.35 becomes 35.0. A zero ratio becomes
        // 0.0, and a null ratio stays null.
        val goodRatio =
            if (itemData.multiInfo.goodRatio == 0.0f) 0.0 else itemData.multiInfo.goodRatio?.times(100)
        val midRatio = if (itemData.multiInfo.midRatio == 0.0f) 0.0 else itemData.multiInfo.midRatio?.times(100)
        val badRatio = if (itemData.multiInfo.badRatio == 0.0f) 0.0 else itemData.multiInfo.badRatio?.times(100)
        // A ratio that is null or zero adds no slice, so the pie can have fewer than three slices.
        if (goodRatio != null) {
            if (goodRatio != 0.0) {
                mPieEntries.add(PieEntry(goodRatio.toFloat(), "好评"))
            }
        }
        if (midRatio != null) {
            if (midRatio != 0.0) {
                mPieEntries.add(PieEntry(midRatio.toFloat(), "中评"))
            }
        }
        if (badRatio != null) {
            if (badRatio != 0.0) {
                mPieEntries.add(PieEntry(badRatio.toFloat(), "差评"))
            }
        }
        mBinding.pieChart.setPieData(codeScore, mPieEntries)
        //赋值竞品排名
        val sizeSpan = AbsoluteSizeSpan(28, true)
        //字号
        val spannableString = SpannableStringBuilder()
        spannableString.append("第 ")
        spannableString.append(itemData.multiInfo.sort)
        spannableString.append(" 名")
        // The size span covers only the rank text after "第 ". For example, a sort value of "12"
        // gives "第 12 名", and the span covers indexes 2 to 4.
        spannableString.setSpan(sizeSpan, 2, itemData.multiInfo.sort!!.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.tvRank.text = spannableString
        // A null review stays null. An empty one is replaced by the placeholder and turned grey
        // below.
        val review = itemData.multiInfo.review?.let {
            it.ifEmpty { "暂无评价" }
        }
        mBinding.tvReview.text = review
        if (itemData.multiInfo.review?.isEmpty() == true) {
            mBinding.tvReview.setTextColor(ContextCompat.getColor(this, R.color.gray_96A0AB))
        }
        if (itemData.portraits.isNotEmpty()) {
            // An empty score is plotted as 0, while any other score that is not a number makes
            // toFloat throw.
            itemData.portraits.forEach { portrait ->
                xList.add(
                    portrait.portraitName
                )
                // Scores missing from the data are plotted as zero
                yList.add(if (portrait.score == "") 0f else portrait.score.toFloat())
            }
        }
        // Names and scores go in the same order, so index i of xList labels index i of yList.
        mBinding.barChart.setBarData(xList, yList)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // The adapter is attached every time, but it gets data only when there are portraits.
        if (itemData.portraits.isNotEmpty()) {
            mAdapter.setList(itemData.portraits)
        }
    }

    private fun handleProductDetails(item: PortraitProductBean) {
        mBinding.tvName.text = item.name
        mBinding.ivBrandLogo.loadHsImg1(item.imageUrl, R.mipmap.ic_study_icon, R.mipmap.ic_study_icon)
    }

    /**
     * Clears the visible flag that initView set, so a failed request does not leave it set.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }
}
