/*
 * Serializable record of one bound account entry: id, name, avatar URL, creation time, phone,
 * per-platform names and chanel.
 */
package com.dratarex.pingwu_android.entity.mine.accountsecurit

import java.io.Serializable

data class BingInfo(
    val appleName: String,
    val createTime: String,
    val headUrl: String,
    val id: String,
    val name: String,
    val phone: String,
    val qqName: String,
    val wechatName: String,
    val chanel: String
)    : Serializable{
}
