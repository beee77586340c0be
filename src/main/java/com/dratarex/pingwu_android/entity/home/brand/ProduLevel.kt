/*
 * Serializable product record with the same fields as Product, plus a contrast string list and a
 * mutable check flag.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

/**
 * Only check is mutable and it defaults to false, and as a constructor property it counts in
 * equals and hashCode.
 */
data class ProduLevel(
    val brandId: String,
    val cid: String,
    val contrast: List<String>,
    val description: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val reviewNum: String,
    val score: Double,
    var check:Boolean = false
) : Serializable
