/*
 * Handles the result of an album permission request for the draft article activity. A full grant
 * opens the album picker with the activity's launcher and selection limits, a partial grant only
 * shows a toast, and a denial does nothing.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import permissions.PermissionResultCallback

/**
 * 相册权限回调：全部授予后启动 [AlbumAty]，否则提示。
 */
class AlbumPermissionCallback(
    private val aty: PushDraftArticleAty,
) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        // Only a grant of every requested permission opens the album.
        if (all) {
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

    override fun onDenied(permissions: List<String?>, never: Boolean) {
    }
}
