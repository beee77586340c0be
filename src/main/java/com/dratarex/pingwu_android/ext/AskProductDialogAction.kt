/*
 * Holds a no-argument callback that returns without doing anything.
 */
package com.dratarex.pingwu_android.ext

internal val AskProductDialogAction: () -> Unit = {
}
