/*
 * Shows the price history of one product variant and lets the user switch variants. initView reads
 * the product id and variant string from the launch intent and requests the detail; handleDetail
 * then fills the title, high and low prices, a price list, a row of month-day labels and a line
 * chart. The variant button fetches the product's variant list and opens a bottom sheet, whose
 * observer on the "refresh_sku" bus channel updates price, model text, image and confirm button
 * for each posted string and stores it in mSkuStr. confirmSkuSelection reruns the detail request
 * with that stored string, so handleDetail runs again and rebuilds every view.
 */
package com.dratarex.pingwu_android.ui.home.price_trend

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.ext.toJson
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityPriceTrendBinding
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.entity.home.sku.SpecDataBean
import com.dratarex.pingwu_android.entity.home.trend.PriceBean
import com.dratarex.pingwu_android.entity.home.trend.PriceTrendBean
import com.dratarex.pingwu_android.entity.home.trend.ProductPriceBean
import com.dratarex.pingwu_android.ext.CommonSheetDialog
import com.dratarex.pingwu_android.ext.getSkuPrice
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadGif
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.LiveDataBus

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class PriceTrendActivity :
        BaseActivity<PriceTrendViewModel, ActivityPriceTrendBinding>(R.layout.activity_price_trend) {

    /**
     * Null when the intent has no EXTRA_BEAN extra; the variant dialog and confirmSkuSelection
     * skip their requests in that case.
     */
    private val productId: String? by lazy { intent.getStringExtra(EXTRA_BEAN) }

    private val skuStr: String? by lazy { intent.getStringExtra(EXTRA_SKU) }
    /**
     * Month strings for the chart's x axis. This list, yList and yLists are cleared and refilled
     * on every handleDetail call, so a reload after a variant change replaces the old data instead
     * of appending to it.
     */
    private val xList = ArrayList<String>()
    private val yList = ArrayList<Float?>()
    private val yLists = ArrayList<PriceBean>()
    private val mAdapter by lazy { PriceTrendAdapter() }
    /**
     * Backing list handed to mAdapter; cleared before refilling so each load shows only the latest
     * response.
     */
    private val mPriceList: ArrayList<ProductPriceBean> = ArrayList()
    /**
     * Values of the SkuBean map, rebuilt each time the variant dialog opens and persisted as JSON
     * through CommonMkv.
     */
    private var mSkuList: ArrayList<SkuItemBean> = ArrayList()
    private val mFlowAdapter by lazy { PdSkuAdapter() }
    /**
     * Last string received by the "refresh_sku" observer. It stays null until the dialog's
     * observer has fired at least once.
     */
    private var mSkuStr: String? = null

    companion object {
        private const val EXTRA_BEAN = "extra_bean"
        private const val EXTRA_SKU = "extra_sku"
        /**
         * any is the product id. sku may be null, and getStringExtra then returns null for skuStr.
         */
        fun launch(context: Context, any: String, sku: String?) {
            val intent = Intent(context, PriceTrendActivity::class.java)
            intent.putExtra(EXTRA_BEAN, any)
            intent.putExtra(EXTRA_SKU, sku)
            context.startActivity(intent)
        }

        @JvmStatic
        fun confirmSkuSelection(dialog: Dialog, activity: PriceTrendActivity, view: View) {
            dialog.dismiss()
            activity.productId?.let { activity.getPriceLs(it, activity.mSkuStr.toString()) }
        }
    }

    /**
     * Order matters here: the title bar is padded for the status bar, the loading animation
     * starts, the loading state is switched on, and only then is the first request made.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init()
        mBinding.priceLoading.loadGif(R.raw.default_loading)
        mBinding.setVisible(true)
        getPriceLs(productId.toString(), skuStr.toString())
    }

    /**
     * The callback hides the loading state and reveals the content even when the response is null.
     * A non-null response is converted to PriceTrendBean by serialising it to JSON and parsing it
     * back.
     */
    private fun getPriceLs(productId: String, skuStr: String = "") {
        mViewModel.getDetail(productId, skuStr) {
            mBinding.setVisible(false)
            mBinding.contentLayout.visibility = View.VISIBLE
            it?.let {
                val iteBean = Gson().fromJson(it.toJson(), PriceTrendBean::class.java)
                handleDetail(iteBean)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleDetail(iteBean: PriceTrendBean) {
        mBinding.apply {
            mBinding.tvTitle.text = iteBean.product.name
            mBinding.tvModel.text = "型号: ${iteBean.productSku.specData}"
            iteBean.product.imageUrl?.let { mBinding.ivBrandLogo.loadHsImg1(it) }
            // When maxPrice or minPrice is null, the matching view keeps whatever text it already
            // had.
            iteBean.price.maxPrice?.let {
                mBinding.topPrice.setContentValue("¥${it.toDouble().toFormattedPrice()}")
            }
            iteBean.price.minPrice?.let {
                mBinding.lowPrice.setContentValue("¥${it.toDouble().toFormattedPrice()}")
            }
            // The recycler is configured again on every load. Nested scrolling is turned off so
            // the list scrolls together with the surrounding layout.
            if (iteBean.productPrice.isNotEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.rvPriceList.visibility = View.VISIBLE
                mBinding.rvPriceList.layoutManager = LinearLayoutManager(this@PriceTrendActivity)
                mBinding.rvPriceList.isNestedScrollingEnabled = false
                mBinding.rvPriceList.adapter = mAdapter
                mPriceList.clear()
                mPriceList.addAll(iteBean.productPrice)
                mAdapter.setList(mPriceList)
            } else {
                mBinding.emptyView.visibility = View.INVISIBLE
                mBinding.rvPriceList.visibility = View.GONE
            }

            xList.clear()
            yList.clear()
            yLists.clear()
            // Any of these three lists may be absent in the response. The affected list then stays
            // empty after the clear above.
            iteBean.price?.priceX?.rangeMonth?.let {
                xList.addAll(it)
            }
            iteBean.price?.priceY?.rangePrice?.let {
                yList.addAll(it)
            }
            iteBean.price?.priceList?.let {
                yLists.addAll(it)
            }
            val dates: MutableList<String> = ArrayList()
            // Each year-month-day string becomes month-day. An unparseable entry becomes an empty
            // string, so dates keeps the same length as xList.
            for (i in xList.indices) { // 转换日期
                val date: String = formatDate(xList[i])
                dates.add(date)
            }
            Log.e("01210", "---" + Gson().toJson(xList))
            // 创建 GridLayoutManager
            val layoutManager = GridLayoutManager(this@PriceTrendActivity, 6) // 每行显示6个日期
            mBinding.rvDate.layoutManager = layoutManager
            val mdateAdap = DateisiAdap()
            mdateAdap.setList(dates)
            mBinding.rvDate.adapter = mdateAdap
            // priceY.maxPrice and priceY.minPrice must be present here, otherwise the !! operators
            // throw NullPointerException. The chart receives the minimum before the maximum.
            var topPrice: Float = iteBean.price.priceY.maxPrice!!
            var lowPrice: Float = iteBean.price.priceY.minPrice!!
            lineChart.setLineData(
                    xList,
                    yList,
                    yLists,
                    iteBean.price.priceY.minPrice!!,
                    iteBean.price.priceY.maxPrice!!
            )
            // The listener is reattached on each load and captures this iteBean, so the dialog
            // starts from the spec of the variant currently shown. isFastClick drops rapid repeat
            // taps.
            btnSkuSelect.setOnClickListener { view ->
                if (!isFastClick()) {
                    productId?.let {
                        mViewModel.getProductSkuList(it) {
                            it?.let { it1 ->
                                val item = Gson().fromJson(it1.toJson(), SkuBean::class.java)
                                getProductSkuDialog(item, iteBean.productSku.specData)
                            }
                        }
                    }
                }
            }
            // A new tips dialog is built on every tap. Its content comes from the loaded tip, and
            // tapping the answer view closes it.
            btnTips.setOnClickListener {
                //常见问题
                if (!isFastClick()) {
                    val dialog = showTips(this@PriceTrendActivity, R.layout.question_dialog_layout)
                    val confirm: TextView? = dialog.findViewById(R.id.tv_answerContent)
                    confirm?.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.findViewById<TextView>(R.id.tv_question).text = iteBean.tip.content
                    dialog.show()
                }
            }

        }
    }

    /**
     * On ParseException the stack trace is printed and an empty string is returned instead of a
     * formatted date.
     */
    fun formatDate(dateStr: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("MM-dd")

        return try {
            val date: Date = inputFormat.parse(dateStr)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Opens the variant bottom sheet. It flattens and persists the variant list, primes the
     * "refresh_sku" channel with the current spec, fills the spec adapter, and then registers the
     * observer that drives the price, model, image and confirm button.
     */
    fun getProductSkuDialog(skuBean: SkuBean, specData: String?) {
        val dialog = CommonSheetDialog(this, R.layout.dialog_sku_select)
        dialog.show()
        val iv_close: ImageView? = dialog.findViewById(R.id.iv_close)
        iv_close?.setOnClickListener { dialog.dismiss() }
        val btnLoading: View = dialog.findViewById(R.id.btnLoading)
        btnLoading.visibility = View.GONE
        val ivLogo: ImageView = dialog.findViewById(R.id.iv_logo)
        val tvPrice: TextView = dialog.findViewById(R.id.tv_price)
        val tvModel: TextView = dialog.findViewById(R.id.tv_model)
        val rvSku: RecyclerView? = dialog.findViewById(R.id.rvSku)
        val btnSkuCloseOrFill: AppCompatButton = dialog.findViewById(R.id.btnSkuCloseOrFill)
        //获取规格列表
        mSkuList.clear()
        // Only the map values are kept, in the map's iteration order; the keys are dropped.
        skuBean.skuList.forEach { (_, v) ->
            mSkuList.add(v)
        }
        CommonMkv.saveSkuListBeanMkv(mSkuList.toJson())
        if (specData != null) {
            // The value is posted before the observer below is attached. LiveData delivers its
            // latest value to a newly active observer, so the dialog immediately shows the current
            // variant.
            LiveDataBus.with("refresh_sku").postValue(specData)
            CommonMkv.saveSpecDataArrayOrStringMkv(specData)
        }

        //sku recy
        if (rvSku != null) {
            rvSku.layoutManager = LinearLayoutManager(this)
            mFlowAdapter.animationEnable = false
            rvSku.adapter = mFlowAdapter
        }
        // Nothing is saved or listed when there are no spec groups, and the adapter then keeps
        // whatever list it had before.
        if (skuBean.specData.isNotEmpty()) {
            CommonMkv.saveSpecDataFirstMkv(skuBean.specData.first())
            //sku 刷新
            if (specData != null) {
                // The current selection is handed to the adapter before setList supplies the spec
                // groups.
                mFlowAdapter.setDekse(specData)
            }
            mFlowAdapter.setList(skuBean.specData)
        }
        btnSkuCloseOrFill.setOnClickListener(ActionClickListener(dialog, this, 5))
        //监听sku更新
        LiveDataBus.with<String>("refresh_sku").removeObservers(this)
        LiveDataBus.with<String>("refresh_sku").observe(this) { str ->
            mSkuStr = str
            // A null result means no variant matches the selected combination, which sends the
            // code to the disabled-button branch.
            val sData: SkuItemBean? = getSkuPrice(str)
            Log.e("021012", "--------" + Gson().toJson(sData))

            var skuPrice: String? = "暂无价格"
            if (sData != null) {
                // If publishPrice is null, the let yields null and the price text is cleared.
                // Otherwise a plain string comparison keeps the placeholder when the formatted
                // text sorts before "0", and prefixes ¥ in every other case.
                skuPrice = sData.publishPrice?.let {
                    Log.e("021012", it.toFormattedPrice() + "======")
                    if (it.toFormattedPrice().compareTo("0") < 0) skuPrice else "¥${it.toFormattedPrice()}"
                }
                tvPrice.text = skuPrice
                if (sData.specData != null) {
                    tvModel.text = "已选：${sData.specData}"
                }
                sData.imageUrlDefault?.let { ivLogo.loadHsImg(it) }
                btnSkuCloseOrFill.text = "确认"
                btnSkuCloseOrFill.setTextColor(getColor(com.just.agentweb.R.color.white))
                btnSkuCloseOrFill.background = getDrawable(R.drawable.inquire_pirce)
                btnSkuCloseOrFill.isEnabled = true
            } else {
                // No matching variant, so confirm is greyed out and disabled. The image is chosen
                // from the first spec group by the first comma-separated token of str, e.g.
                // "Black,128G" is matched as "Black".
                var skuPrice: String = "暂无价格"
                tvModel.text = "已选：$str"
                btnSkuCloseOrFill.text = "暂无该型号"
                tvPrice.text =skuPrice
                var imgStr: String? = str
                if (str.indexOf(",") != -1) {
                    imgStr = str.substring(0, str.indexOf(","))
                }
                Log.e("021012", imgStr!!)
                val sData: SpecDataBean? = skuBean.specData?.get(0)
                sData?.specParamValues?.forEach {
                    Log.e("021012", "$imgStr======" + it.value)
                    if (it.value == imgStr) {
                        ivLogo.loadHsImg(it.url)
                    }
                }
                btnSkuCloseOrFill.setTextColor(getColor(R.color.color_404040))
                btnSkuCloseOrFill.background = getDrawable(R.drawable.inquire_pirce1)
                btnSkuCloseOrFill.isEnabled = false
            }
            // The click listener is rebound on every observation, so it always uses the latest
            // str. The viewer opens only when the value matched in the first spec group has a
            // non-empty urls list.
            ivLogo.setOnClickListener {
                var imgStr: String = str
                if (str.indexOf(",") != -1) {
                    imgStr = str.substring(0, str.indexOf(","))
                }
                val sData: SpecDataBean? = skuBean.specData?.get(0)
                sData?.specParamValues?.forEach {
                    Log.e("021012", "$imgStr======" + it.value)
                    if (it.value == imgStr) {
                        if (it.urls != null && it.urls.isNotEmpty()) {
                            val mediaList = ArrayList<MediaBean>()
                            for (url in it.urls) {
                                mediaList.add(MediaBean(url, "", "", ""))
                            }
                            // The image count, start position 0 and media list are passed to
                            // ShowVideoAndImg through this bundle.
                            val bundle = Bundle()
                            bundle.putInt("imgeNum", it.urls.size)
                            bundle.putInt("postion", 0)
                            bundle.putSerializable("listDatas", mediaList)
                            // 打开图片/视频浏览页
                            val openImage = OpenImage.with(this@PriceTrendActivity)
                            openImage.isAutoScrollScanPosition = true
                            openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                            openImage.autoSetScaleType = true
                            openImage.setImageUrlList(mediaList)
                            openImage.r = true
                            openImage.errorResId = R.raw.img_loading
                            openImage.openImageStyle = R.style.ImageViewerTheme
                            openImage.addPageTransformer(ScaleInTransformer())
                            openImage.u = false
                            openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                            openImage.clickDataPosition = 0
                            openImage.clickViewPosition = 0
                            openImage.show()
                        }
                    }
                }
            }
        }


    }

    /**
     * Builds the dialog without showing it, so the caller must call show after filling in its
     * views.
     */
    private fun showTips(context: Context, layoutId: Int): Dialog {
        val dialog = Dialog(context, R.style.BaseDialogTheme)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.setContentView(View.inflate(context, layoutId, null))
        return dialog
    }

    /**
     * Only the loading state is cleared here; the content layout is made visible only in
     * getPriceLs's success callback.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.setVisible(false)
    }
}
