/*
 * Singleton no-argument callback that returns immediately when invoked.
 */
package com.dratarex.pingwu_android.ext

internal object ToSaveNewDialogAction : () -> Unit {
    override fun invoke() {
    }
}
