/*
 * Pairs a list of BingInfo entries with one CurrentInfo, serializable together as one object.
 */
package com.dratarex.pingwu_android.entity.mine.accountsecurit

import java.io.Serializable

data class BindInfoBean(
    val bingInfo: List<BingInfo>,
    val currentInfo: CurrentInfo
)   : Serializable{
}
