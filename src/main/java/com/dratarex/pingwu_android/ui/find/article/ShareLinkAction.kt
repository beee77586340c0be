package com.dratarex.pingwu_android.ui.find.article

/**
 * Requests a share link for the article; ArticleDetailsShareSaveAction receives the result along with the
 * same id and groupKey.
 */
class ShareLinkAction(private val activity: ArticleDetailsActivity): (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        // Loading is shown before the request starts.
        activity.showLoading()
        val vm = activity.mViewModel as ArticleDetailsViewModel
        vm.getShareLink(id, groupKey, ArticleDetailsShareSaveAction(activity, id, groupKey))
    }
}
