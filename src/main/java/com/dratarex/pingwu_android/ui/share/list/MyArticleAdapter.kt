/*
 * Binds each Article to a data-binding row and maps a tap back to the adapter's item click.
 * convert sets the article and a fresh click listener on every bind. onArticleClick looks the
 * article up in the adapter's data at click time, so the position it reports follows rows added or
 * removed since the bind.
 */
package com.dratarex.pingwu_android.ui.share.list

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.bean.Article
import com.dratarex.pingwu_android.databinding.ListItemShareArticleBinding
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener

/**
 * The user's own articles to pick from when sharing. A tap on a row is the adapter's item click.
 */
class MyArticleAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemShareArticleBinding>>(
    R.layout.list_item_share_article
), LoadMoreModule {

    companion object {
        @JvmStatic
        fun onArticleClick(adapter: MyArticleAdapter, article: Article, v: View) {
            // indexOf matches by equals, so with equal duplicates the first one wins; an article
            // no longer in data gives -1 and the tap is ignored.
            val position = adapter.data.indexOf(article)
            if (position >= 0) adapter.setOnItemClick(v, position)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemShareArticleBinding>, item: Article) {
        holder.dataBinding?.run {
            setArticle(item)
            // Set on every bind, since a recycled holder would otherwise keep the listener of the
            // article it showed before.
            rootLayout.setOnClickListener(DispatchingClickListener(this@MyArticleAdapter, item, 13))
            // Applies the binding now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous article.
            executePendingBindings()
        }
    }
}
