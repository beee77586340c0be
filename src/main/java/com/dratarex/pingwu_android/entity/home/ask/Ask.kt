/*
 * Holds one published question about a product, with its author, counts and attached comment, as
 * an immutable record.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

/**
 * Java serialization writes every property, so the nested askComment, product and user objects
 * must be serializable too.
 */
data class Ask(
    val anonymous: Int,
    val answer: String,
    val askComment: AskComment,
    val askCommentId: String,
    val askCommentNum: String,      // 问题评论数
    val commentNum: String,         // 评论数
    val content: String,
    val id: String,
    val ipLocation: String,
    val likeNum: Int,
    val product: Product,
    val productId: String,
    val publishTime: String,
    val user: UserX,
    val userId: String
) : Serializable
