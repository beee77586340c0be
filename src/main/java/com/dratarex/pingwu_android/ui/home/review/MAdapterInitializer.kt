/*
 * Function object returning a fresh ReviewChildDetailsAdapter on every invoke call.
 */
package com.dratarex.pingwu_android.ui.home.review

internal object MAdapterInitializer : () -> ReviewChildDetailsAdapter {
    override fun invoke(): ReviewChildDetailsAdapter {
        return ReviewChildDetailsAdapter()
    }
}
