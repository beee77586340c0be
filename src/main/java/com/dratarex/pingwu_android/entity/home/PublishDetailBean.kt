/*
 * Holds the full detail of one published post as a single read-only value, including text and rich
 * text, cover images, counters, integer permission and status flags, and nested brand, product,
 * tag, source and user records.
 */
package com.dratarex.pingwu_android.entity.home

import com.dratarex.pingwu_android.entity.home.ask.User
import com.dratarex.pingwu_android.entity.home.brand.ThreeSource
import com.dratarex.pingwu_android.entity.home.pk.Portrait
import java.io.Serializable

/**
 * Every property is read-only and non-nullable, and equals, hashCode and copy are generated from
 * all of them. Serializable allows Java serialization, which succeeds only if each nested value,
 * such as Brand, User and ThreeSource, is serializable too.
 */
data class PublishDetailBean(
    val anonymous: Int,
    val brand: Brand,
    val commentNum: Int,
    val content: String,
    val coverImage: List<CoverImage>,
    val groupKey: String,
    val history: String,
    val historyTime: String,
    val historyType: Int,
    val id: String,
    val likeNum: Int,
    val permitComment: Int,
    val permitForward: Int,
    val permitMine: Int,
    val portrait: List<Portrait>,
    val product: Product,
    val publishTime: String,
    val replyContent: String,
    val reward: Int,
    val rewardCoin: String,
    val richText: String,
    val schedule: String,
    val scheduleTime: String,
    val status: Int,
    val statusLogo: String,
    val sysSource: Int,
    val tags: List<LabelBean>,
    val thirdLevel: List<ThirdLevel>,
    val threeSource: ThreeSource,
    val threeSourceId: Int,
    val time: String,
    val title: String,
    val type: String,
    val user: User,
    val userId: String,
    val userLike: Boolean
):Serializable
