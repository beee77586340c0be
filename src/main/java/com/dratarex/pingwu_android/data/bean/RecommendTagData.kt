package com.dratarex.pingwu_android.data.bean

/** A recommended tag: its name and the text under it. */
data class RecommendTagData(
    val name: String?,
    val content: String?
)
