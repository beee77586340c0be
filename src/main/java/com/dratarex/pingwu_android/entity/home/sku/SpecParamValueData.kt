/*
 * Holds one spec parameter value for a multi-type adapter list: an image url, extra urls, display
 * text and the itemType that picks its row layout.
 */
package com.dratarex.pingwu_android.entity.home.sku

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class SpecParamValueData(
        @SerializedName("url") var url: String,
        @SerializedName("urls") var urls: List<String> = ArrayList(),
        @SerializedName("value") var value: String,
        var isNoType: Boolean = true,
        override var itemType: Int) : MultiItemEntity, Parcelable, Serializable
