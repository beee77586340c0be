/*
 * Closes the details activity when invoked; RemovePublishAction hands it over as the removal
 * callback.
 */
package com.dratarex.pingwu_android.ui.home.review

class FinishActivityAction(
    private val activity: ReviewChildDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
