/*
 * Sends a click to PushArticleAty1's global-on handler when i is 0 and to its global-off handler
 * otherwise. Both text views and the shared Ref.BooleanRef are passed, so changes the handler
 * makes to the flag are seen by every holder of that reference.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PushArticle1ClickListener(
    private val activity: PushArticleAty1,
    private val tvshow: TextView,
    private val etIntroduction: TextView,
    private val isGlobalFlag: Ref.BooleanRef,
    private val i: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (i) {
            0 -> PushArticleAty1.onCheckGlobalClick(activity, tvshow, etIntroduction, isGlobalFlag, view)
            else -> PushArticleAty1.onGlobalOffClick(activity, tvshow, etIntroduction, isGlobalFlag, view)
        }
    }
}
