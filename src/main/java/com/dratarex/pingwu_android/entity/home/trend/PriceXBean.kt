/*
 * Gson-mapped month bounds plus a list of month strings.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent JSON keys
 * keep these defaults.
 */
data class PriceXBean(
    @SerializedName("maxMonth")
    var maxMonth: String? = "",
    @SerializedName("minMonth")
    var minMonth: String? = "",
    @SerializedName("rangeMonth")
    var rangeMonth: MutableList<String> = mutableListOf(),
)
