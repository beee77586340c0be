/*
 * Serializable snapshot of account security, with flags for password, Apple, QQ and WeChat
 * bindings, their names, and phone.
 */
package com.dratarex.pingwu_android.entity.mine.accountsecurit

import java.io.Serializable

data class AccountSecuritBean(
    val apple: Boolean,
    val appleName: String,
    val phone: String,
    val pwd: Boolean,
    val qq: Boolean,
    val qqName: String,
    val wechatName: String,
    val weixin: Boolean
):Serializable{
}
