/*
 * Link callback: hides the loading indicator, then calls linkSave with the link and the stored id
 * and groupKey.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ui.share.linkSave

class ArticleDetailsShareSaveAction(
    private val activity: ArticleDetailsActivity,
    private val id: String,
    private val groupKey: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.hideLoading()
        activity.linkSave(it, id, groupKey)
    }
}
