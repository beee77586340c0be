package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.home.brand.BrandInfoBean
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.WeChatShareUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item must be a BrandInfoBean when the callback runs, or the cast throws
 * ClassCastException.
 */
class ShareWxBrandImageCallback(val context: Context, val item:Any, val shareTitl:String, val contes: String, val scene: Int) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Scene 1 means timeline; any other value means session.
        WeChatShareUtils.getInstance(context).shareUrl((item as BrandInfoBean).jumpH5Url,shareTitl,resource,contes,if (scene == 1) PushArticleHelper.getTimelineScene() else PushArticleHelper.getSessionScene())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
