package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.data.local.CommonMkv

/**
 * Stateless callback that stores true, reusable as one shared object.
 */
internal object SaveStatusTrue3 : () -> Unit {
    override fun invoke() = CommonMkv.saveStatus(true)
}
