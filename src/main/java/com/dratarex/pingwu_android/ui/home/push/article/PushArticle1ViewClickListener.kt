/*
 * Forwards a click to PushArticleAty1's type picker when which is 0 and to its label picker for
 * any other value, with the stored activity and ref unchanged.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import kotlin.jvm.internal.Ref

class PushArticle1ViewClickListener(
    private val activity: PushArticleAty1,
    private val ref: Ref.ObjectRef<*>,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (which) {
            0 -> PushArticleAty1.onTypePickClick(this.activity, this.ref, v)
            else -> PushArticleAty1.onLabelPickClick(this.activity, this.ref, v)
        }
    }
}
