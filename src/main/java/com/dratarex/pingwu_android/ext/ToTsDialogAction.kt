/*
 * Singleton no-argument callback; its invoke does nothing.
 */
package com.dratarex.pingwu_android.ext

internal object ToTsDialogAction : () -> Unit {
    override fun invoke() {
    }
}
