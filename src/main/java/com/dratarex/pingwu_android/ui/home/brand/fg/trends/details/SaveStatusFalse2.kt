package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stateless callback storing false; the single instance can be passed anywhere.
 */
internal object SaveStatusFalse2 : () -> Unit {
    override fun invoke() = CommonMkv.saveStatus(false)
}
