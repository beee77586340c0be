/*
 * Routes a tap on a ShareView platform to its share action by the platform's display name, then
 * dismisses the dialog held in the ObjectRef. The first two labels call shareWxImg with 0 and 1,
 * the QQ labels call sharePicToQQUitl with 0 and 1, and the last saves the bitmap locally.
 */
package com.dratarex.pingwu_android.ui.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import com.dratarex.pingwu_android.entity.share.SharePlatform
import com.dratarex.pingwu_android.widget.shareview.ShareView
import kotlin.jvm.internal.Ref

class SharePlatformClickListener(
    private val shareView: Ref.ObjectRef<ShareView?>,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val context: Context,
    private val activity: Activity,
) : ShareView.OnSharePlatformClickListener {

    override fun onSharePlatformClick(platform: SharePlatform, bitmap: Bitmap) {
        // Matching uses the exact label text, so any other name hits no branch and leaves the
        // dialog open.
        when (platform.name) {
            "微信好友" -> {
                context.shareWxImg(bitmap, 0, context)
                // The share is started before the dialog is dismissed. dialog.element must be set
                // by now, or `!!` throws.
                dialog.element!!.dismiss()
            }

            "朋友圈" -> {
                context.shareWxImg(bitmap, 1, context)
                dialog.element!!.dismiss()
            }

            "QQ好友" -> {
                sharePicToQQUitl(activity, 0, bitmap)
                dialog.element!!.dismiss()
            }

            "QQ空间" -> {
                sharePicToQQUitl(activity, 1, bitmap)
                dialog.element!!.dismiss()
            }

            "保存图片" -> {
                // Saving goes through the referenced ShareView, which must also be assigned before
                // this tap.
                shareView.element!!.saveToLocal(bitmap)
                dialog.element!!.dismiss()
            }
        }
    }
}
