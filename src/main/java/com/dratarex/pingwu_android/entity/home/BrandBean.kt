/*
 * Read-only brand record without a fan count that @Parcelize lets travel through Android Intents
 * and Bundles.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandBean(
    val brandStory: String = "",
    val firstName: String = "",
    val id: String = "",
    val logoUrl: String = "",
    val name: String = ""
) : Parcelable
