/*
 * Singleton function accepting a nullable ShareModuleBean, ignoring it and doing nothing.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.share.ShareModuleBean

object GetShareModuleNoOp : (ShareModuleBean?) -> Unit {
    override fun invoke(it: ShareModuleBean?) {

    }
}
