/*
 * Gson-mapped price bounds plus a list of float prices.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys keep zero bounds and an empty list through the no-argument constructor.
 */
data class PriceYBean(
    @SerializedName("maxPrice")
    var maxPrice: Float? = 0f,
    @SerializedName("minPrice")
    var minPrice: Float? = 0f,
    @SerializedName("rangePrice")
    var rangePrice: MutableList<Float> = mutableListOf()
)
