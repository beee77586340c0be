/*
 * Serializable media post record read by Gson; SerializedName is imported as b, and each field's
 * JSON key matches its property name.
 */
package com.dratarex.pingwu_android.entity.home

import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter has a default, so a no-argument constructor exists. commentNum starts as "0"
 * rather than empty, and user defaults to a new FansGzBean. MediaBean and FansGzBean must also be
 * Serializable for Java serialization to succeed.
 */
data class MediasBean(
    @b("id")
    var id: String? = "",
    @b("medias")
    var medias: ArrayList<MediaBean> = ArrayList(),
    @b("mediasName")
    var mediasName: String? = "",
    @b("mediasType")
    var mediasType: Int = 0,
    @b("publishTime")
    var publishTime: String? = "",
    @b("title")
    var title: String? = "",
    @b("videoTime")
    var videoTime: String? = "",
    @b("viewNum")
    var viewNum: String? =  "",
    @b("user")
    var user: FansGzBean =  FansGzBean(),
    @b("commentNum")
    var commentNum: String? =  "0",
) : Serializable {
}
