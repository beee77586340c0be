/*
 * Handles the loaded SKU payload for a product's spec-selection dialog. It turns the payload into
 * a SkuBean, refills the activity's combination list and persists lists and spec data through
 * CommonMkv. It then binds the activity's flow adapter to the dialog's list. Next it subscribes to
 * the "refresh_sku" bus channel with the activity as lifecycle owner. Each emitted spec string
 * updates the price, the selected-model text, the logo image and the confirm button, and rebinds
 * the logo's tap to an image viewer. The shared skuBean reference lets the caller read the parsed
 * bean afterwards.
 */
package com.dratarex.pingwu_android.ui.home.details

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
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.sku.SkuBean
import com.dratarex.pingwu_android.ext.getSkuPrice
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.LiveDataBus
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * skuBean is a Ref holder, so the parsed bean written here is visible to whoever created this
 * callback; the views belong to the already inflated dialog.
 */
class ProductSkuDialogCallback(
    private val skuBean: Ref.ObjectRef<SkuBean?>,
    private val dialog: Dialog,
    private val activity: ProductDetailsActivity,
    private val specData: String?,
    private val recyclerView: RecyclerView?,
    private val tvPrice: TextView,
    private val btConfirm: AppCompatButton,
    private val tvModel: TextView,
    private val ivLogo: ImageView
) : (Any?) -> Unit? {
    /**
     * Returns Unit after handling a non-null payload. A null payload returns null and touches
     * nothing, not even the loading indicator.
     */
    override fun invoke(p1: Any?): Unit? {
        if (p1 != null) {
            // The payload is serialised to JSON and parsed back, which turns whatever object type
            // arrives into a SkuBean.
            skuBean.element = Gson().fromJson(p1.toJson(), SkuBean::class.java)
            dialog.findViewById<ImageView>(R.id.iv_select_loading)
                .setVisibility(View.GONE)

            //所有的组合规格
             activity.mSkuList.clear()
            // mSkuList is cleared just above so a repeated payload does not append duplicates;
            // only the map's values are kept, and map is used only for its side effect.
            skuBean.element?.skuList?.entries?.map {
               activity.mSkuList.add( it.value)
            }
            // Saved as JSON after the loop, so the stored copy matches the rebuilt in-memory list.
            CommonMkv.saveSkuListBeanMkv(activity.mSkuList.toJson())
            // A null specData skips both the bus post and its storage; the post happens before the
            // observer below is attached.
            if(specData!=null) {
                LiveDataBus.with<String>("refresh_sku").postValue(specData)
                CommonMkv.saveSpecDataArrayOrStringMkv(specData)
            }
            // Layout manager and adapter are set only when a list view was passed; the flow
            // adapter's data is still updated below either way.
            if (recyclerView != null) {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.mFlowAdapter.animationEnable=false
                recyclerView.adapter = activity.mFlowAdapter
            }
            // Runs only when at least one spec group exists; the first group is also stored on its
            // own.
            if (skuBean.element?.specData?.isNotEmpty() == true) {
                CommonMkv.saveSpecDataFirstMkv(skuBean.element!!.specData.first())
              if(specData!=null)  activity.mFlowAdapter.setDekse(specData)
                activity.mFlowAdapter.setList(skuBean.element!!.specData)
                activity.mFlowAdapter.notifyDataSetChanged()
            }
            // Each emission is the selected spec string. A null price means no SKU matches that
            // combination.
            // An earlier opening's observer is removed first, so only this dialog's views follow the
            // selection.
            LiveDataBus.with<String>("refresh_sku").removeObservers(activity)
            LiveDataBus.with<String>("refresh_sku").observe(activity, Observer {
               activity.mSkuStr=it
                val price = getSkuPrice(it)
                if (price == null) {
                    tvModel.setText("已选：" + it)
                    btConfirm.setText("暂无该型号")
                    tvPrice.setText("暂无价格")

                    // Only the text before the first comma is used, e.g. "red,128G" gives "red",
                    // which is matched against the first spec group's values to pick a logo image.
                    var keys=it
                    if(keys.indexOf(",")!=-1){
                        keys=keys.substring(0,keys.indexOf(","))
                    }
                    Log.e("021012",keys)
                    skuBean.element?.specData?.firstOrNull()?.specParamValues?.forEach {
                        val value = it.value
                        Log.e("021012",  "$keys======$value")
                        if (it.value==keys){
                            ivLogo.loadHsImg(it.url)
                        }
                    }

                    // With no matching SKU the confirm button is greyed and disabled, so this
                    // combination cannot be confirmed.
                    btConfirm.setTextColor(activity.getColor(R.color.translucence))
                    btConfirm.background =
                        activity.getDrawable(R.drawable.sku_confirm_btn_bg)
                    btConfirm.isEnabled = false
                } else {
                    // A null publishPrice yields null text; otherwise the formatted price is
                    // compared to "0" as strings, and the "¥" form is shown when it is not below.
                    tvPrice.setText(
                        price.publishPrice?.let {
                            if (it.toFormattedPrice().compareTo("0") >= 0
                            ) "¥" + it.toFormattedPrice() else "暂无价格"
                        }
                    )
                    price.specData?.let {
                        val split = price.specData
                        tvModel.setText("已选：" + split)
                    }
                    // The logo changes only if the matched SKU has a default image.
                    price.imageUrlDefault?.let {
                        ivLogo.loadHsImg(it)
                    }
                    btConfirm.setText("确认")
                    btConfirm.setTextColor(activity.getColor(R.color.white))
                    btConfirm.background =
                        activity.getDrawable(R.drawable.sku_confirm_btn_enable_bg)
                    btConfirm.isEnabled = true

                }
                // The listener is replaced on each emission and captures that emission's spec
                // string, so a tap uses the latest selection.
                ivLogo.setOnClickListener { v ->
                    var keys=it
                    if(keys.indexOf(",")!=-1){
                        keys=keys.substring(0,keys.indexOf(","))
                    }
                        // Same first-segment match as above; only a matching value with a
                        // non-empty urls list opens the viewer.
                        skuBean.element?.specData?.firstOrNull()?.specParamValues?.forEach {
                            val value = it.value
                            Log.e("021012", "$keys======$value")
                            if (it.value==keys){

                                val urls: MutableList<MediaBean> = ArrayList()
                                if(!it.urls.isNullOrEmpty()){


                                it.urls.forEach { url ->
                                        urls.add(
                                            MediaBean(url,"","","")
                                        )
                                    }
                                // The image count, start index 0 and media list go to
                                // ShowVideoAndImg as extras.
                                val bundle = Bundle()
                                bundle.putInt("imgeNum",it.urls.size)
                                bundle.putInt("postion",0)
                                bundle.putSerializable("listDatas", urls as Serializable?)
                                val openImage = OpenImage.with(activity)
                                openImage.setClickImageView(ivLogo)
                                openImage.addPageTransformer(ScaleInTransformer())
                                openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                                openImage.autoSetScaleType = true
                                openImage.setImageUrlList(urls)
                                openImage.r = true
                                openImage.errorResId = R.mipmap.ic_imge_erro
                                openImage.openImageStyle = R.style.KuaishouPhotosTheme
                                openImage.addPageTransformer(ScaleInTransformer())
                                openImage.u = false
                                openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java,bundle,null)
                                // Both positions are 0, so the viewer opens at the first image,
                                // animated from ivLogo as the clicked view.
                                openImage.clickDataPosition = 0
                                openImage.clickViewPosition = 0
                                openImage.show()
                                }
                            }
                        }


                }
            })
            return Unit
        }
        return null
    }
}
