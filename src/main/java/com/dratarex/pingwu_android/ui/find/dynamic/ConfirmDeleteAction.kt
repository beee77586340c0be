/*
 * Opens the activity's delete dialog and hands it a RemovePublishAction built from the same id and
 * groupKey.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ext.deleteDialog

class ConfirmDeleteAction(private val activity: DynamicDetailsActivity) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.deleteDialog(RemovePublishAction(id, groupKey, activity))
    }
}
