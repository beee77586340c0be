/*
 * This exit action clears isAutoSave, sets the view model's status to 0, requests the rich
 * editor's text and finishes the activity. PushNewArticleSaveAndExitAction runs the same steps,
 * but sets the flag to true.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

class PushNewArticleDiscardAndExitAction(activity: PushNewArticleAty?) : () -> Unit {
    private val activity: PushNewArticleAty?
    override operator fun invoke() {
        activity!!.isAutoSave = false
        (activity.mViewModel as ArticleModel).status.setValue(0)
        (activity.mBinding as PushNewArticleLayBinding).richeditor.onAppGetRichText()

        activity.finish()
    }

    init {
        this.activity = activity
    }
}
