/*
 * Product record of seven Strings and a Double score, made Parcelable so it can pass between
 * Android components.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeProductBean(
    var brandId: String,
    var cid: String,
    var description: String,
    var id: String,
    var imageUrl: String,
    var name: String,
    var reviewNum: String,
    var score: Double
) : Parcelable
