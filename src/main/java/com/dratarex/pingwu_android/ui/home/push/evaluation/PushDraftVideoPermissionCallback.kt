/*
 * Opens the album picker once every requested permission is granted, passing a fixed query type of
 * 1 in place of the activity's queryType, along with its media and video limits.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

/**
 * 相册赋权回调
 */
class PushDraftVideoPermissionCallback(
    private val aty: PushDraftEvaluationAty,
    private val registerLaunchAblum1: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) :
    PermissionResultCallback {
    /**
     * A denial reported through this callback is ignored and shows no message.
     */
    override fun onDenied(permission: List<String>, doNotAskAgain: Boolean) {}
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            AlbumAty.launch(
                aty, registerLaunchAblum1.element, 1,
                    aty.checkMediaNum,aty.checkVideoNum,true)
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }

    }
}
