/*
 * This exit action sets isAutoSave to true, sets the view model's status to 0, requests the rich
 * editor's text and finishes the activity. The discard action differs only in leaving the flag
 * false.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

class PushNewArticleSaveAndExitAction(activity: PushNewArticleAty?) : () -> Unit {
    private val activity: PushNewArticleAty?
    override operator fun invoke() {
        activity!!.isAutoSave = true
        (activity.mViewModel as ArticleModel).status.setValue(0)
        (activity.mBinding as PushNewArticleLayBinding).richeditor.onAppGetRichText()
        activity.finish()
    }

    init {
        this.activity = activity
    }
}
