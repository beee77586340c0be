package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * 保存状态为 true 的单例 Action。
 */
object SaveStatusTrueAction5 : () -> Unit {
    /**
     * No arguments or state; invoking it always stores true via CommonMkv.
     */
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
