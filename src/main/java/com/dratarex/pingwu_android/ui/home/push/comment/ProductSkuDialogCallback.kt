/*
 * Fills the SKU picker dialog once SKU data arrives. It converts the raw response into a SkuBean
 * and, when there are no SKUs, shows a disabled no-model state. Otherwise it copies the SKUs into
 * the screen's list, persists them and the chosen spec string, attaches the screen's flow adapter
 * to the list, and subscribes to the refresh_sku bus. The bus value posted here, and any later
 * selection, flows into bindSkuSelection, which resolves the price for the spec string and updates
 * the price, model text, logo and confirm button. The caller shares the skuBean and skuTile
 * references, and this code writes to both.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.ext.toJson
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.ext.getSkuPrice
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.LiveDataBus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * specData is the previously chosen spec string. Null skips the spec-string step entirely, and
 * empty means the first value of every spec is used instead.
 */
internal class ProductSkuDialogCallback(
    private val skuBean: Ref.ObjectRef<SkuBean>,
    private val dialog: Dialog,
    private val tvPrice: TextView,
    private val tvModel: TextView,
    private val ivLogo: ImageView,
    private val btConfirm: AppCompatButton,
    private val aty: PushDraftCommentsAty,
    private val specData: String?,
    private val recyclerView: RecyclerView?,
    private val skuTile: Ref.ObjectRef<String>
) : Function1<Any?, Unit?> {
    override fun invoke(it: Any?): Unit? {
        // A null response leaves the dialog untouched, including its loading view, and returns
        // null rather than Unit.
        it ?: return null
        Log.e("000", "................" + it.toJson())
        // Round-trips the untyped value through JSON to obtain a typed SkuBean.
        val skuBean1 = com.google.gson.Gson().fromJson(it.toJson(), SkuBean::class.java)
        skuBean.element = skuBean1
        dialog.findViewById<View>(R.id.load_sku).visibility = View.GONE
        // A null bean or a null skuList does not count as empty here, so either one falls through
        // to the normal path.
        val isSkuEmpty = skuBean.element?.skuList?.isEmpty() == true
        if (isSkuEmpty) {
            tvPrice.text = "暂无价格"
            tvModel.text = "已选："
            ivLogo.loadHsImg("")
            btConfirm.text = "暂无该型号"
            btConfirm.setTextColor(aty.getColor(R.color.searchHistory))
            btConfirm.setBackgroundDrawable(aty.getDrawable(R.drawable.button_shape_label))
            btConfirm.isEnabled = false
            return Unit
        }

        // The screen's list is cleared first so that repeated responses do not pile up duplicates;
        // each map value of skuList is then added.
        aty.mSkuList.clear()
        skuBean.element?.skuList?.map { aty.mSkuList.add(it.value) }
        //保存sku对象数组
        CommonMkv.saveSkuListBeanMkv(aty.mSkuList.toJson())
        //全部的选项赋值
        if (specData != null) {
            if (specData.isEmpty()) {
                // Example: specs whose first values are Red and 64G give "Red,64G", and the last
                // index gets no trailing comma; no specs leave the string empty.
                var specData = ""
                skuBean.element?.specData?.forEachIndexed { index, bean ->
                    if (index == (skuBean.element?.specData?.let { spec -> spec.size - 1 } ?: 0)) {
                        specData += bean.specParamValue?.get(0)
                    } else {
                        specData += (bean.specParamValue?.get(0) + ",")
                    }
                }
                // The same string is posted to the bus, persisted, and stored in skuTile, which is
                // handed to the flow adapter below.
                LiveDataBus.instance.with("refresh_sku").postValue(specData)
                CommonMkv.saveSpecDataArrayOrStringMkv(specData)
                skuTile.element = specData
            } else {
                LiveDataBus.instance.with("refresh_sku").postValue(specData)
                CommonMkv.saveSpecDataArrayOrStringMkv(specData)
                skuTile.element = specData
            }
        }
        // A null recyclerView skips the adapter wiring. Animations on the shared flow adapter are
        // turned off before it is attached.
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(aty)
            aty.mFlowAdapter.animationEnable = false
            adapter = aty.mFlowAdapter
        }
        if (!skuBean.element?.specData.isNullOrEmpty()) {
            // The check above guarantees that index 0 exists and that the bean is non-null here;
            // the first spec is persisted on its own.
            CommonMkv.saveSpecDataFirstMkv(skuBean.element!!.specData[0])
            skuTile.element?.let { str ->
                aty.mFlowAdapter.dekse = str
            }
            aty.mFlowAdapter.setList(skuBean.element!!.specData)
            aty.mFlowAdapter.notifyDataSetChanged()
        }
        // The observer is tied to the activity's lifecycle, not the dialog's, so it removes itself
        // on the first value that arrives after the dialog has closed.
        LiveDataBus.instance.with<String>("refresh_sku").observe(
            aty,
            object : Observer<String> {
                override fun onChanged(str: String) {
                    if (!dialog.isShowing) {
                        LiveDataBus.instance.with<String>("refresh_sku").removeObserver(this)
                        return
                    }
                    bindSkuSelection(
                        aty,
                        tvPrice,
                        btConfirm,
                        tvModel,
                        skuBean,
                        ivLogo,
                        str
                    )
                }
            }
        )
        return Unit
    }
    companion object {
        /**
         * Applies one spec string to the dialog views and stores it in aty.mSkuStr. getSkuPrice
         * resolves the string to a price entry or to null.
         */
        fun bindSkuSelection(
            aty: PushDraftCommentsAty,
            tvPrice: TextView,
            btConfirm: AppCompatButton,
            tvModel: TextView,
            skuBean: Ref.ObjectRef<SkuBean>,
            ivLogo: ImageView,
            it: String
        ) {

            aty.mSkuStr = it

            val goodsPrice = it.getSkuPrice()

            if (goodsPrice != null) {

                // price stays null, which clears the price text, when publishPrice is null.
                // Otherwise it becomes the formatted value with a yuan sign, or the no-price text.
                val price = goodsPrice.publishPrice?.let { p ->
                    if (p.toFormattedPrice() >= "0") {
                        "¥" + p.toFormattedPrice()
                    } else {
                        "暂无价格"
                    }
                }
                tvPrice.text = price
                goodsPrice.specData?.let { specData -> tvModel.text = "已选：$specData" }
                goodsPrice.imageUrlDefault?.let { imgUrl ->
                    ivLogo.loadHsImg(imgUrl)
                }
                btConfirm.text = "确认"
                btConfirm.setTextColor(aty.getColor(com.just.agentweb.R.color.white))
                btConfirm.setBackgroundDrawable(aty.getDrawable(R.drawable.button_shape))
                btConfirm.isEnabled = true
            } else {
                tvModel.text = "已选：$it"
                btConfirm.text = "暂无该型号"
                val price = "暂无价格"
                tvPrice.text = price
                var goodsModelStr = it
                // Example: "Red,64G" gives "Red", while a string without a comma is used whole.
                if (it.indexOf(",") != -1) {
                    goodsModelStr = it.substring(0, it.indexOf(","))
                }
                Log.e("021012", goodsModelStr)
                skuBean.element?.specData?.get(0)?.specParamValues?.map {
                    if (it.value == goodsModelStr) {
                        ivLogo.loadHsImg(it.url)
                    }
                }
                btConfirm.setTextColor(aty.getColor(R.color.searchHistory))
                btConfirm.setBackgroundDrawable(aty.getDrawable(R.drawable.button_shape_label))
                btConfirm.isEnabled = false
            }
            // The listener captures this spec string, so each call replaces the click target.
            // Tapping opens the urls of the matching first-spec value in the viewer, starting at
            // index 0.
            ivLogo.setOnClickListener { _ ->
                var goodsModelStr = it
                if (it.indexOf(",") != -1) {
                    goodsModelStr = it.substring(0, it.indexOf(","))
                }
                skuBean.element?.specData?.get(0)?.specParamValues?.map {
                    if (it.value == goodsModelStr) {
                        // A value with null or empty urls opens nothing; return@map skips only
                        // that value.
                        val mShareList = it.urls ?: return@map
                        if (mShareList.isEmpty()) return@map
                        val list: ArrayList<MediaBean> = arrayListOf()
                        mShareList.map {
                            val mediaBean = MediaBean(mediaUrl = it, "", "", "")
                            list.add(mediaBean)
                        }
                        val bundle = Bundle()
                        bundle.putInt("imgeNum", mShareList.size)
                        bundle.putInt("postion", 0)
                        bundle.putSerializable("listDatas", list)

                        val imageViewer = OpenImage.with(aty)
                        imageViewer.setClickImageView(ivLogo)
                        imageViewer.addPageTransformer(ScaleInTransformer())
                        imageViewer.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                        imageViewer.autoSetScaleType = true
                        imageViewer.setImageUrlList(list)
                        imageViewer.r = true
                        imageViewer.errorResId = R.mipmap.ic_imge_erro
                        imageViewer.openImageStyle = R.style.KuaishouPhotosTheme
                        imageViewer.addPageTransformer(ScaleInTransformer())
                        imageViewer.u = false
                        imageViewer.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                        imageViewer.clickDataPosition = 0
                        imageViewer.clickViewPosition = 0
                        imageViewer.show()
                    }
                }
            }
        }
    }
}
