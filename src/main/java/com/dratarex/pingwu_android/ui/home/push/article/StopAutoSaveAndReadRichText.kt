/*
 * Used as a no-argument function that turns auto-save off, sets status to 0, drops the pending
 * runnable, then asks the editor for its rich text.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class StopAutoSaveAndReadRichText(private val aty: PushArticleAty) : Function0<Unit> {
    override fun invoke()  {
        aty.isAutoSave = false
        // Status is set before the text request, so a submit triggered by the reply sees 0.
        aty.mViewModel.status.value = 0
        aty.handler?.removeCallbacks(aty.runnable!!)
        aty.mBinding.richEditor.onAppGetRichText()
    }
}
