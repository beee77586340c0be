/*
 * Binds a mixed list of upload slots. An Int item is drawn as the "add" tile with a prompt about
 * how many more can be uploaded. A LocalMediumBean item is drawn as a rounded, center-cropped
 * thumbnail with a delete icon, plus a play badge when it is an mp4. Each branch sets the
 * visibility of every view it owns, so a recycled row shows no leftovers from its previous item.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ProductchekImgItemLyBinding
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CheckProductMediaAdapter
    : BaseQuickAdapter<Any, BaseDataBindingHolder<ProductchekImgItemLyBinding>>(R.layout.productchek_img_item_ly) {

    override fun convert(holder: BaseDataBindingHolder<ProductchekImgItemLyBinding>, item: Any) {
        val viewBinding = holder.dataBinding
        viewBinding?.let {
            val isInt = item is Int
            val deleteButton = viewBinding.removeIcon
            val addButton = viewBinding.addContainer
            val videoIcon = viewBinding.videoIcon
            val imageView = viewBinding.imageView

            if (isInt) {
                imageView.visibility = View.GONE
                videoIcon.visibility = View.GONE
                addButton.visibility = View.VISIBLE
                // Clears any thumbnail a recycled holder showed before it became the add tile.
                imageView.setImageResource(0)
                // The count includes the add tile itself. A size of 1 means nothing is picked yet,
                // so the first-upload prompt is shown.
                val count = data.size
                val tvTotal = it.tvMs
                val ivIcon = it.ivMsImg
                if (count == 1) {
                    ivIcon.setImageResource(R.mipmap.ic_upliaodi)
                    tvTotal.text = "上传素材"
                } else {
                    ivIcon.setImageResource(R.mipmap.ic_upload_icon)
                    // Remaining slots are 7 minus the list size. For example, three media plus the
                    // tile gives 4 entries and the text "还可以上传3个".
                    tvTotal.text = "还可以上传${7 - data.size}个"
                }
                deleteButton.visibility = View.GONE
            } else if (item is LocalMediumBean) {
                val formatEntity = item as LocalMediumBean
                Glide.with(context)
                    .load(formatEntity.path)
                    .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(context, 4f)))
                    .into(imageView)

                // The file name is stored on the image view's tag for code that reads it back from
                // the view.
                imageView.tag = formatEntity.name
                imageView.visibility = View.VISIBLE
                addButton.visibility = View.GONE
                deleteButton.visibility = View.VISIBLE // 可以删除
                // Only a type of exactly "mp4" shows the video badge; any other value hides it.
                if (formatEntity.type == "mp4") {
                    videoIcon.setVisibility(View.VISIBLE)
                } else {
                    videoIcon.setVisibility(View.GONE)
                }
            }

        }
    }
}
