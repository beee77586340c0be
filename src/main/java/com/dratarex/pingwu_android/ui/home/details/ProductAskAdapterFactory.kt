/*
 * Zero-argument function object returning a new ProductAskAdapter per call.
 */
package com.dratarex.pingwu_android.ui.home.details

object ProductAskAdapterFactory : () -> ProductAskAdapter {
    override fun invoke(): ProductAskAdapter {
        return ProductAskAdapter()
    }
}
