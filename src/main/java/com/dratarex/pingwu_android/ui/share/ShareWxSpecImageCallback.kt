/*
 * Glide target that, on a ready bitmap, shares the product spec's jumpH5Url to WeChat with
 * shareTitl as title, contes as description and the bitmap as thumbnail. Nothing happens when
 * loading fails, since only the ready callback shares.
 */
package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.home.productspec.ProductSpecBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item must be a ProductSpecBean when the callback runs, or the cast throws
 * ClassCastException.
 */
class ShareWxSpecImageCallback(val context: Context, val item:Any, val shareTitl:String, val contes: String, val scene: Int) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        WeChatShareUtils.getInstance(context).shareUrl((item as ProductSpecBean).jumpH5Url,shareTitl,resource,contes,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }

    /**
     * CustomTarget requires this override; the target keeps no bitmap or drawable field, so there
     * is nothing to release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
