/*
 * Immutable serializable logo holding JPG, PNG and video URLs plus an Int type.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class BrandLogo(
    val jpgUrl: String,
    val pngUrl: String,
    val type: Int,
    val videoUrl: String
) : Serializable
