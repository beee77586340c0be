/*
 * Links a user and content to an ask, keeping both the nested Ask and its askId string.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

data class MeAskComBean(
    val anonymous: Int,
    val ask: Ask,
    val askId: String,
    val commentId: Int,
    val content: String,
    val id: String,
    val user: UserX,
    val userId: String
) : Serializable
