/*
 * Singleton zero-argument function object whose invoke body is empty.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object LikeOrUnLikeNoOp : () -> Unit {
    override fun invoke() {

    }
}
