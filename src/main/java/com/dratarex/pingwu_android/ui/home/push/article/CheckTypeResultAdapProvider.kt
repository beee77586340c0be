/*
 * Supplies a new CheckTypeResultAdap each time this object is invoked as a function.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal object CheckTypeResultAdapProvider : () -> CheckTypeResultAdap {
    override fun invoke(): CheckTypeResultAdap {
        return CheckTypeResultAdap()
    }
}
