/*
 * Binds media items to list rows, showing the first media's cover and, for video items that have a
 * duration, the duration text; LoadMoreModule gives the adapter paging support.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import androidx.core.view.isVisible
import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemUserVideoBinding
import com.dratarex.pingwu_android.entity.home.MediasBean

class UserVideoAdapter : BaseQuickAdapter<MediasBean, BaseDataBindingHolder<ListItemUserVideoBinding>>(
    R.layout.list_item_user_video),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemUserVideoBinding>, item: MediasBean) {
        val binding = holder.dataBinding ?: return
        // Items whose medias is null or empty are not bound.
        val medias = item.medias?.takeIf { it.isNotEmpty() } ?: return

        binding.rootLayout.isVisible = true
        // 加载封面
        binding.thumbnail.load(medias[0].pngUrl)
        // The duration shows only when the first media has a video URL and the item has a
        // videoTime; the else branch hides it so that a reused row does not keep the previous
        // item's text.
        if (medias[0].videoUrl.isNotEmpty() && !item.videoTime.isNullOrEmpty()) {
            // 加载时长
            binding.infoText.isVisible = true
            binding.infoText.text = item.videoTime
        } else {
            binding.infoText.isVisible = false
        }
    }
}
