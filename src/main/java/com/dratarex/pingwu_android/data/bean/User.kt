/*
 * Holds a user's profile, credentials and session fields as one immutable value that can be
 * written into a Parcel.
 */
package com.dratarex.pingwu_android.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties, so added ones travel with
 * it; every property has a default, so User() works.
 */
@Parcelize
data class User(
    val admin: Boolean = false,
    val chapterTops: List<String> = emptyList(),
    val collectIds: List<String> = mutableListOf(),
    val email: String = "",
    val icon: String = "",
    val id: String = "",
    val nickname: String = "",
    val password: String = "",
    val token: String = "",
    val username: String = "",
    val account: String = "",
    val brief: String = "",
    val headUrl: String = "",
    val ipLocation: String = "",
    val name: String = "",
    val phone: String = "",
    val backgroundUrl: String = "",
    val type: String = "",
    val userSig: String = "",
    val userLink: String = "",
    val permitDelete: Int = 0
) : Parcelable
