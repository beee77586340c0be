/*
 * Carries the same fields as BingInfo, but is held singly as BindInfoBean's currentInfo rather
 * than in its list.
 */
package com.dratarex.pingwu_android.entity.mine.accountsecurit

import java.io.Serializable

data class CurrentInfo(
    val appleName: String,
    val createTime: String,
    val headUrl: String,
    val id: String,
    val name: String,
    val phone: String,
    val qqName: String,
    val wechatName: String,
    val chanel: String
):Serializable  {
}
