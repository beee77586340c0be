/*
 * Holds a product with its spec groups, group key and H5 jump address; it is Serializable, so
 * every nested field must serialize too.
 */
package com.dratarex.pingwu_android.entity.home.productspec

import com.dratarex.pingwu_android.entity.home.Product

import java.io.Serializable

data class ProductSpecBean(
    val spec: List<SpecBean>,
    var groupKey: String,//规格类目编号
    var jumpH5Url: String,//跳转H5地址
    var product: Product//产品信息
) : Serializable
