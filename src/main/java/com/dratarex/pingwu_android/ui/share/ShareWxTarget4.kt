package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.ui.home.push.article.EditorUtil
import com.dratarex.pingwu_android.util.WeChatShareUtils
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item.element must be a ProductBean when the callback runs, or the cast throws
 * ClassCastException.
 */
class ShareWxTarget4(val context: Context, val item:Ref.ObjectRef<Any>, val shareTitl:Ref.ObjectRef<String>, val contes: Ref.ObjectRef<String>, val scene: Int) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Description comes from contes, not the bean. Scene 1 shares to timeline; every other
        // value shares to session.
        WeChatShareUtils.getInstance(context).shareUrl((item.element as ProductBean).jumpH5Url,shareTitl.element,resource,contes.element,if (scene == 1) EditorUtil.getTimelineScene() else EditorUtil.getSessionScene())
    }

    /**
     * No bitmap is kept after sharing, so nothing needs releasing here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
