/*
 * Closes the details activity when invoked; RemovePublishAction passes it to the view model's
 * removePublish.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

class FinishActivityAction(private val activity: DynamicDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
