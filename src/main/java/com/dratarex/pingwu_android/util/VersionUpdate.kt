/*
 * Starts the system package installer for a downloaded APK and builds the progress dialog shown
 * during an update. The dialog is returned without being shown. The caller shows it, moves its
 * progress from 0 to 100, and dismisses it.
 */
package com.dratarex.pingwu_android.util

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.FileProvider

import com.dratarex.pingwu_android.R

import java.io.File

object VersionUpdate {
    /**
     * 安装apk
     */
    fun installingAPK(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Assigning flags replaces any flags already set. The read grant lets the installer open
        // the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // under a path that provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            "com.dratarex.pingwu_android.fileprovider",
            File(file.path)
        )
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        context.startActivity(intent)
    }


    fun Context.progress(): ProgressDialog{
        val title = TextView(this)
        title.text = "正在更新"
        title.setPadding(0, 40, 0, 0)
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.parseColor("#5d9eff"))
        title.textSize = 23f

        val progress = ProgressDialog(this)
        progress.setProgressDrawable(resources.getDrawable(R.drawable.downloading))
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progress.max=100
        // Because the dialog cannot be cancelled, Back does not close it, so the caller must
        // dismiss it.
        progress.setCancelable(false)
        progress.setCustomTitle(title)
        progress.progress=0
        return progress
    }
}
