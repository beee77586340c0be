/*
 * Works like the cover callback, but once every permission is granted it opens the album picker
 * with registerLaunchWeb and the second set of limits (queryType1, checkMediaNum1,
 * checkVideoNum1). Otherwise it shows a short toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import permissions.PermissionResultCallback

class ArticleWebAlbumPermissionCallback(private val aty: PushArticleAty) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            AlbumAty.launch(
                aty, aty.registerLaunchWeb, aty.queryType1, aty.checkMediaNum1, aty.checkVideoNum1,
                true, 300
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

    override fun onDenied(permissions: List<String>, isNonSkip: Boolean) {
    }
}
