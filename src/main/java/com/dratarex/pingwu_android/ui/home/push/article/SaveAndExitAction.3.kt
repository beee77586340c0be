package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding

class SaveAndExitAction(activity: PushNewArticleAty?) : () -> Unit {
    private val activity: PushNewArticleAty?
    override operator fun invoke() {
        // The save flag is set before the status change and the rich-text request.
        activity!!.isAutoSave = true
        (activity.mViewModel as ArticleModel).status.setValue(0)
        (activity.mBinding as PushNewArticleLayBinding).richEditor.onAppGetRichText()
        activity.finish()
    }

    init {
        this.activity = activity
    }
}
