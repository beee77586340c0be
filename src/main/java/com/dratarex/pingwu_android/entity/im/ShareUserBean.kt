/*
 * A Parcelable group of users under one title, which Gson fills from the "title" and "users" keys.
 */
package com.dratarex.pingwu_android.entity.im

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareUserBean(
    @get:JvmName("getTitle")
    @field:SerializedName("title")
    val title: String,
    @get:JvmName("getUsers")
    @field:SerializedName("users")
    val users: List<ShareUserFirstNameBean>?
) : Parcelable
