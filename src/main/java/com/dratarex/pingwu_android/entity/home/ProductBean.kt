/*
 * Holds one product's brand, media, SKU, parameters and links as a Parcelable value that can
 * travel between Android components.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.common.MediaBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductBean(
    val brand: BrandBean = BrandBean(),
    var collection: Boolean = false,
    val description: String = "",
    val id: String = "",
    val cname: String = "",
    val imageUrl: String = "",
    val isNew: Int = 0,
    val score: Float = 0f, //评分
    val mediasData: MutableList<MediaBean> = mutableListOf(),
    val multiInfo: MultiInfoBean = MultiInfoBean(),
    val name: String = "",
    val portraits: MutableList<PortraitBean> = mutableListOf(),
    val productSku: ProductSkuBean = ProductSkuBean(),
    val publishYear: String = "",
    val spuParamData: MutableList<SpuParamDataBean> = mutableListOf(),
    val cid: String,
    val videoUrl: String,
    //app跳转h5的url
    val jumpH5Url: String
) : Parcelable
