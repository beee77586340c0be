package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 true 的单例 Action。
 */
object SaveStatusTrueAction2 : () -> Unit {
    /**
     * Stateless, so one instance serves every caller; each call writes true.
     */
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
