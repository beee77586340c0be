package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 false 的单例 Action。
 */
object SaveStatusFalseAction4 : () -> Unit {
    /**
     * Repeated calls are harmless; the stored status simply stays false.
     */
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
