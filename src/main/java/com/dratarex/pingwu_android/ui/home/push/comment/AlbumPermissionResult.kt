/*
 * Handles the outcome of a permission request for the draft comments screen. When every requested
 * permission is granted, it opens the album picker through the launcher held in the shared
 * reference, passing the screen's media type and its selection limits. Otherwise it shows a short
 * denial toast.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

class AlbumPermissionResult(
    private val aty: PushDraftCommentsAty,
    private val registerLaunchAblum: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) : PermissionResultCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // The launcher is read from the reference only at this point, so it must be stored
            // there before the permission result arrives.
            AlbumAty.launch(
                aty,  //从哪个页面启动
                registerLaunchAblum.element, //launcher对象
                aty.queryType,  //需要查询的多媒体类型 图片或者视频
                aty.checkMediaNum,  //选择多媒体的数量
                aty.checkVideoNum,//可选的视频数
                true,
                15
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

    override fun onDenied(deniedPermissions: List<String>, isPermanentDenied: Boolean) {
    }
}
