/*
 * Opens AlbumAty for cover selection once every requested permission has been granted. If not all
 * were granted, it shows a short toast instead.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import permissions.PermissionResultCallback
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref

class EvaluationCoverPermissionCallback(
    val activity: PushEvaluationAty,
    val registerLaunchAblum1: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // Unlike the album callback, this one passes a fixed query type of 1 instead of
            // activity.queryType; the media and video counts are still read from the activity at
            // grant time.
            AlbumAty.launch(
                activity,
                registerLaunchAblum1.element,
                1,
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
