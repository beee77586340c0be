package com.dratarex.pingwu_android.data.bean

/** A hot search word. */
data class HotSearch(
    val name: String
)
