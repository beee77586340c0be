/*
 * Opens the album picker for images inserted into the article body once every requested permission
 * is granted, using the activity's registerLaunchWeb launcher and its queryType1, checkMediaNum1
 * and checkVideoNum1 limits; a partial grant shows a short toast instead.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import permissions.PermissionResultCallback

internal class DraftArticleWebAlbumPermissionCallback(private val aty: DraftPushArticleAty) : PermissionResultCallback {
    /**
     * Denials are ignored, so nothing is shown when the request is refused.
     */
    override fun onDenied(denied: MutableList<String>, permanentDenied: Boolean) {

    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            AlbumAty.launch(
                    aty,
                    aty.registerLaunchWeb,
                    aty.queryType1,
                    aty.checkMediaNum1,
                    aty.checkVideoNum1,
                    true, 300
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

}
