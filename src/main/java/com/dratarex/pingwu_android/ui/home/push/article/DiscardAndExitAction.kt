/*
 * Exit path that leaves without saving: auto-save is turned off, the model status is reset to 0,
 * the editor's text is requested and the activity finishes.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

class DiscardAndExitAction(private val activity: PushArticleAty) : () -> Unit {
    override fun invoke() {
        activity.isAutoSave = false
        (activity.mViewModel as ArticleModel).status.value = 0
        (activity.mBinding as PushArticleLayBinding).richEditor.onAppGetRichText()
        activity.finish()
    }
}
