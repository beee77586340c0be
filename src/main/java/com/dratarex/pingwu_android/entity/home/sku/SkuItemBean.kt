/*
 * One SKU entry mapped by Gson: id, price text, a default image URL, an untyped image list and
 * specData as a single string; id and publishPrice are nullable.
 */
package com.dratarex.pingwu_android.entity.home.sku

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

data class SkuItemBean(
    @b("id")
    var id : String? = "",
    @b("imageUrl")
    var imageUrl : List<Any> = arrayListOf(),
    @b("imageUrlDefault")
    var imageUrlDefault : String = "",
    @b("publishPrice")
    var publishPrice : String? = "",
    @b("specData")
    var specData : String = ""
) : Serializable
