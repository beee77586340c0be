/*
 * Turns auto-save off and sets the status to 0, then asks the editor for its text, so the next
 * onSendChangeListener submission uses these values.
 */
package com.dratarex.pingwu_android.ui.home.push.article

class PushNewArticleAutoSaveReset(private val aty: PushNewArticleAty): () -> Unit {
    override fun invoke() {
        this.aty.isAutoSave = false
        this.aty.mViewModel.status.value = 0
        // The non-null assertion throws if runnable is still null.
        aty.handler?.removeCallbacks(aty.runnable!!)
        aty.mBinding.richEditor.onAppGetRichText()
    }
}
