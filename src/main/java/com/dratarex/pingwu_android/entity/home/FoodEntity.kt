/*
 * Holds enterprise and licence code strings, both defaulting to empty, so FoodEntity() needs no
 * arguments.
 */
package com.dratarex.pingwu_android.entity.home

data class FoodEntity(
    val enterprise: String = "",
    val licenseCode: String = ""
)
