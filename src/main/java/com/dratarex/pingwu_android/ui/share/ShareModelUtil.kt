/*
 * Handles the share bottom sheet: a tap on an item reads that item's shareType and sends the
 * content to a QQ friend, QQ zone, WeChat chat or WeChat timeline, then closes the sheet. For
 * pictures, a bitmap is written to a file in the app's private storage and its path is passed to
 * sharePicToQQ. That function creates a Tencent instance and sends either a QQ image share or a
 * Qzone publish. QQ callbacks record the outcome in the canShare and isShare flags of
 * App.getBaseView().
 */
@file:JvmMultifileClass
@file:JvmName("ShareModelUtilKt")

package com.dratarex.pingwu_android.ui.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.mobile.auth.R
import com.garlator.lib_base.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.adapter.ShareDialogAdapter
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 自定义分享弹窗item点击事件
 */
fun shareModelDialogItemClick(
    shareDialogAdapter: Ref.ObjectRef<ShareDialogAdapter>,
    shareContext: Context,
    shareContent: Any,
    type: Int,
    shareModel: ShareModel,
    bottomSheetDialog: BottomSheetDialog,
    activity: Activity,
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
) {
    // A rapid repeat tap returns here, so one tap cannot start two shares.
    if (isFastClick()) return
    // The adapter reference must already hold an adapter, since !! throws if it is null, and
    // position must index its data. A shareType outside these four strings matches nothing and
    // leaves the sheet open.
    when (shareDialogAdapter.element!!.data[position].shareType) {
        //用户qq
        "qquser" -> {
            // Flag 0 targets a QQ friend, while flag 1 in the next branch targets QQ zone. The
            // same 0/1 convention selects chat or timeline for the WeChat branches.
            shareContext.shareToQQ(activity, 0, shareContent, type, shareModel)
            bottomSheetDialog.dismiss()
        }
        //空间qq
        "qqkj" -> {
            shareContext.shareToQQ(activity, 1, shareContent, type, shareModel)
            bottomSheetDialog.dismiss()
        }
        //用户微信
        "wxuser" -> {
            shareContext.shareWx(shareContent, 0, shareContext, type, shareModel)
            bottomSheetDialog.dismiss()
        }
        //微信朋友圈
        "wxpyq" -> {
            shareContext.shareWx(shareContent, 1, shareContext, type, shareModel)
            bottomSheetDialog.dismiss()
        }
    }
}

/**
 * 取消分享弹窗
 */
fun dismissShareDialog(
    bottomSheetDialog: BottomSheetDialog,
    view: View
) {
    bottomSheetDialog.dismiss()
}

fun sharePicToQQ(activity: Activity, flag: Int, picPath: String) {
    val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.applicationContext, "com.dratarex.pingwu_android.fileprovider")
    // Without QQ installed, only a toast is shown, and neither callback runs, so the base view
    // flags stay unchanged.
    if (!mTencent.isQQInstalled(App.context)) {
        ToastUtil.showShort(App.context, "未检测到QQ")
        return
    }
    Tencent.setIsPermissionGranted(true)
    ShareListener()
    // Flag 0 sends the local image to a QQ chat, and any other value publishes it to Qzone.
    if (flag == 0) {
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("imageLocalUrl", picPath)
        params.putString("appName", activity.getString(R.string.app_name))
        params.putInt("cflag", 2)
        mTencent.shareToQQ(activity, params, object : BaseUiListener() {
            override fun onComplete(response: Any?) {
                // A completed QQ share sets both flags, and an error clears only canShare.
                App.getBaseView()?.canShare = true
                App.getBaseView()?.isShare = true
            }

            override fun onError(e: UiError?) {
                App.getBaseView()?.canShare = false
            }
        })
    } else {
        val params = Bundle()
        params.putInt("req_type", 3)
        params.putStringArrayList("imageUrl", arrayListOf(picPath))
        mTencent.publishToQzone(activity, params, object : BaseUiListener() {
            override fun onComplete(response: Any?) {
                // A completed Qzone publish sets canShare but leaves isShare untouched.
                App.getBaseView()?.canShare = true
            }

            override fun onError(e: UiError?) {
                App.getBaseView()?.canShare = false
            }
        })
    }
}

/**
 * 分享图片到qq
 */
fun sharePicToQQUitl(acty: Activity, type: Int, bitmap: Bitmap) {
    // The target path is fixed, so each call overwrites the same saved_images/image.jpg.
    val directory = App.context.getDir("images", Context.MODE_PRIVATE)
    val mypath = File(directory, "saved_images")
    mypath.mkdirs()
    val image = File(mypath, "image.jpg")
    try {
        val stream = FileOutputStream(image)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // The stream is closed before sharing so the file is complete when QQ reads it. An
        // IOException while opening or writing shows the failure toast and skips the share.
        stream.close()
        sharePicToQQ(acty, type, mypath.absolutePath + "/image.jpg")
    } catch (e: IOException) {
        e.printStackTrace()
        ToastUtil.showShort(acty, "分享失败")
    }
}

/**
 * Sends the bitmap through the WeChatShareUtils instance for the passed context, not the receiver,
 * with scene defaulting to 0, a chat session.
 */
fun Context.shareWxImg(
    bitmap: Bitmap,
    scene: Int = 0,
    context: Context,
    shareModel: ShareModel? = null,
) {
    // scene 1 goes to the timeline, any other value to a chat session
    WeChatShareUtils
        .getInstance(context).sharePic(
            bitmap, if (scene == 1)
                PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene()
        )
}
