/*
 * A no-op () -> Unit that can serve as a default callback.
 */
package com.dratarex.pingwu_android.ui.find.article

object EmptyCollectCallback : () -> Unit {  //默认空回调
    override operator fun invoke(): Unit {

    }
}
