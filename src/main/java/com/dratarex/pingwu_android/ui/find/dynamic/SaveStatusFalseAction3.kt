package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 false 的单例 Action。
 */
object SaveStatusFalseAction3 : () -> Unit {
    /**
     * Each call overwrites the stored status with false, whatever it held.
     */
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
