/*
 * Immutable, parcelable classification record; brandId is an Int, while the other ids and score
 * are Strings.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Classification(
    val brandId: Int,
    val id: String,
    val logoUrl: String,
    val name: String,
    val parentId: String,
    val score: String
) : Parcelable
