/*
 * Holds one question-and-answer entry read from JSON by Gson, using the SerializedName alias b for
 * each key, and is Parcelable so it can be passed between Android components.
 */
package com.dratarex.pingwu_android.entity.home.ask

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as b

/**
 * Parcelize builds the parcel code from every constructor property, so AskCommentBean, Product and
 * FansGzBean must also be types Parcelize can write; counts such as likeNum stay strings, and only
 * anonymous is numeric.
 */
@Parcelize
data class AskEveryoneBean(
    @b("answer")
    var answer: String = "0",
    @b("askComment")
    var askComment: AskCommentBean,
    @b("askCommentId")
    var askCommentId: String = "0",
    @b("askCommentNum")
    var askCommentNum: String = "",
    @b("commentNum")
    var commentNum: String = "",
    @b("content")
    var content: String = "",
    @b("id")
    var id: String = "",
    @b("ipLocation")
    var ipLocation: String = "",
    @b("likeNum")
    var likeNum: String = "",
    @b("productId")
    var productId: String = "",
    @b("product")
    var product: Product,
    @b("publishTime")
    var publishTime: String = "",
    @b("user")
    var user: FansGzBean,
    @b("anonymous")
    var anonymous: Int
    ) : Parcelable
