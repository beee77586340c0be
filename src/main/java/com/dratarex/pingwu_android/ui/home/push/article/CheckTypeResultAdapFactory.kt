/*
 * Singleton factory returning a new CheckTypeResultAdap on each invoke.
 */
package com.dratarex.pingwu_android.ui.home.push.article

object CheckTypeResultAdapFactory : Function0<CheckTypeResultAdap> {
    override fun invoke(): CheckTypeResultAdap {
        return CheckTypeResultAdap()
    }
}
