/*
 * Immutable item record: title, content, an untyped media list, source identifiers and publish
 * time as a string.
 */
package com.dratarex.pingwu_android.entity.home

data class DynamicBean(
    val content: String,
    val mediasDatas: List<Any>,
    val originalUrl: String,
    val publishTime: String,
    val thirdSource: String,
    val threeSourceId: String,
    val title: String
)
