package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stateless callback that stores false; one shared instance serves every caller.
 */
internal object SaveStatusFalse1 : () -> Unit {
    override fun invoke() = CommonMkv.saveStatus(false)
}
