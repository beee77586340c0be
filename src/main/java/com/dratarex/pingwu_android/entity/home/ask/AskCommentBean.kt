/*
 * Models one comment on a question. Gson's SerializedName (imported as b) maps each JSON key to a
 * property, and @Parcelize generates the Parcelable code.
 */
package com.dratarex.pingwu_android.entity.home.ask

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.home.UserBean
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as b

/**
 * Only anonymous lacks a default, so each constructor call must pass it.
 */
@Parcelize
data class AskCommentBean(

    @b("askId")
    var askId: String = "",

    @b("commentId")
    var commentId: String = "",

    @b("content")
    var content: String = "",

    @b("id")
    var id: String = "",

    @b("user")
    var user: UserBean = UserBean(),

    @b("userId")
    var userId: String = "",

    @b("anonymous")
    var anonymous : Int
): Parcelable
