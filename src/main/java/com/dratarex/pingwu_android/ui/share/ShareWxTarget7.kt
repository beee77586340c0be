package com.dratarex.pingwu_android.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ui.home.push.article.EditorUtil
import com.dratarex.pingwu_android.util.WeChatShareUtils
import kotlin.jvm.internal.Ref
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * item.element must be a BehaviorBean when the callback runs, or the cast throws
 * ClassCastException.
 */
class ShareWxTarget7(val context: Context, val item:Ref.ObjectRef<Any>, val shareTitl:Ref.ObjectRef<String>, val scene: Int) :
    CustomTarget<Bitmap>() {


    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Description is the bean's content; the cast is repeated for it. Scene 1 means timeline;
        // any other value means session.
        WeChatShareUtils.getInstance(context).shareUrl((item.element as BehaviorBean).jumpH5Url,shareTitl.element,resource,(item.element as BehaviorBean).content,if (scene == 1) EditorUtil.getTimelineScene() else EditorUtil.getSessionScene())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
