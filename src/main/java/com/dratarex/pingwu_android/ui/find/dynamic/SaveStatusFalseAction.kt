/*
 * A stateless singleton that stores false through CommonMkv.saveStatus each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 false 的单例 Action。
 */
object SaveStatusFalseAction : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
