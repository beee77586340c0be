/*
 * Binds one media row from a find-list entry. It sets the content text and the author name when
 * they are present, loads a preview image from the first cover video, and shows that cover's time
 * through Util.transform. Each item must have at least one cover entry.
 */
package com.dratarex.pingwu_android.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemClassMediasBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.util.Util

class ClassMediasAdapter : BaseQuickAdapter<FindListBean, BaseDataBindingHolder<ListItemClassMediasBinding>>(R.layout.list_item_class_medias), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemClassMediasBinding>, item: FindListBean) {
        holder.dataBinding?.let { binding ->
            item.content?.let {
                binding.thirdText.text = it
            }
            item.user?.let {
                it.name?.let {
                    binding.secondText.text = it
                }
            }
            // An OSS video-snapshot processing query is appended to the first cover's video URL,
            // so a still PNG frame is loaded instead of the video. An empty coverImage list throws
            // here.
            binding.avatar.loadHsImg1(item.coverImage[0].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto")
            // An empty or null time gives a blank label. Otherwise the time must parse as a Long,
            // or toLong throws.
            if (item.coverImage[0].time.isNullOrEmpty()) {
                binding.firstText.text = ""
            } else
                binding.firstText.text = Util.transform(item.coverImage[0].time.toLong())
        }
    }

}
