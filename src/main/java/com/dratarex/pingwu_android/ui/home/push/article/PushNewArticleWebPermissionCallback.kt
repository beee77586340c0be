/*
 * Same permission-to-album flow as the album callback, but the launcher is read directly from
 * aty.registerLaunchWeb, and the picker uses the queryType1, checkMediaNum1 and checkVideoNum1
 * limits.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import androidx.annotation.NonNull
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import permissions.PermissionResultCallback

class PushNewArticleWebPermissionCallback(private val aty: PushNewArticleAty) :
    PermissionResultCallback {
    override fun onGranted(
        @NonNull permissions: List<String>,
        allGranted: Boolean
    ) {
        if (allGranted) {
            AlbumAty.launch(
                aty,
                aty.registerLaunchWeb,
                aty.queryType1,
                aty.checkMediaNum1,
                aty.checkVideoNum1,
                showCamera = true,
                300,
                fromType = 5
            )
        } else {
            // When allGranted is false, a short denial toast is shown instead of opening the
            // picker.
            ToastUtil.showShort(
                aty,
                "权限被拒绝"
            )
        }
    }

    /**
     * Denials reported through this method are ignored.
     */
    override fun onDenied(deniedForever: List<String>, singleDenied: Boolean) {}
}
