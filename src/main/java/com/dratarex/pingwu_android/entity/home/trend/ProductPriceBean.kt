/*
 * Java-serializable price entry linking a product and SKU to a URL and a ThirdSource, which is
 * also serializable.
 */
package com.dratarex.pingwu_android.entity.home.trend

import java.io.Serializable

data class ProductPriceBean(
    val id: String,
    val linkurl: String,
    val price: Double,
    val productId: String,
    val skuId: String,
    val thirdSource: ThirdSource
) : Serializable
