/*
 * Singleton no-argument callback whose invoke returns without any effect.
 */
package com.dratarex.pingwu_android.ext

internal object UpdateDialogAction : () -> Unit {
    override fun invoke() {
    }
}
