/*
 * Category record read by Gson, where b aliases SerializedName and binds each property to the
 * named JSON key.
 */
package com.dratarex.pingwu_android.entity.home

import com.google.gson.annotations.SerializedName as b

data class ClassifyBean(
    @b("id")
    var id: String = "0",
    @b("name")
    var name: String = "",
    @b("score")
    var score: Boolean = false,
    @b("parentId")
    var parentId: String = ""
)
