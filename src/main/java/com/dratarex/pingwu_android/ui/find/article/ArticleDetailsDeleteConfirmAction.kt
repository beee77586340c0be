/*
 * Callback taking an id and group key; shows the delete dialog with a remove action for that pair.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ext.deleteDialog

/**
 * 弹出删除确认框，确认后按 id/groupKey 删除
 */
class ArticleDetailsDeleteConfirmAction(
    private val activity: ArticleDetailsActivity
) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.deleteDialog(ArticleDetailsRemoveAction(id, groupKey, activity))
    }
}
