/*
 * Serializable record of a code, icon, title and an integer click value.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

data class ShareModel(
    val click: Int,
    val code: String,
    val icon: String,
    val title: String
) : Serializable
