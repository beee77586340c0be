/*
 * Holds one product entry from a hot-review list, with its review count kept as text and its score
 * as a Double.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class ProductReviewHotBean(
    val brandId: String,
    val cid: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val reviewNum: String,
    val score: Double
): Serializable
