package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 true 的单例 Action。
 */
object SaveStatusTrueAction3 : () -> Unit {
    /**
     * Each call overwrites the stored status with true, whatever it held.
     */
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
