/*
 * Groups users under one firstName value, mapped by Gson from "firstName" and "eachUsers", and
 * nested in ShareUserBean's users list.
 */
package com.dratarex.pingwu_android.entity.im

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.dratarex.pingwu_android.entity.home.UserBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareUserFirstNameBean(
    @get:JvmName("getFirstName")
    @field:SerializedName("firstName")
    val firstName: String,
    @get:JvmName("getEachUsers")
    @field:SerializedName("eachUsers")
    val eachUsers: List<UserBean>?
) : Parcelable
