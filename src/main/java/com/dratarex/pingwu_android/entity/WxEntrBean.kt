/*
 * Parcelable record of an access token, expiry, openid, refresh token, scope and unionid, with the
 * Parcel code generated by @Parcelize.
 */
package com.dratarex.pingwu_android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WxEntrBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
):Parcelable
