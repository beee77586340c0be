package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

/**
 * PK 产品比较
 */
data class PkProductBean(
    val portrait: List<List<Portrait>>,//画像
    val product: List<Product>,//产品
    val productInfo: List<ProductInfo>,//评价信息
    val specGroup: List<SpecGroup>,//规格
    val jumpH5Url: String,
    val jumpH5Url2: String,
    val groupKey: String,
) : Serializable
