/*
 * Glide target that shares a product review to WeChat when its bitmap finishes loading. The loaded
 * image becomes the thumbnail, shareTitl the title, and the scene number picks where the link
 * goes.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shares a ProductReviewBean link. item must hold one when the callback runs, or the cast
 * throws ClassCastException.
 */
class ShareWxReviewImageCallback(val context: Context, val item:Any, val shareTitl:String, val scene: Int) :
    CustomTarget<Bitmap>() {


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Both the link and the description are read from the review item, so no separate text is
        // passed in; scene 1 goes to the timeline, anything else to the session.
        WeChatShareUtils.getInstance(context).shareUrl((item as ProductReviewBean).jumpH5Url,shareTitl,resource,(item as ProductReviewBean).content,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
