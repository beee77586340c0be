/*
 * Binds a grid of picked media plus an add tile. Each entry is either an Int, which draws the add
 * tile, or a LocalMediumBean, which draws a rounded thumbnail with a check icon. Videos also get a
 * mask, a play icon and a duration label.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ImgechekItemLyBinding
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.util.Util

class ImageCheckAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ImgechekItemLyBinding>>(R.layout.imgechek_item_ly) {
    override fun convert(holder: BaseDataBindingHolder<ImgechekItemLyBinding>, item: Any) {
        holder.dataBinding?.apply {

            // An Int entry only marks the add tile; its value is never read.
            val isPlaceholder = item is Int
            val checkIcon = checkView
            val placeholderView = addView
            val playIcon = playView
            val videoMask = showCardView
            val thumbImage = showImgView
            if (isPlaceholder) {
                thumbImage.visibility = View.GONE
                placeholderView.visibility = View.VISIBLE
                videoMask.visibility = View.GONE
                playIcon.visibility = View.GONE
                // Clears the image so a recycled holder doesn't keep an earlier thumbnail under
                // the add tile.
                thumbImage.setImageResource(0)
                val size = data.size
                val addLabel = addHintView
                val addIcon = addIconView
                // size counts every entry, the add tile included. With only the tile the label
                // asks for a cover image; with 3 entries it reads 还可以上传1张, since 4 - 3 = 1.
                if (size == 1) {
                    addIcon.setImageResource(R.mipmap.add)
                    addLabel.text = "上传封面图"

                } else {
                    addIcon.setImageResource(R.mipmap.add)
                    addLabel.text = "还可以上传${4 - data.size}张"
                }
                checkIcon.visibility = View.GONE
            } else if (item is LocalMediumBean) {
                val model = item
                // Center-crops the image, then rounds its corners by 6 dp converted to pixels for
                // this screen.
                Glide.with(context)
                    .load(model.path)
                    .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtil.dp2px(context, 6f)))
                    .into(thumbImage)
                thumbImage.tag = model.name
                thumbImage.visibility = View.VISIBLE
                placeholderView.visibility = View.GONE

                // The check icon is shown for every real medium and hidden on the add tile.
                checkIcon.visibility = View.VISIBLE
                // Only a type of exactly "mp4" counts as video; its time is turned into the label
                // text by Util.transform.
                if (model.type == "mp4") {
                    videoMask.visibility = View.VISIBLE
                    playIcon.visibility = View.VISIBLE
                    val second = Util.transform(model.time)
                    timeView.text = second
                } else {
                    videoMask.visibility = View.GONE
                    playIcon.visibility = View.GONE
                }
            }
        }
    }
}
