package com.dratarex.pingwu_android.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.garlator.lib_base.utils.ToastUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

/**
 * Tells the user why permissions are needed when they are refused: message as a toast, or, once
 * the system won't ask again, in a dialog that leads to the app's settings page.
 */
class PermissionInterceptor(private val message: String?) : OnPermissionInterceptor {

    override fun deniedPermissionRequest(
        activity: Activity?, allPermissions: List<String>?, deniedPermissions: List<String>?,
        never: Boolean, callback: OnPermissionCallback?
    ) {
        callback?.onDenied(deniedPermissions, never)
        explain(activity, never)
    }

    private fun explain(activity: Activity?, never: Boolean) {
        if (activity == null || activity.isFinishing) return
        if (!never) {
            ToastUtil.showShort(activity, message)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                )
            }
            .show()
    }
}
