/*
 * Holds Gson-mapped SKU data: untyped sku entries, SkuItemBean values keyed by string, and
 * SpecDataBean groups.
 */
package com.dratarex.pingwu_android.entity.home.sku

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

data class SkuBean(
    @b("sku")
    var sku: List<Any> = arrayListOf(),
    @b("skuList")
    var skuList: Map<String, SkuItemBean> = hashMapOf(),
    @b("specData")
    var specData: ArrayList<SpecDataBean> = arrayListOf()
) : Serializable
