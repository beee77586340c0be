/*
 * Binds each FindListBean to a data-bound list row and wires the row's tap to open
 * ArticleDetailsActivity. The row shows the author avatar, the publish date as month-day, a follow
 * label, a cover image grid and a tag list. The LoadMoreModule mix-in gives the adapter paging
 * support for the host screen.
 */
package com.dratarex.pingwu_android.ui.find.article

import android.annotation.SuppressLint
import android.view.View
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListArticleFragmentItemBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.PhotoGridAdapter

class ArticleFragmentAdapter :
    BaseQuickAdapter<FindListBean, BaseDataBindingHolder<ListArticleFragmentItemBinding>>(R.layout.list_article_fragment_item),
    LoadMoreModule {
    companion object {
        fun openArticleDetail(adapter: ArticleFragmentAdapter, id: String, item: FindListBean, view: View) {
            ArticleDetailsActivity.launch(
                adapter.context,
                id,
                item.jumpUrl
            )
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ListArticleFragmentItemBinding>, item: FindListBean) {
        // The holder is marked non-recyclable, so RecyclerView keeps it out of the reuse pool.
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            setItem(item)
            item.user?.headUrl?.let {
                civUserIcon.loadUserImg(it)
            }
            item.user?.publishTime?.let {
               // For example, a publish time on 5 March is shown as 03-05.
               val time = DateUtil.dateToYearMonthDay(it, "MM-dd")
                tvDate.text = time
            }
            item.user?.fans?.let {
                // Only the value 1 shows 关注, and any other value, including 0, shows 已关注. A null
                // value leaves the label as the layout set it.
                tvFollowText.text = if (it == 1) "关注" else "已关注"
            }
            // New grid and label adapters are built on every bind and replace the ones the row
            // held.
            val gridList = getMediasItemList(item.coverImage)
            val gridAdapter = PhotoGridAdapter(context, gridList)
            mediaGridview.adapter = gridAdapter
            val adapter = LabelAdapter(context, item.tags)
            tagRecycler.setAdapter(adapter)
            // This applies the pending setItem binding now rather than on the next frame.
            executePendingBindings()
            // A row with a null id gets no click listener.
            item.id?.let { id ->
               clItem.setOnClickListener {
                    openArticleDetail(this@ArticleFragmentAdapter, id, item, it)
                }
            }
        }
    }

}
