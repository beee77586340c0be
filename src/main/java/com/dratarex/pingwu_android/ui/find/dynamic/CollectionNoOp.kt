/*
 * Singleton zero-argument function whose invoke does nothing when called.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object CollectionNoOp : () -> Unit {
    override fun invoke() {

    }
}
