/*
 * Binds `MediasBean` entries into rows showing title, publish time, a thumbnail taken from the
 * first media entry and a formatted video duration, with load-more support. Title and time are
 * assigned only when non-null.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemClassMediasBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.util.Util

class VideoClassMediasAdapter: BaseQuickAdapter<MediasBean, BaseDataBindingHolder<ListItemClassMediasBinding>>(R.layout.list_item_class_medias),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ListItemClassMediasBinding>,
        item: MediasBean
    ) {
        holder.dataBinding?.run {
            item.title?.let {
                thirdText.text=it
            }
            item.publishTime?.let {
                secondText.text=it
            }
            // A null or empty media list skips thumbnail loading. Otherwise the first entry's
            // `pngUrl` is used, falling back to its `videoUrl` when `pngUrl` is empty.
            item.medias?.takeIf { it.isNotEmpty() }?.let {
                if (it[0].pngUrl.isNotEmpty()){
                    avatar.loadHsImg1(it[0].pngUrl)
                }else{
                    avatar.loadHsImg1(it[0].videoUrl)
                }
            }
            // Duration is hidden when `videoTime` is null or empty. Otherwise the text is parsed
            // with `toLong` and passed to `Util.transform`; non-numeric text would throw there.
            val flag=item.videoTime.isNullOrEmpty()
            if (flag){
                firstText.visibility=View.GONE
            }else{
                firstText.visibility=View.VISIBLE
                firstText.text=Util.transform(item.videoTime?.toLong()?:0L)
            }
        }
    }

}
