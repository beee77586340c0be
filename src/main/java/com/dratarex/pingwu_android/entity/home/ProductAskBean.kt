/*
 * Holds one question-and-answer entry about a product, with its counts kept as strings and the
 * posting user as a FansGzBean.
 */
package com.dratarex.pingwu_android.entity.home

import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

/**
 * The askComment default is an empty lambda, because {} in Kotlin is a function literal and not an
 * empty object.
 */
data class ProductAskBean(
    val answer: String,
    val askComment: Any = {},
    val askCommentId: String,
    val askCommentNum: String,
    val commentNum: String,
    val content: String,
    val id: String,
    val ipLocation: String,
    val likeNum: String,
    val productId: String,
    val publishTime: String,
    val user: FansGzBean
)
