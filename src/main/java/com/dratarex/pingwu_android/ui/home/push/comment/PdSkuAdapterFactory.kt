/*
 * Returns a new PdSkuAdapter each time it is invoked, as a no-argument factory.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter

internal object PdSkuAdapterFactory : () -> PdSkuAdapter {
    override fun invoke(): PdSkuAdapter {
        return PdSkuAdapter()
    }
}
