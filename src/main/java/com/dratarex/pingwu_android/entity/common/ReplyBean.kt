/*
 * Carries one reply under a parent comment, naming both the replying user and the user replied to.
 */
package com.dratarex.pingwu_android.entity.common

import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import java.io.Serializable

/**
 * Only likeNum and userLike are var, so a like can be changed in place without copying the reply.
 */
data class ReplyBean(
    val id: String,
    val commentId: String,//	父级评论id
    val userId: String,//评论用户Id
    val user: FansGzBean,//	评论用户
    val beUserId: String,//回复的用户Id
    val beUser: FansGzBean,//	回复的用户
    val content: String,//内容
    val ipLocation: String,//ip属地
    var likeNum: String,//点赞数
    val createTime: String,//创建时间
    var userLike: Boolean,
    val groupKey: String
) : Serializable
