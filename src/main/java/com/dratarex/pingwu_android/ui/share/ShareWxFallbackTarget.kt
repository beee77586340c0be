/*
 * Glide target that shares a behavior item's jumpH5Url to WeChat with a thumbnail whatever the
 * image load's outcome. On success the loaded bitmap is sent; on failure a bundled mipmap is
 * decoded and sent instead, so the share still goes out. The description comes from
 * shareContentText, not from the item. Two contexts are kept: context reaches WeChatShareUtils,
 * while thisShareWx supplies the resources for the fallback image.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item must be a BehaviorBean on both the ready and failed paths, or the cast throws
 * ClassCastException.
 */
class ShareWxBehaviorCoverCallback(
    private val context: Context,
    private val item: Any,
    private val shareTitl: String,
    private val thisShareWx: Context,
    private val shareContentText: String,
    private val scene: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        val bitmapConfig = resource.config
        val res = Gson().toJson(resource)
        Log.e("0014245", res)
        // Scene 1 maps to the timeline scene; any other value, such as 0, maps to the session
        // scene.
        WeChatShareUtils.getInstance(context).shareUrl((item as BehaviorBean).jumpH5Url,shareTitl,resource,shareContentText,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    // Falls back to a bundled placeholder image when the share image cannot be loaded
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The fallback bitmap is decoded through thisShareWx's resources rather than context's;
        // link, title, text and the scene rule match the success path, so both outcomes produce
        // the same share apart from the thumbnail.
        WeChatShareUtils.getInstance(context).shareUrl((item as BehaviorBean).jumpH5Url,shareTitl, BitmapFactory.decodeResource(thisShareWx.resources, R.mipmap.icon_nullpic),shareContentText,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }
}
