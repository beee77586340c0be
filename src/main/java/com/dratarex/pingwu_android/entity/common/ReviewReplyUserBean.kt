/*
 * Describes a user as an immutable Serializable record whose fields are all required and non-null.
 */
package com.dratarex.pingwu_android.entity.common

import java.io.Serializable

data class ReviewReplyUserBean(
    val id: String,
    val name: String,
    val headUrl: String,
    val publishTime: String,
    val account: String,
    val fans: Int
) : Serializable
