/*
 * Singleton no-argument callback; its invoke body is empty.
 */
package com.dratarex.pingwu_android.ext

internal object ToInfoDialogAction : () -> Unit {
    override fun invoke() {
    }
}
