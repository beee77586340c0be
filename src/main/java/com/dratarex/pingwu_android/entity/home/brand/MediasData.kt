/*
 * Serializable holder of JPG, PNG and video URLs plus a time string.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class MediasData(
    val jpgUrl: String,
    val pngUrl: String,
    val time: String,
    val videoUrl: String
) : Serializable
