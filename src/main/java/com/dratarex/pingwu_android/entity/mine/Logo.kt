/*
 * Parcelable media URLs for jpg, png and video, plus a time string.
 */
package com.dratarex.pingwu_android.entity.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Logo(
    var jpgUrl: String,
    var pngUrl: String,
    var time: String,
    var videoUrl: String
) : Parcelable
