/*
 * Handles the result of the permission request for scanning: the scanner screen opens only when
 * all requested permissions are granted, otherwise a short toast says permission was refused.
 */
package com.dratarex.pingwu_android.ui.mine

import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.ui.mine.qrcode.CustomScannerActivity
import permissions.PermissionResultCallback

/**
 * 处理扫码所需权限的请求结果
 */
class QrScanPermissionCallback(
    private val fragment: MineFragment
) : PermissionResultCallback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // 权限通过，打开扫码页
            CustomScannerActivity.launch(fragment.requireContext())
        } else {
            ToastUtil.showShort(fragment.requireContext(), "权限被拒绝")
        }
    }

    /**
     * A denial gives the user no feedback here.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // 被拒绝时不做处理
    }
}
