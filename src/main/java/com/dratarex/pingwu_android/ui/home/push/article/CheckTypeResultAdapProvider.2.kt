package com.dratarex.pingwu_android.ui.home.push.article

internal object CheckTypeResultAdapProvider: () -> CheckTypeResultAdap {
    /**
     * Each call builds a new adapter; nothing is cached or shared.
     */
    override operator fun invoke(): CheckTypeResultAdap  = CheckTypeResultAdap()
}
