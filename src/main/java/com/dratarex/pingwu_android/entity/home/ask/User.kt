/*
 * Immutable user record; Serializable works because every field is a String or Int.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

data class User(
    val account: String,
    val demo: Int,
    val fans: Int,
    val fansNum: Int,
    val headUrl: String,
    val id: String,
    val name: String,
    val publishTime: String
) : Serializable
