/*
 * Binds official video items to list rows with load-more support. A row shows only when its first
 * media has a video URL. It then fills the title, the publish time, an optional duration and a
 * cover taken from the PNG URL, or otherwise from the video URL.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemOfficialVideoBinding
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.util.Util

class OfficialVideoAdapter : BaseQuickAdapter<MediasBean, BaseDataBindingHolder<ListItemOfficialVideoBinding>>(R.layout.list_item_official_video),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListItemOfficialVideoBinding>, item: MediasBean) {
        val bind = holder.dataBinding ?: return
        val  mediasBean=item.medias
        //当视频链接存在时
        if ((mediasBean?.getOrNull(0)?.videoUrl?.length?:0) > 0) {
            bind.layoutContent.visibility = View.VISIBLE
        } else {
            bind.layoutContent.visibility = View.GONE
            return
        }

        bind.tvTitle.text = item.title //标题
        bind.tvPublishTime.text = item.publishTime //已发布
        // Duration is hidden first so a recycled row never keeps a stale value, and videoTime must
        // be digits or toLong throws.
        bind.tvDuration.visibility = View.GONE
        item.videoTime?.let { time -> //有值
            if (time.isNotEmpty()) {
                bind.tvDuration.run {
                    visibility = View.VISIBLE
                    text = Util.transform(time.toLong())
                }
            }
        }

        bind.ivCover.run {
            // get(0) cannot fail here, because the early return already proved that a first media
            // exists.
            if ((mediasBean?.get(0)?.pngUrl?.length?:0) > 0) {
                loadHsImg1(mediasBean?.get(0)?.pngUrl?:"")
            } else loadHsImg1(mediasBean?.get(0)?.videoUrl?:"")
        }
    }
}
