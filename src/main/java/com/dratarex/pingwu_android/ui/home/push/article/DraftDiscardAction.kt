/*
 * Clears isAutoSave and sets the view model status to 0, then asks the editor for its rich text.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class DraftDiscardAction (private val aty: DraftPushArticleAty?) : () -> Unit {
    override fun invoke() {
        // Unlike DraftSaveAction, isAutoSave stays false throughout.
        aty!!.isAutoSave=false
        aty.mViewModel.status.value=0
        aty.isAutoSave=false
        aty.mBinding.richEditor.onAppGetRichText()
    }
}
