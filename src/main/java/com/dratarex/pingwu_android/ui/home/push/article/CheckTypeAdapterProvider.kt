/*
 * Singleton factory function returning a fresh CheckTypeResultAdap on every invocation.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal object CheckTypeAdapterProvider : () -> CheckTypeResultAdap {

    override fun invoke(): CheckTypeResultAdap {
        return CheckTypeResultAdap()
    }
}
