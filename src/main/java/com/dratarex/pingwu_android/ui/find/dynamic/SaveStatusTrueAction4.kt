package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 true 的单例 Action。
 */
object SaveStatusTrueAction4 : () -> Unit {
    /**
     * Repeated calls are harmless; the stored status simply stays true.
     */
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
