/*
 * Handles the result of a permission request for the album picker. When every requested permission
 * was granted, it opens AlbumAty through the launcher held in the shared reference; otherwise it
 * shows a short toast.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import permissions.PermissionResultCallback
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref

class EvaluationAlbumPermissionCallback(
    val activity: PushEvaluationAty,
    val registerLaunchAblum: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // The launcher is read from the reference only at grant time, so it must be set before
            // this callback fires; the query type and both counts come from the activity's current
            // fields.
            AlbumAty.launch(
                activity,
                registerLaunchAblum.element,
                activity.queryType,
                activity.checkMediaNum,
                activity.checkVideoNum,
                true
            )
        } else {
            ToastUtil.showShort(activity, "权限被拒绝")
        }
    }

    override fun onDenied(deniedPermissions: MutableList<String>, neverAskAgain: Boolean) {
    }
}
