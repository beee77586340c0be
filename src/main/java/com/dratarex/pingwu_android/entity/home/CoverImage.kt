/*
 * Cover media record holding image and video URLs, with sizes and time kept as strings.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class CoverImage(
    val height: String,
    val jpgUrl: String,
    val pngUrl: String,
    val time: String,
    val videoUrl: String,
    val width: String
) : Serializable
