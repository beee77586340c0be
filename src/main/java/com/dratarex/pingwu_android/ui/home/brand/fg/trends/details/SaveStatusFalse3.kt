package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stateless callback that stores false, reusable as one shared object.
 */
internal object SaveStatusFalse3 : () -> Unit {
    override fun invoke() = CommonMkv.saveStatus(false)
}
