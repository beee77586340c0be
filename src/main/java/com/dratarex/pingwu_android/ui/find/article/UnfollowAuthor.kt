/*
 * Calls the view model's followMe for the article's author, with FansUpdateFromUnfollow receiving
 * the returned fan count.
 */
package com.dratarex.pingwu_android.ui.find.article

internal class UnfollowAuthor(private val activity: ArticleDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Skipped silently without author or id; the cast throws unless mViewModel is
        // ArticleDetailsViewModel.
        activity.dates?.user?.let { author ->
            author.id?.let { uid ->
                (activity.mViewModel as ArticleDetailsViewModel).followMe(uid, false, System.currentTimeMillis().toString(), FansUpdateFromUnfollow(activity))
            }
        }
    }
}
