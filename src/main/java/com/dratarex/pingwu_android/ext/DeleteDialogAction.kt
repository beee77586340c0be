/*
 * Singleton no-argument callback; calling invoke has no effect at all.
 */
package com.dratarex.pingwu_android.ext

internal object DeleteDialogAction : () -> Unit {
    override fun invoke() {
    }
}
