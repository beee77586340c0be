/*
 * Parcelable search word holding an id, a name and an integer rank.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Word(
    val id: String,
    val name: String,
    val rank: Int
) : Parcelable
