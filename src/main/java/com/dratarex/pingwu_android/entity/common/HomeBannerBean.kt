/*
 * Holds one banner item: numeric id, photo URL and jump URL.
 */
package com.dratarex.pingwu_android.entity.common

data class HomeBannerBean(
    val id: Int,
    val photoUrl: String,
    val jumpUrl: String
)
