/*
 * Forwards a click to DraftPushArticleAty's type picker when which is 0 and to its label picker
 * for any other value, passing the stored activity and ref unchanged.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import kotlin.jvm.internal.Ref

class DraftPushArticlePickClickListener(
    private val activity: DraftPushArticleAty,
    private val ref: Ref.ObjectRef<*>,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> DraftPushArticleAty.onTypePickClick(this.activity, this.ref, view)
            else -> DraftPushArticleAty.onLabelPickClick(this.activity, this.ref, view)
        }
    }
}
