/*
 * Immutable serializable product record; the review count is kept as a String, while the score is
 * a Double.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class Product(
    val brandId: String,
    val cid: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val reviewNum: String,
    val score: Double
) : Serializable
