/*
 * Same eight fields as User, but a separate type, so the two don't compare equal.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

data class UserX(
    val account: String,
    val demo: Int,
    val fans: Int,
    val fansNum: Int,
    val headUrl: String,
    val id: String,
    val name: String,
    val publishTime: String
) : Serializable
