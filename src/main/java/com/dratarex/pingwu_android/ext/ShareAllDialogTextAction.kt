/*
 * Singleton callback taking a String; its invoke body ignores it.
 */
package com.dratarex.pingwu_android.ext

//传参
internal object ShareAllDialogTextAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
