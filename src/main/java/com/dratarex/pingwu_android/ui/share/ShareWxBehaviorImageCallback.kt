/*
 * Glide target that turns a finished bitmap load into a WeChat link share. Once the image arrives,
 * it hands WeChatShareUtils.shareUrl the behavior item's jumpH5Url, the given title, the bitmap as
 * thumbnail and the item's own content as description text.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item must be a BehaviorBean when the callback runs, or the cast throws
 * ClassCastException.
 */
class ShareWxBehaviorImageCallback(val context: Context, val item:Any, val shareTitl:String, val scene: Int) :
    CustomTarget<Bitmap>() {


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Only scene 1 picks the timeline scene; 0, 2 or any other value falls through to the
        // session scene.
        WeChatShareUtils.getInstance(context).shareUrl((item as BehaviorBean).jumpH5Url,shareTitl,resource,(item as BehaviorBean).content,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
