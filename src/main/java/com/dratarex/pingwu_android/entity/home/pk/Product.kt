package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

/**
 * 产品
 */
data class Product(
    val brandId: String,
    val cid: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val reviewNum: String,
    val score: Double,
) : Serializable
