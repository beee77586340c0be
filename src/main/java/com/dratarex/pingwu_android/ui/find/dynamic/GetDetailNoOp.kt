/*
 * Singleton function accepting any nullable value, ignoring it and doing nothing.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

object GetDetailNoOp : (Any?) -> Unit {

    override fun invoke(data: Any?) {

    }

}
