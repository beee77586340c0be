@file:JvmMultifileClass
@file:JvmName("ShareModelUtilKt")

package com.dratarex.pingwu_android.ui.share

import kotlin.jvm.internal.Ref
import android.widget.RelativeLayout
import android.view.View
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.base.App
import com.dratarex.pingwu_android.entity.find.FindListBean

/**
 * @description: 分享
 */
fun Context.linkSave(shareUrl: String, id: String, groupKey: String) {
    (App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
        it.text = shareUrl
    }.run {
        ToastUtil.showShort(App.context, "链接复制成功，快去分享给好友！")
        delayStatistics(ShareModel(), id, groupKey)

    }
}
fun linkSave(shareContent: Any, context: Context) {
    // Any other share type is ignored: nothing is copied and no toast is shown.
    if (shareContent is FindListBean) {
        // A null or empty user name falls back to the anonymous wording with the item's jumpH5Url.
        if (shareContent.user?.name.isNullOrEmpty()){
            val s = "这里有一篇有趣的内容，快来看吧! ${shareContent.jumpH5Url} 复制本条信息，打开【评物】App查看精彩内容！"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                it.text = s
            }
        }else{
            val s = "${shareContent.user?.name} 发布了一篇有趣的内容，快来看吧! https://link.example/29mLEqJ1hNQ 复制本条信息，打开【评物】App查看精彩内容！"
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                it.text = s
            }
        }
        ToastUtil.showShort(context, "链接复制成功，快去分享给好友！")
    }
}

fun createEnglishQRCodeWithLogo(context: Context, url: String, imageView: ImageView) {
    QrCodeLogoTask(context, imageView, url).execute()
}

/** Gives the two side-by-side columns of the share card the height of the taller one, once both are laid out. */
fun matchRelativeLayoutHeights(first: Ref.ObjectRef<RelativeLayout>, second: Ref.ObjectRef<View>) {
    val height = maxOf(first.element.height, second.element.height)
    first.element.layoutParams = first.element.layoutParams.apply { this.height = height }
    second.element.layoutParams = second.element.layoutParams.apply { this.height = height }
}
