/*
 * Reacts to a permission request made from a share bottom sheet. When every requested permission
 * is granted, it builds the share dialog for shareContent and type, then closes the sheet. A
 * partial grant only shows a short toast.
 */
package com.dratarex.pingwu_android.ui.share

import android.app.Activity
import android.content.Context
import com.garlator.lib_base.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import permissions.PermissionResultCallback

class PermissionGrantCallback(
    private val context: Context,
    private val shareContent: Any,
    private val activity: Activity,
    private val type: Int,
    private val bottomSheetDialog: BottomSheetDialog
) : PermissionResultCallback {
    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
        if (isAll) {
            // The new share dialog is created before the bottom sheet is dismissed.
            context.createShareDialog(shareContent, activity, type)
            bottomSheetDialog.dismiss()
        } else {
            ToastUtil.showShort(context, "权限被拒绝")
        }
    }

    /**
     * Denials get no feedback here; only onGranted reacts.
     */
    override fun onDenied(permission: MutableList<String>?, isNever: Boolean) {}
}
