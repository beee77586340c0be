/*
 * Holds one specification entry with an optional logo URL.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpuParamDataBean(
    val logoUrl: String = "",
    val specId: String = "",
    val specName: String = "",
    val specValue: String = ""
): Parcelable
