/*
 * Holds one product record, which can be passed through Java serialization.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

/**
 * There are no defaults, so every field is required; only score is numeric.
 */
data class Product (
    val brandId: String,
    val cid: String,
    val description: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val reviewNum: String,
    val score: Double,
    val specData: String
) : Serializable
