/*
 * A no-op (Int) -> Unit that discards the follow state.
 */
package com.dratarex.pingwu_android.ui.find.article

object EmptyFollowCallback : (Int) -> Unit {  //默认空回调
    override operator fun invoke(state: Int): Unit {//关注的状态

    }
}
