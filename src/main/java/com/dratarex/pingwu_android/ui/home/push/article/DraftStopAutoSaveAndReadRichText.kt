/*
 * Stops auto-save and asks the editor for its current text: the flag is cleared, status is set to
 * 0, the pending runnable is cancelled, then onAppGetRichText is called.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal class DraftStopAutoSaveAndReadRichText(private val aty: DraftPushArticleAty) : () -> Unit {
    override fun invoke() {
        with(aty) {
            isAutoSave = false
            mViewModel.status.value = 0
            // When handler is set, runnable must be non-null or this line throws.
            handler?.removeCallbacks(runnable!!)
            mBinding.richEditor.onAppGetRichText()
        }

    }
}
