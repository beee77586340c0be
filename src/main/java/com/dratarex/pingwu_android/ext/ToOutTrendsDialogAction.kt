/*
 * Singleton no-argument callback with an empty invoke body.
 */
package com.dratarex.pingwu_android.ext

internal object ToOutTrendsDialogAction : () -> Unit {
    override fun invoke() {
    }
}
