/*
 * One spec value for Gson: a text value, a single url and an untyped urls list, all nullable.
 */
package com.dratarex.pingwu_android.entity.home.sku

import com.google.gson.annotations.SerializedName as b

data class SpecParamValueBean(
    @b("url")
    var url : String ?= "",
    @b("urls")
    var urls : List<Any> ? = arrayListOf(),
    @b("value")
    var value : String? = ""
)
