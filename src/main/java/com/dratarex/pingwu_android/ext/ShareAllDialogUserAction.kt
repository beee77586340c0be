/*
 * Singleton callback taking ShareUserInfo; invoke does nothing with it.
 */
package com.dratarex.pingwu_android.ext

import com.dratarex.pingwu_android.entity.share.ShareUserInfo

//传参
internal object ShareAllDialogUserAction : (ShareUserInfo) -> Unit {
    override fun invoke(it: ShareUserInfo) {
    }
}
