/*
 * Zero-argument function object returning a new SpuParamAdapter per call.
 */
package com.dratarex.pingwu_android.ui.home.details

object SpuParamAdapterFactory : () -> SpuParamAdapter {
    override fun invoke(): SpuParamAdapter {
        return SpuParamAdapter()
    }
}
