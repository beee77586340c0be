/*
 * Gson-mapped product record with ids, text, images, a score and untyped spec data.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep these defaults, so both lists start non-null.
 */
data class ProductBean(
    @SerializedName("brandId")
    var brandId: String? = "",
    @SerializedName("cid")
    var cid: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("images")
    var images: ArrayList<String> = arrayListOf(),
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("score")
    var score: Double? = 0.0,
    @SerializedName("specData")
    var specData: ArrayList<Any> = arrayListOf()
)
