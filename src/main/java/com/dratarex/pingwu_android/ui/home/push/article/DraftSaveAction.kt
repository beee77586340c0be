/*
 * Sets isAutoSave only while view-model status is set to 0, then requests the editor's rich text.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class DraftSaveAction (private val aty: DraftPushArticleAty?) : () -> Unit {
    override fun invoke() {
        aty!!.isAutoSave=true
        aty.mViewModel.status.value=0
        aty.isAutoSave=false
        aty.mBinding.richEditor.onAppGetRichText()
    }

}
