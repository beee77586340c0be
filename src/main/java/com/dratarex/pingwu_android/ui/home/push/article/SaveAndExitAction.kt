/*
 * Exit path that keeps the draft: auto-save is turned on, the model status is reset to 0, the
 * editor's text is requested and the activity finishes.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushArticleLayBinding

class SaveAndExitAction(private val activity: PushArticleAty) : () -> Unit {
    override fun invoke() {
        // This flag is the only difference from DiscardAndExitAction.
        activity.isAutoSave = true
        (activity.mViewModel as ArticleModel).status.value = 0
        (activity.mBinding as PushArticleLayBinding).richEditor.onAppGetRichText()
        activity.finish()
    }
}
