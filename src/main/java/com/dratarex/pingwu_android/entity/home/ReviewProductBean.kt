package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Description 相关商品列表
 */
@Parcelize
data class ReviewProductBean(
    val brandId: String = "",
    val cid: String = "",
    val cname: String = "",
    val description: String = "",
    val id: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val reviewNum: String = "",
    val score: Double = 0.00
) : Parcelable {
}
