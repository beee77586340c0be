/*
 * Immutable holder of ratio, score and sort fields for one product; it can travel through Intents
 * or Bundles either parceled or serialized.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class MultiInfoBean(
        val badRatio: Float? = 0f,
        val goodRatio: Float? = 0f,
        val goodRatioName: String? ="",
        val id: String? = "",
        val midRatio: Float? = 0f,
        val productId: String? ="",
        val review: String? ="",
        val score: Float? = 0f,
        val scoreName: String? = "",
        val sort: String? = "",
        val sortName: String? = ""
):Parcelable, Serializable
