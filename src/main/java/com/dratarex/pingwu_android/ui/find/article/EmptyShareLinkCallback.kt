/*
 * A no-op (String) -> Unit that discards the link it receives.
 */
package com.dratarex.pingwu_android.ui.find.article

object EmptyShareLinkCallback : ((String) -> Unit) {  //默认空回调
    override operator fun invoke(it: String): Unit {//获取分享动态的链接

    }
}
