package com.dratarex.pingwu_android.data.bean

/**
 * A list row of the legacy article lists. type 1 marks a pinned article; an empty author shows
 * shareUser instead.
 */
data class Article(
    val title: String?,
    val author: String?,
    val shareUser: String?,
    val superChapterName: String?,
    val chapterName: String?,
    val niceDate: String?,
    val type: Int,
    val fresh: Boolean,
    val collect: Boolean
)
