/*
 * Singleton no-argument callback; invoking it returns immediately with no effect.
 */
package com.dratarex.pingwu_android.ext

internal object ChangeProductDialogAction : () -> Unit {
    override fun invoke() {
    }
}
