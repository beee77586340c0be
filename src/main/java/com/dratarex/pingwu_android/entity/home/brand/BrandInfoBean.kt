/*
 * Groups a Brand with its lists; Java serialization also needs BrandUrl, Link and Product to be
 * Serializable.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class BrandInfoBean(
    val brand: Brand,
    val brandUrl: List<BrandUrl>,
    val links: List<Link>,
    val products: List<Product>,
    var jumpH5Url: String,
    var groupKey: String
) : Serializable
