/*
 * Singleton function taking a String that ignores it and does nothing.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object GetShareLinkNoOp : (String) -> Unit {
    override fun invoke(it: String) {

    }

}
