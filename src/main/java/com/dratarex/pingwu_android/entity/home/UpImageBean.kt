/*
 * Mutable record of one image: its name, a source of any type, size text and two progress
 * counters.
 */
package com.dratarex.pingwu_android.entity.home

/**
 * progress and allProgress start at zero, so nothing counts as done until they are set.
 */
data class UpImageBean(
    var name: String,
    var path: Any,
    var width: String = "",
    var height: String = "",
    var tiem: String = "",
    var progress: Long = 0, //当前进度
    var allProgress: Long = 0
)
