/*
 * Mutable Parcelable brand record with a nested Logo; isGz defaults false, collection true.
 */
package com.dratarex.pingwu_android.entity.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandFollowBeans(
    var id: String,
    var logo: Logo,
    var name: String,
    var productNum: String,
    var isGz: Boolean = false,
    var collection: Boolean = true
) : Parcelable
