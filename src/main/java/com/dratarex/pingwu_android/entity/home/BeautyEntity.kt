/*
 * Holds the enterprise and filing code strings, and each defaults to an empty string.
 */
package com.dratarex.pingwu_android.entity.home

data class BeautyEntity(
    val enterprise: String = "",
    val filingCode: String = "",
)
