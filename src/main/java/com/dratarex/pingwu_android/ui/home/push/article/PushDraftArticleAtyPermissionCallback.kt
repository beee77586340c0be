/*
 * Handles the result of a permission request for the article activity. When allGranted is true, it
 * opens the album screen with the launcher held in the Ref, passing the activity's query type and
 * its media and video limits. When allGranted is false, it shows a denial toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

class PushDraftArticleAtyPermissionCallback(
    private val aty: PushDraftArticleAty,
    private val registerLaunchAblum: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) :
    PermissionResultCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // The launcher is read from the Ref at call time, so it must be assigned before permission
        // is granted.
        if (allGranted) {
            /** 跳转到相册 */
            AlbumAty.launch(
                aty,
                registerLaunchAblum.element,
                aty.queryType,
                aty.checkMediaNum,
                aty.checkVideoNum,
                true,
                15
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

    /**
     * This override takes no action on denial.
     */
    override fun onDenied(deniedPermissions: MutableList<String>?, neverAskAgain: Boolean) {
    }
}
