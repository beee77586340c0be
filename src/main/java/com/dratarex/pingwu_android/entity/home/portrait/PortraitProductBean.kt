/*
 * Describes a product by its text, image and one ProductSkuBean; mediasData becomes an empty list
 * when omitted, and unlike the other portrait beans this class is not Serializable.
 */
package com.dratarex.pingwu_android.entity.home.portrait

import com.dratarex.pingwu_android.entity.home.ProductSkuBean

data class PortraitProductBean (var description: String,
                                var id: String,
                                var imageUrl: String,
                                var mediasData: List<Any> = mutableListOf(),
                                var name: String,
                                var productSku: ProductSkuBean)
