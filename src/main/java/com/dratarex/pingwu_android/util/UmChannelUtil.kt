package com.dratarex.pingwu_android.util

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object UmChannelUtil {
    /** The UMENG_CHANNEL meta-data of the manifest's application, or "" when it has none. */
    fun getChannelName(): String =
        try {
            val app = Utils.getApp()
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
