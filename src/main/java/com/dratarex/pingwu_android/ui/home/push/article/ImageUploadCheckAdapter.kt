/*
 * Binds a list of UploadImgBean entries for an image upload grid. An entry of type 0 draws the add
 * tile. Any other entry shows a rounded thumbnail whose source depends on its status: the local
 * file while the upload runs, or the remote url once it is done. The video mask and play icon are
 * always hidden here.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.view.View
import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.UploadImgItemLyBinding
import com.dratarex.pingwu_android.entity.push.UploadImgBean

class ImageUploadCheckAdapter :
    BaseQuickAdapter<UploadImgBean, BaseDataBindingHolder<UploadImgItemLyBinding>>(R.layout.upload_img_item_ly) {
    override fun convert(holder: BaseDataBindingHolder<UploadImgItemLyBinding>, item: UploadImgBean) {
        holder.dataBinding?.apply {

            // type 0 marks the add tile, and all of its media fields are ignored.
            val isPlaceholder = item.type == 0
            val checkIcon = ivDeletImg
            val placeholderView = llMs
            val playIcon = imgVdpl
            val videoMask = rlVideoTime
            val thumbImage = ivImg
            if (isPlaceholder) {
                thumbImage.visibility = View.GONE
                placeholderView.visibility = View.VISIBLE
                videoMask.visibility = View.GONE
                playIcon.visibility = View.GONE
                // Hides the upload overlay as well, since a recycled holder may come from an entry
                // that was still uploading.
                rlUpload.visibility = View.GONE
                thumbImage.setImageResource(0)
                val size = data.size
                val addLabel = tvMs
                val addIcon = ivMsImg
                // size includes the add tile. One entry means nothing is picked yet; with 2
                // entries the label offers 4 - 2 = 2 more.
                if (size == 1) {
                    addIcon.setImageResource(R.mipmap.add)
                    addLabel.text = "上传封面图"

                } else {
                    addIcon.setImageResource(R.mipmap.add)
                    addLabel.text = "还可以上传${4 - data.size}张"
                }
                checkIcon.visibility = View.GONE
            } else {
                // Any status other than 1 or 2 loads no image and leaves rlUpload as the recycled
                // holder had it.
                when (item.status) {
                    1 -> {
                        // Status 1 shows the local file with the upload overlay on top.
                        Glide.with(context)
                            .load(item.localPath)
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtil.dp2px(context, 6f)))
                            .into(thumbImage)
                        rlUpload.visibility = View.VISIBLE

                    }
                    2 -> {
                        // Status 2 loads the uploaded url and removes the overlay.
                        Glide.with(context)
                            .load(item.url)
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtil.dp2px(context, 6f)))
                            .into(thumbImage)
                        rlUpload.visibility = View.GONE
                    }
                }
                // Stores the entry's name on the image view as its tag.
                thumbImage.tag = item.name
                thumbImage.visibility = View.VISIBLE
                placeholderView.visibility = View.GONE
                checkIcon.visibility = View.VISIBLE
                videoMask.visibility = View.GONE
                playIcon.visibility = View.GONE

            }
        }
    }
}
