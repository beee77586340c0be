/*
 * Singleton function taking an Int that ignores its argument and does nothing.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object FollowMeNoOp : (Int) -> Unit {
    override fun invoke(value: Int) {

    }

}
