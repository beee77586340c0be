/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.dratarex.pingwu_android.ext

internal object ToOutArticleDialogAction : () -> Unit {
    override fun invoke() {
    }
}
