/*
 * A stateless singleton that stores true through CommonMkv.saveStatus each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 true 的单例 Action。
 */
object SaveStatusTrueAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
