package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

/**
 * 相关品牌跳转的地址
 */
data class BrandUrl(
    val brandLogo: BrandLogo,
    val id: String,
    val time: String,
    val title: String,
    val jumpUrl: String
) : Serializable
