package com.dratarex.pingwu_android.ext

/**
 * Same empty body as ToOutTrendsDialogAction1, so invoking it does nothing.
 */
internal object ToOutTrendsDialogAction2 : () -> Unit {
    override fun invoke() {
    }
}
