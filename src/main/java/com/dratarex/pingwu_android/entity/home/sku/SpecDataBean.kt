/*
 * One spec parameter mapped by Gson that can be passed as Parcelable, with Parcelize generating
 * the parcel code, or as Serializable; its values arrive as plain strings or as SpecParamValueData
 * items, and both lists are nullable.
 */
package com.dratarex.pingwu_android.entity.home.sku

import android.os.Parcelable
import java.io.Serializable

import kotlinx.android.parcel.Parcelize

import com.google.gson.annotations.SerializedName as b

@Parcelize
data class SpecDataBean(
    @b("specParamId")
    var specParamId : String = "",
    @b("specParamName")
    var specParamName : String ?= "",
    @b("specParamValue")
    var specParamValue : ArrayList<String>? = arrayListOf(),
    @b("specParamValues")
    var specParamValues : ArrayList<SpecParamValueData>? = arrayListOf()
) : Parcelable, Serializable
