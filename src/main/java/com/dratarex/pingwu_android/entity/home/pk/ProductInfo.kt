/*
 * Holds a product's good, mid and bad ratios, score, sort and review as an immutable serializable
 * record.
 */
package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

data class ProductInfo(
    val badRatio: Double,
    val goodRatio: Double,
    val goodRatioName: String,
    val id: String,
    val midRatio: Double,
    val productId: String,
    val review: String,
    val score: Double,
    val scoreName: String,
    val sort: Int,
    val sortName: String
): Serializable
