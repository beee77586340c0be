/*
 * Shows a grid of upload tiles. Items arrive as Any: an Int item is drawn as the add tile, and a
 * LocalMediumBean is drawn as a chosen image or video. The hintText passed in picks the add tile's
 * background, icon and first hint, and the default value is compared against to pick the image
 * variant. Because the add tile sits in the same data list, data.size drives its remaining-count
 * hint.
 */
package com.dratarex.pingwu_android.ui.home.push.trends

import android.view.View

import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ImgechekItemLyBinding
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.util.Util

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

public class CheckMediaAdapter(private val hintText: String = "上传图片") : BaseQuickAdapter<Any, BaseDataBindingHolder<ImgechekItemLyBinding>>(R.layout.imgechek_item_ly) {
    override fun convert(holder: BaseDataBindingHolder<ImgechekItemLyBinding>, item: Any) {
        val binding = holder.dataBinding
        if (binding != null) {
            // The Int's value is never read; its type alone marks the add tile, and items of any
            // other non-media type change no views.
            val type = item is Int
            val checkView = binding.checkView
            val addView = binding.addView
            val playView = binding.playView
            val showCardView = binding.showCardView
            val showImgView = binding.showImgView
            if (type) {
                showImgView.visibility = View.GONE
                addView.visibility = View.VISIBLE

                // Clears any image left from a media item that this recycled holder showed before.
                showImgView.setImageResource(0)
                if (hintText=="上传图片"){
                    binding.addView.setBackgroundResource(R.drawable.addview_bg)
                }else{
                    binding.addView.setBackgroundResource(R.drawable.addview_bg_voide)
                }
                // A size of 1 means the add tile is the only item, so the first-time icon and
                // hintText are shown instead of a count.
                if (data.size == 1) {
                    if (hintText=="上传图片"){
                        binding.addIconView.setImageResource(R.mipmap.add_upload_icon)
                    }else{
                        binding.addIconView.setImageResource(R.mipmap.add_upload_voide)
                    }
                    binding.addHintView.text = hintText
                } else {
                    binding.addIconView.setImageResource(R.mipmap.add_upload_voide)

                    // Counts against 7 with the add tile included, e.g. three items (two media
                    // plus the tile) give 7 - 3 = 4.
                    binding.addHintView.text = "还可上传" + (7 - data.size) + "张"
                }
                checkView.visibility = View.GONE
                showCardView.visibility = View.GONE
                playView.visibility = View.GONE
            } else {
                if (item is LocalMediumBean) {
                    val model = item
                    // Center-crops and rounds the corners by 4dp converted to pixels, so
                    // thumbnails of any aspect fill the tile.
                    Glide.with(context).load(model.path)
                        .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(context,4f))).into(showImgView)
                    // Tags the view with the medium's name so code holding only the view can tell
                    // which file it shows.
                    showImgView.tag = model.name
                    showImgView.visibility = View.VISIBLE
                    addView.visibility = View.GONE
                    checkView.visibility = View.VISIBLE
                    // Only the "mp4" type gets the duration card and play icon, with model.time
                    // formatted by Util.transform; every other type hides both.
                    if (model.type == "mp4") {
                        showCardView.visibility = View.VISIBLE
                        playView.visibility = View.VISIBLE
                        val timeStr: String = Util.transform(model.time)
                        binding.timeView.setText(timeStr)
                    } else {
                        showCardView.visibility = View.GONE
                        playView.visibility = View.GONE
                    }
                }

            }

        }
    }

}
