/*
 * Holds one portrait entry as plain strings, which can be passed as a Parcel or through Java
 * serialization.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Every field defaults to empty, so no-argument construction works; only topProductName can be
 * reassigned later.
 */
@Parcelize
data class PortraitBean(
    val explain: String = "",
    val logoUrl: String = "",
    val name: String = "",
    val portraitId: String = "",
    val portraitName: String = "",
    val rank: String = "",
    val review: String = "",
    val score: String = "",
    val topProductId: String = "",
    var topProductName: String = "",
    val topScore: String = "",
    val weight: String = ""
) : Parcelable, Serializable
