package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 false 的单例 Action。
 */
object SaveStatusFalseAction2 : () -> Unit {
    /**
     * Stateless, so one instance serves every caller; each call writes false.
     */
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
