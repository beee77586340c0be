package com.dratarex.pingwu_android.ext

/**
 * Same as ToOutDialogAction1, and invoke performs no work at all.
 */
internal object ToOutDialogAction2 : () -> Unit {
    override fun invoke() {
    }
}
