/*
 * Zero-argument function object returning a new ProductDynamicAdapter per call.
 */
package com.dratarex.pingwu_android.ui.home.details

object ProductDynamicAdapterFactory : () -> ProductDynamicAdapter {
    override fun invoke(): ProductDynamicAdapter {
        return ProductDynamicAdapter()
    }
}
