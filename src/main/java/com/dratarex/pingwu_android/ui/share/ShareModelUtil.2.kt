package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils

/**
 * Sharing uses the context argument rather than the receiver; the default scene 0 sends the
 * picture to a chat session.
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
