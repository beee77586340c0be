/*
 * Shows one product's detail screen. initView wires the section lists and title bar, then
 * loadDetail asks the view model for the product and for its reviews, questions, dynamics,
 * articles and videos. The product callback copies the result into item, and showDetail fills the
 * header, price, brand, scores and parameter list. The list observers registered in createObserve
 * fill the other sections and hide most of them when empty. mSkuStr carries the chosen model
 * between the SKU sheet, the price-trend screen and each reload; handlers that read the lateinit
 * item need the first detail response to have arrived.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.openimagelib.OpenImage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityProductDetailsBinding
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.home.ProductVideoBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.entity.home.sku.SkuItemBean
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.shareAllDialog
import com.dratarex.pingwu_android.ui.share.createShareDialog
import com.dratarex.pingwu_android.ui.share.linkSave
import com.dratarex.pingwu_android.ui.share.ShareModel
import com.dratarex.pingwu_android.ui.share.shareToQQ
import com.dratarex.pingwu_android.ui.share.shareWx
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ext.toTsDialog
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.home.article.HotArticleAty
import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneActivity
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.home.dynamics.NetworkWideDynamics
import com.dratarex.pingwu_android.ui.home.evaluation.EvaluationAty
import com.dratarex.pingwu_android.ui.home.media.ProductMediaActivity
import com.dratarex.pingwu_android.ui.home.pk.PkAty
import com.dratarex.pingwu_android.ui.home.portrait.PortraitDetailsActivity
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity
import com.dratarex.pingwu_android.ui.home.productspec.ProductSpecAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty
import com.dratarex.pingwu_android.ui.home.review.NetworkReviewActivity
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import com.dratarex.pingwu_android.widget.ListTitleBar
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * 产品详情: media, price and model, brand, portraits, reviews, questions, dynamics and the
 * evaluation article of one product. Collecting and writing a review need a signed-in user.
 */
class ProductDetailsActivity :
    BaseActivity<ProductDetailsViewModel, ActivityProductDetailsBinding>(R.layout.activity_product_details) {
    /**
     * Read from the EXTRA_ID extra in initView; an absent extra leaves it empty, and it goes
     * unchanged into every request and screen launched for this product.
     */
    private var mProductId = ""
    /**
     * Set only in the detail callback of loadDetail; reading it before that response throws, which
     * is why onShareClick checks isInitialized first.
     */
    lateinit var item: ProductBean

    // The selected model, e.g. "Red,64G"; empty until one is chosen in the SKU dialog
    var mSkuStr = ""
    val mSkuList = arrayListOf<SkuItemBean>()
    val mFlowAdapter by lazy(PdSkuAdapterFactory)
    private val mSpuParamAdapter by lazy(SpuParamAdapterFactory)
    private val mPortraitsAdapter by lazy(SpuPortraitsAdapterFactory)
    private val mEvaluationAdapter by lazy(NetworkEvaluationAdapterFactory)
    private val mAskAdapter by lazy(ProductAskAdapterFactory)
    private val mDynamicAdapter by lazy(ProductDynamicAdapterFactory)
    // 相关测评: the cover plays the video in its details, the rest of the row opens them.
    private val mVideoAdapter = object : BaseQuickAdapter<ProductVideoBean, BaseViewHolder>(R.layout.list_item_official_video) {
        override fun convert(holder: BaseViewHolder, item: ProductVideoBean) {
            holder.setText(R.id.tv_title, item.title)
            // Only the first cover image is loaded; an empty cover list skips loading.
            item.coverImage.firstOrNull()?.let { holder.getView<ImageView>(R.id.iv_cover).loadHsImg(it.pngUrl) }
            // The cover has its own listener (kind 0), so a tap there does not reach the row
            // listener (kind 1).
            holder.getView<View>(R.id.iv_cover).setOnClickListener(ProductVideoClickListener(this@ProductDetailsActivity, item, 0))
            holder.itemView.setOnClickListener(ProductVideoClickListener(this@ProductDetailsActivity, item, 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProductId = intent.getStringExtra(EXTRA_ID) ?: ""
        // setVisible(true) here and setVisible(false) in the detail callback bracket each detail
        // request.
        mBinding.setVisible(true)
        // The back and share items of the title bar go through ProductDetailsClickListener with
        // kinds 0 and 1.
        mBinding.titleLayout.setBackOnClick { ProductDetailsClickListener(this, 0).onClick(it) }
        mBinding.titleLayout.setRightView(R.drawable.title_share_menu_icon) { ProductDetailsClickListener(this, 1).onClick(it) }

        // Each section list gets its own layout manager; portraits scroll horizontally, the rest
        // vertically.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mSpuParamAdapter
        mBinding.xxRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.xxRecycler.adapter = mPortraitsAdapter
        mBinding.pjRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.pjRecycler.adapter = mEvaluationAdapter
        mBinding.wdjRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.wdjRecycler.adapter = mAskAdapter
        mBinding.dtRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.dtRecycler.adapter = mDynamicAdapter
        mBinding.hotRey.layoutManager = LinearLayoutManager(this)
        mBinding.hotRey.adapter = mVideoAdapter
        // Any portrait tap opens the portrait page for the whole product, not for the tapped
        // portrait.
        mPortraitsAdapter.setOnItemClickListener { adapter, view, position ->
            PortraitDetailsActivity.launch(this, mProductId)
        }

        mBinding.clModel.setOnClickListener(ProductDetailsClickListener(this, 5))
        // Passes mSkuStr as it is now, which stays empty until showDetail or the SKU sheet fills
        // it.
        mBinding.tvToPriceTrend.setOnClickListener { PriceTrendActivity.launch(this, mProductId, mSkuStr) }
        mBinding.pjLtb.setKeyName("网络评价")
        mBinding.wdjLtb.setKeyName("问大家")
        mBinding.dtLtb.setKeyName("全网动态")
        mBinding.cpLtb.setKeyName("测评文章")
        mBinding.hotLtb.setKeyName("相关测评")
        // All five section bars share one listener class with kind 1; the bar itself is passed so
        // a single handler can tell them apart.
        for (bar in listOf(mBinding.pjLtb, mBinding.wdjLtb, mBinding.dtLtb, mBinding.cpLtb, mBinding.hotLtb)) {
            bar.setRightClick(ProductTitleBarClickListener(this, bar, 1))
        }
        // The article card stays hidden until productArticleLiveData delivers a non-empty list.
        mBinding.clCp.visibility = View.GONE
        loadDetail()
    }

    override fun createObserve() {
        super.createObserve()
        // Reviews, dynamics and videos hide their section on an empty list; the question list is
        // only filled, and its section is never hidden here.
        mViewModel.productReviewLiveData.observe(this) {
            mBinding.clPj.visibility = if (it.list.isEmpty()) View.GONE else View.VISIBLE
            mEvaluationAdapter.setList(it.list)
        }
        mViewModel.productAskLiveData.observe(this) {
            mAskAdapter.setList(it.list)
        }
        mViewModel.productDynamicLiveData.observe(this) {
            mBinding.clDt.visibility = if (it.list.isEmpty()) View.GONE else View.VISIBLE
            mDynamicAdapter.setList(it.list)
        }
        mViewModel.productVideoLiveData.observe(this) {
            mBinding.clHot.visibility = if (it.list.isEmpty()) View.GONE else View.VISIBLE
            mVideoAdapter.setList(it.list)
        }
        // The newest evaluation article is shown as the card; a tap opens it.
        mViewModel.productArticleLiveData.observe(this) {
            val article = it.list.firstOrNull()
            mBinding.clCp.visibility = if (article == null) View.GONE else View.VISIBLE
            if (article != null) {
                mBinding.tvCp.text = article.title
                article.coverImage.firstOrNull()?.let { cover -> mBinding.ivCp.loadHsImg(cover.pngUrl) }
                // The click listener is replaced on each delivery, so it always opens the current
                // first article.
                mBinding.clCp.setOnClickListener { ArticleDetailsActivity.launch(this, article.id, null) }
            }
        }
    }

    private fun loadDetail() {
        // Reloads pass mSkuStr, so after the SKU sheet is confirmed the detail is requested for
        // the chosen model.
        mViewModel.getProductDetail(mProductId, mSkuStr) {
            mBinding.setVisible(false)
            // A null result keeps any earlier item, and the only change is the cleared visible
            // flag.
            if (it != null) {
                // Serialising to JSON and parsing back turns the callback's value into a
                // ProductBean.
                item = Gson().fromJson(Gson().toJson(it), ProductBean::class.java)
                showDetail()
            }
        }
        // Every section list starts again from page 1 on each reload, including after a model
        // change.
        mViewModel.getProductReviewList(1, mProductId)
        mViewModel.getProductAskList(1, mProductId)
        mViewModel.getProductDynamicList(1, mProductId)
        mViewModel.getProductArticleList(1, mProductId)
        mViewModel.getProductVideoList(1, mProductId)
    }

    private fun showDetail() {
        mBinding.titleLayout.setTitleText(item.name)
        mBinding.tvYear.text = item.publishYear
        mBinding.tvTitle.text = item.name
        mBinding.tvContent.text = item.description
        val price = item.productSku.publishPrice
        // A null or empty publish price shows 暂无价格; otherwise the formatted price is shown after
        // ¥.
        mBinding.tvPrice.text = if (price.isNullOrEmpty()) "暂无价格" else "¥" + price.toFormattedPrice()
        mBinding.tvModel.text = item.productSku.specData
        // Fills mSkuStr only when nothing is chosen yet, so a model picked in the SKU sheet
        // survives the reload; a null specData leaves it empty.
        if (mSkuStr.isEmpty()) mSkuStr = item.productSku.specData ?: ""
        // Both callbacks open the media page for this product.
        mBinding.makeis.setData(item.mediasData.toMutableList<Any>(), this, {
            ProductMediaActivity.launch(this, mProductId)
        }, {
            ProductMediaActivity.launch(this, mProductId)
        })

        mBinding.ivProductLogo.loadHsImg(item.brand.logoUrl)
        mBinding.tvProductName.text = item.brand.name
        mBinding.tvDetails.text = item.brand.brandStory

        val info = item.multiInfo
        // A null or zero score shows --, e.g. 0.0 gives "--" and 8.5 gives "8.5".
        mBinding.tvScore.text = if ((info.score ?: 0f) == 0f) "--" else info.score.toString()
        mBinding.tvZh.text = info.scoreName
        mBinding.tvRanking.text = info.sort
        mBinding.tvPm.text = info.sortName
        // goodRatio is treated as a fraction and truncated by toInt: 0.936 gives "93%"; null shows
        // --.
        mBinding.tvRate.text = info.goodRatio?.let { "${(it * 100).toInt()}%" } ?: "--"
        mBinding.tvHp.text = info.goodRatioName
        mBinding.tvXxContent.text = info.review
        mPortraitsAdapter.setList(item.portraits)
        mSpuParamAdapter.setList(item.spuParamData)
        showCollect()
        // These need the loaded product, so they are set only once it is shown.
        mBinding.tvPk.setOnClickListener(ProductClickListener(this, item, 2))
        mBinding.tvCollect.setOnClickListener(ProductDetailsClickListener(this, 2))
        mBinding.btnComment.setOnClickListener(ProductDetailsClickListener(this, 6))
        mBinding.ivBrandDetails.setOnClickListener { BrandInfoAty.launch(this, item.brand.id) }
        mBinding.tvMore.setOnClickListener { ProductSpecAty.launch(this, item) }
    }

    private fun showCollect() {
        // onCollectClick calls this again right after it flips the flag, before the server
        // answers.
        mBinding.tvCollect.text = if (item.collection) "已收藏" else "收藏"
    }

    /**
     * Opens the image viewer over the product media, starting at [position].
     */
    fun showPic(position: Int) {
        // Only pngUrl is kept from each media item; the other three MediaBean fields are empty
        // strings.
        val urls: MutableList<MediaBean> = item.mediasData.map { MediaBean(it.pngUrl, "", "", "") }.toMutableList()
        // With no media, no viewer opens, whatever the position.
        if (urls.isEmpty()) return
        val bundle = Bundle()
        // The same list goes both into the bundle for ShowVideoAndImg and to OpenImage itself.
        bundle.putInt("imgeNum", urls.size)
        bundle.putInt("postion", position)
        bundle.putSerializable("listDatas", urls as Serializable?)
        val openImage = OpenImage.with(this)
        openImage.setImageUrlList(urls)
        openImage.clickDataPosition = position
        // ShowVideoAndImg is used as the viewer activity and receives the bundle.
        openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
        openImage.show()
    }

    /**
     * Hides the media page's "more" button and indicator while a video plays.
     */
    fun showOrHidMoer(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        mBinding.makeis.btShowMedia.visibility = visibility
        mBinding.makeis.llcIndicator.visibility = visibility
    }

    /**
     * The SKU list is loaded after the sheet is shown; confirming reloads the detail for the
     * chosen model.
     */
    private fun showSkuDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dialog_product_sku_select)
        dialog.show()
        dialog.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
        // The confirm button and the three views below are asserted non-null, so
        // dialog_product_sku_select must contain them.
        val btConfirm = dialog.findViewById<AppCompatButton>(R.id.bt_confirm)!!
        // Starts empty and is handed to the callback as a mutable holder for the sheet's SkuBean.
        val skuBean = Ref.ObjectRef<SkuBean?>()
        // An empty mSkuStr is passed as null.
        val skuCallback = ProductSkuDialogCallback(
                skuBean, dialog, this, mSkuStr.ifEmpty { null },
                dialog.findViewById(R.id.rvSku),
                dialog.findViewById<TextView>(R.id.tv_price)!!, btConfirm,
                dialog.findViewById<TextView>(R.id.tv_model)!!, dialog.findViewById<ImageView>(R.id.iv_logo)!!
        )
        // A null result from the callback is turned into Unit; ProductSkuDialogDismissCallback
        // receives the dialog.
        mViewModel.getProductSkuList(mProductId, { skuCallback(it) ?: Unit }, ProductSkuDialogDismissCallback(dialog))
        btConfirm.setOnClickListener {
            // Shows whatever mSkuStr holds when confirm is tapped, then reloads the detail and
            // every list with it.
            dialog.dismiss()
            mBinding.tvModel.text = mSkuStr
            loadDetail()
        }
    }

    /**
     * Without a signed-in user the consent dialog comes first; the login screen opens once it was
     * accepted.
     */
    private fun checkLogin(okClick: () -> Any, noClick: () -> Any): Boolean {
        // A signed-in user passes straight through.
        if (CommonMkv.isLogin) return true
        // Both branches return false, so the caller stops here and the user must tap again once
        // signed in.
        if (!CommonMkv.getStatus()) {
            toTsDialog(okClick, noClick)
        } else {
            OneKeyLoginActivity.launch(this)
        }
        return false
    }

    companion object {
        private const val EXTRA_ID = "productId"

        fun launch(context: Context, id: String) {
            context.startActivity(Intent(context, ProductDetailsActivity::class.java).putExtra(EXTRA_ID, id))
        }

        @JvmStatic
        fun onBackClick(activity: ProductDetailsActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onShareClick(activity: ProductDetailsActivity, view: View) {
            // Share type "5" is used for both the share module and the link request. wxpyq and
            // qqkj select mode 1, wxuser and qquser mode 0, and the dialog opens only when the
            // module is non-null and item has loaded.
            activity.mViewModel.getShareModule(activity.mProductId, "5") {
                // 图片 shows the product's card to save or send, 链接 copies the product's link;
                // 微信好友, 朋友圈, QQ好友 and QQ空间 send the product through that app.
                if (it != null && activity::item.isInitialized) activity.shareAllDialog(activity, "5", activity.mProductId, it, finishgo = { type ->
                    when (type) {
                        "wxuser", "wxpyq" -> activity.shareWx(activity.item, if (type == "wxpyq") 1 else 0, activity, 0, ShareModel())
                        "qquser", "qqkj" -> activity.shareToQQ(activity, if (type == "qqkj") 1 else 0, activity.item, 0, ShareModel())
                    }
                }, sharePzClick = { code ->
                    when (code) {
                        "image" -> activity.createShareDialog(activity.item, activity, 0)
                        "link" -> activity.mViewModel.getShareLink(activity.mProductId, "5") { url -> activity.linkSave(url, activity.mProductId, "5") }
                    }
                })
            }
        }

        /**
         * Toggles the collection on the server; the success callback toasts once it is collected.
         */
        @JvmStatic
        fun onCollectClick(activity: ProductDetailsActivity, view: View) {
            // A signed-out user stops here, with the consent or login flow already started.
            if (!activity.checkLogin(HandleDetailSaveTrueCallback, HandleDetailSaveFalseCallback)) return
            val item = activity.item
            // The flag and label change before the request. The request sends 0 when the product
            // is now collected and 1 when it is not, e.g. going from uncollected to collected
            // sends 0.
            item.collection = !item.collection
            activity.showCollect()
            activity.mViewModel.collection(if (item.collection) 0 else 1, item.id, System.currentTimeMillis().toString(), succeCallback = CollectSuccessCallback(activity))
        }

        @JvmStatic
        fun onCartClick(activity: ProductDetailsActivity, view: View) {
            PkAty.launch(activity, activity.item)
        }

        @JvmStatic
        fun onBuyClick(activity: ProductDetailsActivity, view: View) {
            // An empty jumpH5Url does nothing.
            if (activity.item.jumpH5Url.isNotEmpty()) ActivityWbeAty.launch(activity, activity.item.jumpH5Url)
        }

        @JvmStatic
        fun onAddToCartClick(activity: ProductDetailsActivity, view: View) {
            activity.showSkuDialog()
        }

        @JvmStatic
        fun onContactClick(activity: ProductDetailsActivity, view: View) {
            // The comment screen gets the product's id, name and image.
            if (!activity.checkLogin(InitViewSaveTrueCallback, InitViewSaveFalseCallback)) return
            PushCommentsAty.launch(activity, activity.item.id, activity.item.name, activity.item.imageUrl)
        }

        @JvmStatic
        fun onServiceClick(activity: ProductDetailsActivity, view: View) {
            if (activity.item.jumpH5Url.isNotEmpty()) ActivityWbeAty.launch(activity, activity.item.jumpH5Url)
        }

        @JvmStatic
        fun onProductItemClick(activity: ProductDetailsActivity, product: ProductBean, view: View) {
            launch(activity, product.id)
        }

        @JvmStatic
        fun onProductBuyClick(activity: ProductDetailsActivity, product: ProductBean, view: View) {
            if (product.jumpH5Url.isNotEmpty()) ActivityWbeAty.launch(activity, product.jumpH5Url)
        }

        @JvmStatic
        fun onProductCartClick(activity: ProductDetailsActivity, product: ProductBean, view: View) {
            PkAty.launch(activity, product)
        }

        @JvmStatic
        fun onVideoPlayClick(activity: ProductDetailsActivity, video: ProductVideoBean, view: View) {
            // Passes the first cover's videoUrl, or an empty string when there is no cover.
            EvaluationDetailsActivity.launch(activity, video.id, video.coverImage.firstOrNull()?.videoUrl ?: "")
        }

        @JvmStatic
        fun onVideoCoverClick(activity: ProductDetailsActivity, video: ProductVideoBean, view: View) {
            EvaluationDetailsActivity.launch(activity, video.id)
        }

        @JvmStatic
        fun onTitleBarBackClick(activity: ProductDetailsActivity, titleBar: ListTitleBar, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onTitleBarMoreClick(activity: ProductDetailsActivity, titleBar: ListTitleBar, view: View) {
            val binding = activity.mBinding
            // The bar is matched by equality against each binding field; any other bar falls
            // through with no action.
            when (titleBar) {
                binding.pjLtb -> NetworkReviewActivity.launch(activity, activity.mProductId)
                binding.wdjLtb -> AskEveryoneActivity.launch(activity, activity.mProductId)
                binding.dtLtb -> NetworkWideDynamics.launch(activity, activity.mProductId)
                binding.cpLtb -> HotArticleAty.launch(activity, activity.mProductId)
                binding.hotLtb -> EvaluationAty.launch(activity, activity.mProductId)
            }
        }

        @JvmStatic
        fun onAdapterChildClick(activity: ProductDetailsActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Only PortraitBean items open the portrait page; other items are ignored.
            val portrait = adapter.getItem(position)
            if (portrait is com.dratarex.pingwu_android.entity.home.PortraitBean) {
                PortraitDetailsActivity.launch(activity, activity.mProductId)
            }
        }

        /**
         * This helper and the four after it each just call function1 with obj.
         */
        @JvmStatic
        fun observeProductInfo(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun observeProductList(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun observeProductState(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun observeProductReviews(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun observeProductPrice(obj: Any?, function1: Function1<Any?, Unit>) {
            function1.invoke(obj)
        }

        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
