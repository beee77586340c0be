/*
 * Singleton no-argument callback; calling it performs no work.
 */
package com.dratarex.pingwu_android.ext

internal object ToQxDialogAction : () -> Unit {
    override fun invoke() {
    }
}
