/*
 * Zero-argument function object that returns a new PdSkuAdapter on each call.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter

object PdSkuAdapterFactory : () -> PdSkuAdapter {
    override fun invoke(): PdSkuAdapter {
        return PdSkuAdapter()
    }
}
