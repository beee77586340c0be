/*
 * Singleton no-argument callback; invoke returns straight away, no effect.
 */
package com.dratarex.pingwu_android.ext

internal object ToOutDialogAction : () -> Unit {
    override fun invoke() {
    }
}
