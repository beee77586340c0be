package com.dratarex.pingwu_android.entity.common

/** What saving or publishing an article returns: its id, and a page to open when there is one. */
data class ArticlePushBean(
    val id: String,
    val jumpUrl: String?
)
