/*
 * Takes a publication id and group key and opens the activity's delete dialog with a
 * RemovePublishAction bound to that same pair.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ext.deleteDialog

class ConfirmDeleteAction(
    private val activity: ReviewChildDetailsActivity
) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.deleteDialog(RemovePublishAction(id, groupKey, activity))
    }
}
