/*
 * Stores a new fan count on the loaded author, then always redisplays that count.
 */
package com.dratarex.pingwu_android.ui.find.article

internal class FansUpdateFromFollow(private val activity: ArticleDetailsActivity) : (Int) -> Unit {
    override fun invoke(fans: Int) {
        activity.dates?.user?.fans = fans
        activity.showFanse(fans)
    }
}
