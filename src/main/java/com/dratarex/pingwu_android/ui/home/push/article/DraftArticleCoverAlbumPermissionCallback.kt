/*
 * Opens the album picker for the article cover once the requested permissions come back granted; a
 * partial grant only shows a short denial toast. The launcher is read from a Ref at grant time, so
 * it can be assigned after this callback is built.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.album.AlbumAty
import kotlin.jvm.internal.Ref
import permissions.PermissionResultCallback

internal class DraftArticleCoverAlbumPermissionCallback(private val aty: DraftPushArticleAty, private val registerLaunchAblum: Ref.ObjectRef<ActivityResultLauncher<Intent>>) : PermissionResultCallback {
    /**
     * Denials are ignored here, so a refused request leaves the screen unchanged without any
     * message.
     */
    override fun onDenied(denied: MutableList<String>, permanentDenied: Boolean) {

    }

    /**
     * allGranted false means at least one permission in the request was refused, so the picker is
     * not opened.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            // Uses the activity's cover settings (queryType, checkMediaNum, checkVideoNum) read at
            // the moment of the grant.
            AlbumAty.launch(
                    aty,
                    registerLaunchAblum.element,
                    aty.queryType,
                    aty.checkMediaNum,
                    aty.checkVideoNum,
                    true, 300
            )
        } else {
            ToastUtil.showShort(aty, "权限被拒绝")
        }
    }

}
