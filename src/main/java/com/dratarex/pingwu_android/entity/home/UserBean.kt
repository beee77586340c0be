package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as b

/**
 * 用户
 */
@Parcelize
data class UserBean(
    @b("account")val account: String = "",
    @b("demo")val demo: String = "0",
    @b("fansNum")var fansNum: Int = 0, //用户粉丝数
    @b("fans")var fans: Int = 0,
    @b("headUrl")val headUrl: String = "",
    @b("id")val id: String = "",
    @b("name")val name: String = "",
    @b("publishTime")val publishTime: String = "",
    @b("updateTime")val updateTime: String = "",
    @b("permitDelete")var permitDelete: Int = 0,
    @b("brief")val brief: String = "",
    @b("age")val age: String = "",
    @b("firstName")val firstName: String = ""

) : Parcelable
