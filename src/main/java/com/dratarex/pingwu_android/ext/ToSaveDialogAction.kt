/*
 * Singleton no-argument callback; invoke has an empty body.
 */
package com.dratarex.pingwu_android.ext

internal object ToSaveDialogAction : () -> Unit {
    override fun invoke() {
    }
}
