/*
 * A no-op (Any?) -> Unit that discards the data it receives.
 */
package com.dratarex.pingwu_android.ui.find.article

object EmptyDetailCallback : (Any?) -> Unit {  //默认空回调
    override operator fun invoke(data: Any?): Unit {//获取动情详情

    }
}
