/*
 * Immutable brand record; Parcelize generates its Parcel read and write code.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    val id: String,
    val logo: Logo,
    val name: String,
    val productNum: String
) : Parcelable
