/*
 * Glide target that shares a FindListBean's jumpH5Url to WeChat as a link once the thumbnail load
 * finishes. `context` obtains the WeChatShareUtils instance, while shareWxContext supplies
 * resources for the fallback ic_app_logo image. A scene of 1 selects the timeline scene; any other
 * value selects the session scene.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item must be a FindListBean; any other type throws ClassCastException in either callback.
 */
class ShareWxFindImageCallback(private val context: Context, private val item: Any, private val shareTitle: String, private val shareWxContext: Context, private val shareContentText: String, private val scene: Int) : CustomTarget<Bitmap>() {
    /**
     * The loaded bitmap is the thumbnail only if both sides are positive. For example, a 0×120
     * bitmap fails the check and the decoded app logo is sent instead.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        resource.let {
            WeChatShareUtils.getInstance(context).shareUrl((item as FindListBean).jumpH5Url, shareTitle, if (it.width > 0 && it.height > 0) it else BitmapFactory.decodeResource(shareWxContext.resources, R.mipmap.ic_app_logo),
                shareContentText, if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
        }
    }

    /**
     * The target never stores the loaded bitmap, so there is nothing to release when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * A failed image load still sends the link share, always using the app logo as the thumbnail.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        WeChatShareUtils.getInstance(context).shareUrl((item as FindListBean).jumpH5Url, shareTitle, BitmapFactory.decodeResource(shareWxContext.resources, R.mipmap.ic_app_logo), shareContentText,
            if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }
}
