/*
 * Defines an immutable value holder for one product video post, with its text, counts, cover
 * media, labels and publishing user.
 */
package com.dratarex.pingwu_android.entity.home

import com.dratarex.pingwu_android.entity.common.LabelBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

/**
 * commentNum and likeNum are strings, so they must be parsed before any arithmetic.
 */
data class ProductVideoBean(
    val commentNum: String,
    val content: String,
    val coverImage: List<MediaBean>,
    val groupKey: String,
    val id: String,
    val ipLocation: String,
    val likeNum: String,
    val publishTime: String,
    val tags: List<LabelBean>,
    val threeSourceName: String,
    val title: String,
    val user: FansGzBean,
    val userLike: Boolean
)
