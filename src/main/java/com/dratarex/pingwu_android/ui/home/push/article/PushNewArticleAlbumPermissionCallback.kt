/*
 * Opens the album picker once the requested permissions are granted. The launcher is read from a
 * Ref.ObjectRef when the callback fires, so the picker gets whatever launcher the holder contains
 * at that moment, not at construction. The picker limits come from the activity's queryType,
 * checkMediaNum and checkVideoNum.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.NonNull
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

class PushNewArticleAlbumPermissionCallback(
    private val aty: PushNewArticleAty,
    private val register: Ref.ObjectRef<ActivityResultLauncher<Intent>>
) :
    PermissionResultCallback {
    override fun onGranted(
        @NonNull permissions: List<String>,
        allGranted: Boolean
    ) {
        if (allGranted) {
            AlbumAty.launch(
                activity = aty,
                register.element,
                aty.queryType,
                aty.checkMediaNum,
                aty.checkVideoNum,
                showCamera = true,
                300,
                fromType = 5
            )
        } else {
            // When only some permissions were granted, a short denial toast is shown and the
            // picker does not open.
            ToastUtil.showShort(
                aty,
                "权限被拒绝"
            )
        }
    }

    /**
     * Denials reported through this method are ignored; only onGranted reacts.
     */
    override fun onDenied(deniedForever: List<String>, singleDenied: Boolean) {}
}
