/*
 * Holds a tip's title and content, which Gson fills from the "title" and "content" JSON keys.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName

/**
 * Both properties default to empty strings but stay nullable, so readers must still handle null.
 */
data class TipBean(
    /**
     * 内容
     */
    @get:JvmName("getContent")
    @set:JvmName("setContent")
    @field:SerializedName("content")
    var content: String? = "",
    /**
     * 标题
     */
    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    @field:SerializedName("title")
    var title: String? = ""
)
