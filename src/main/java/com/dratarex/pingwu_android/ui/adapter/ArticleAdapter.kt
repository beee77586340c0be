/*
 * Binds each Article into a data-bound list row and adds load-more paging support.
 */
package com.dratarex.pingwu_android.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.bean.Article
import com.dratarex.pingwu_android.databinding.ListItemArticleBinding

class ArticleAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(
    R.layout.list_item_article
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {
        holder.dataBinding?.run {
            setArticle(item)
            // Applies the binding immediately, so a recycled row shows this article straight away
            // rather than after the next frame.
            executePendingBindings()
        }
    }
}
