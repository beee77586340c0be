/*
 * Opens the album picker once every requested permission is granted, and otherwise shows a short
 * toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

class ArticleCoverAlbumPermissionCallback(private val aty: PushArticleAty,private val registerLaunchAblum:Ref.ObjectRef<ActivityResultLauncher<Intent>> ) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // The launcher is read from the Ref holder at grant time, so whichever launcher is
            // stored in element by then is used. Selection limits come from the activity.
            AlbumAty.launch(
                aty, registerLaunchAblum.element, aty.queryType, aty.checkMediaNum, aty.checkVideoNum,
                true, 300
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

    override fun onDenied(permissions: List<String>, isNonSkip: Boolean) {
    }
}
