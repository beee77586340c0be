package com.dratarex.pingwu_android.ext

/**
 * Same empty body as ToTsDialogAction2, so invoking it does nothing.
 */
internal object ToTsDialogAction3 : () -> Unit {
    override fun invoke() {
    }
}
