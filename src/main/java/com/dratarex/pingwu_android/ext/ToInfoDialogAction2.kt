package com.dratarex.pingwu_android.ext

/**
 * Same empty behaviour as ToInfoDialogAction1, and invoke returns Unit immediately.
 */
internal object ToInfoDialogAction2 : () -> Unit {
    override fun invoke() {
    }
}
