/*
 * Holds a logo's image and video URLs plus a time string, each defaulting to empty.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Logo(val jpgUrl: String="",
                val pngUrl: String="",
                val time: String="",
                val videoUrl: String="") : Parcelable
