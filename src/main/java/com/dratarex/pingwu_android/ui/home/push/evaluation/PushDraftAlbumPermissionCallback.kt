/*
 * Opens the album picker once every requested permission is granted, passing the activity's
 * queryType, checkMediaNum and checkVideoNum; a partial grant shows a denial toast instead.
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
class PushDraftAlbumPermissionCallback(
    private val aty: PushDraftEvaluationAty,
    private val registerLaunchAblum: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) :
    PermissionResultCallback {
    /**
     * A denial reported through this callback is ignored and shows no message.
     */
    override fun onDenied(permission: List<String>, doNotAskAgain: Boolean) {}
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // The launcher is read from the Ref at grant time, so it must already be assigned.
            AlbumAty.launch(
                aty, registerLaunchAblum.element, aty.queryType,
                    aty.checkMediaNum,aty.checkVideoNum,true)

        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }
}
