/*
 * Holds one ask record with its nested comment, product and user, each also kept as a plain id
 * string.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

/**
 * Java serialization of this class also needs each nested object to be Serializable.
 */
data class MeAskBean(
    val anonymous: Int,
    val answer: String,
    val askComment: AskComment,
    val askCommentId: String,
    val askCommentNum: String,
    val commentNum: Int,
    val content: String,
    val id: String,
    val ipLocation: String,
    val likeNum: Int,
    val product: Product,
    val productId: String,
    val publishTime: String,
    val user: User,
    val userId: String
) : Serializable
