/*
 * Holds the web addresses of the app's agreement and policy pages as compile-time constants, one
 * per document named in the comments. PROTOCOL_USER is an alias of PROTOCOL_PINGWU, so both names
 * resolve to the same page.
 */
package com.dratarex.pingwu_android.util

object ProtocolConstant {
    // 个人信息处理规则
    const val PROTOCOL_PERSONAL = "https://app.company.example/link/protocol/1782281846583840769"

    // 第三方信息共享清单
    const val PROTOCOL_THIRD = "https://app.company.example/link/protocol/1782322121163264002"

    // 儿童个人信息保护规则
    const val PROTOCOL_PROTECT = "https://app.company.example/link/protocol/1781260473564516353"

    // 用户服务协议
    const val PROTOCOL_PINGWU = "https://app.company.example/link/protocol/1782258389158580225"

    // 隐私政策
    const val PROTOCOL_PRIVACY = "https://app.company.example/link/protocol/1781215287975202818"

    // 注销协议
    const val PROTOCOL_LOGOUT = "https://app.company.example/link/protocol/1782344106912108546"

    // 用户协议
    const val PROTOCOL_USER = PROTOCOL_PINGWU
}
