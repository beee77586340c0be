package com.dratarex.pingwu_android.data.bean

/** A collected article row. */
data class CollectArticle(
    val title: String?,
    val author: String?,
    val chapterName: String?,
    val niceDate: String?
)
