/*
 * Launches DraftPushArticleAty for the given id and groupKey through the activity's
 * registerForAtyResult launcher, not a plain startActivity call.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty

class DraftPushAction(private val activity: ArticleDetailsActivity) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.registerForAtyResult.launch(DraftPushArticleAty.newIntent(activity, id, groupKey))
    }
}
