/*
 * Receives the outcome of the article screen's permission request. When every permission is
 * granted, it opens the album picker with the screen's launcher, query type and media and video
 * limits. Otherwise it shows a short denial toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import permissions.PermissionResultCallback

internal class PushArticleAlbumPermissionCallback(
    private val aty: PushArticleAty1
) : PermissionResultCallback {
    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
        // A partial grant goes to the toast branch, so the album opens only when all permissions
        // are granted.
        if (allGranted) {
            // ==================== 配置相册参数 ====================
            AlbumAty.launch(
                aty,
                aty.registerLaunchWeb,
                aty.queryType1,
                aty.checkMediaNum1,
                aty.checkVideoNum1,
                true,
                0
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

    override fun onDenied(permissions: List<String?>, neverAskAgain: Boolean) {}
}
