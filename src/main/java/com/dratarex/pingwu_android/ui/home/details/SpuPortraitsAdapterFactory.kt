/*
 * Zero-argument function object returning a new SpuPortraitsAdapter per call.
 */
package com.dratarex.pingwu_android.ui.home.details

object SpuPortraitsAdapterFactory : () -> SpuPortraitsAdapter {
    override fun invoke(): SpuPortraitsAdapter {
        return SpuPortraitsAdapter()
    }
}
