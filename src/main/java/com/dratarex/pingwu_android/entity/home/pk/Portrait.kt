package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

/**
 * 画像
 */
data class Portrait(
    val explain: String,//画像解释
    val logoUrl: String,
    val name: String,
    val portraitId: String,
    val portraitName: String,
    val rank: Int,
    val review: String,//点评
    val score: Double,
    val topProductId: String,//画像最佳分产品信息
    val topProductName: String,
    val topScore: Double,
    val weight: String//权重
) : Serializable
