/*
 * Binds a list of media URL strings into square thumbnails laid out three per row. Each
 * thumbnail's side is computed from the screen width minus a fixed 40dp and minus `imgHight`. The
 * corner radii are chosen from the item's column (`layoutPosition % 3`) and from its position
 * relative to the list size, so the outer corners of the grid's bounding block get 4dp rounding
 * and inner cells stay square. Strings containing ".mp4" are loaded as a server-generated snapshot
 * with `imageView` shown. Every other string is loaded directly with `imageView` hidden. Both
 * paths use the same placeholder and error drawable.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListMediaBinding
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * 列表中的媒体资源显示
 */
class MediaSouceAdapter(
    var imgHight: Int = 0
) : BaseQuickAdapter<String, BaseDataBindingHolder<ListMediaBinding>>(R.layout.list_media) {

    override fun convert(holder: BaseDataBindingHolder<ListMediaBinding>, item: String) {
        holder.dataBinding?.run {
            // Integer division, so the remainder is dropped. For example, a 1080px screen with
            // 40dp = 120px and `imgHight` 0 gives (1080 - 120 - 0) / 3 = 320px per side.
            val imgWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(
                context, 40f
            ) - imgHight) / 3
            // The existing layout params are mutated and then assigned back, so the view picks up
            // the new size on every bind.
            roundImage.let { img ->
                img.layoutParams.apply {
                    height = imgWidth
                    width = imgWidth
                }.also { img.layoutParams = it }
                // The column index assumes exactly three items per row; radii set in each branch
                // overwrite whatever a recycled holder had.
                when (holder.layoutPosition % 3) {
                    0 -> {//包含每行第一张图片情况、包含当前列表仅有一行情况，当前列表仅有两行情况，当前列表为三行以上的最后一行情况
                        // This is the last item and it sits alone in the first column of its row.
                        if (holder.layoutPosition == data.size - 1) {
                            if (data.size > 3) {
                                roundImage.setRadiusFour(
                                    0,
                                    DensityUtil.dp2Px(4),
                                    0,
                                    0
                                )
                            } else {
                                // With three or fewer items, a last item in column 0 means the
                                // list has one item, so all four corners are rounded.
                                roundImage.setRadiusFour(
                                    DensityUtil.dp2Px(4),
                                    DensityUtil.dp2Px(4),
                                    DensityUtil.dp2Px(4),
                                    DensityUtil.dp2Px(4)
                                )
                            }
                        } else if (holder.layoutPosition == 0) {
                            // This is the first item but not the last one, so the list has at
                            // least two items.
                            if (data.size <= 3) {
                                roundImage.setRadiusFour(
                                    DensityUtil.dp2Px(4),
                                    DensityUtil.dp2Px(4),
                                    0,
                                    0
                                )
                            } else {
                                roundImage.setRadiusFour(DensityUtil.dp2Px(4), 0, 0, 0)
                            }
                        } else if (holder.layoutPosition >= (data.size - 1) / 3 * 3) {
                            roundImage.setRadiusFour(0, DensityUtil.dp2Px(4), 0, 0)
                        } else {
                            roundImage.setRadiusFour(0, 0, 0, 0)
                        }
                    }

                    // The middle column only rounds when the item is the last one.
                    1 -> {//每行中间的图片
                        if (holder.layoutPosition == data.size - 1) {
                            roundImage.setRadiusFour(
                                0,
                                0,
                                DensityUtil.dp2Px(4),
                                DensityUtil.dp2Px(4)
                            )
                        } else {
                            roundImage.setRadiusFour(0, 0, 0, 0)
                        }
                    }

                    // For the third column, the radius depends on whether the item ends the list,
                    // whether the list is exactly one row, and whether the item is in the first
                    // row.
                    2 -> {//包含每行第三张图片、包含当前列表仅有一行情况，当前列表仅有两行情况，当前列表为三行以上的最后一行情况
                        if (holder.layoutPosition == data.size - 1) {
                            if (data.size == 3) {
                                roundImage.setRadiusFour(
                                    0,
                                    0,
                                    DensityUtil.dp2Px(4),
                                    DensityUtil.dp2Px(4)
                                )
                            } else if (holder.layoutPosition == 2) {
                                roundImage.setRadiusFour(0, 0, DensityUtil.dp2Px(4), 0)

                            } else {
                                roundImage.setRadiusFour(0, 0, 0, DensityUtil.dp2Px(4))
                            }
                        } else if (holder.layoutPosition == 2) {
                            roundImage.setRadiusFour(0, 0, DensityUtil.dp2Px(4), 0)
                        } else {
                            roundImage.setRadiusFour(0, 0, 0, 0)
                        }
                    }
                }
                // This matches ".mp4" anywhere in the string, including inside a query, not only
                // as a suffix.
                if (item.indexOf(".mp4") != -1) {
                    // The appended query asks the storage service for a PNG frame snapshot instead
                    // of the video file.
                    val httpUrl = "$item?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"
                    // Visibility is set on both branches so recycled holders don't keep the other
                    // state.
                    imageView.visibility = View.VISIBLE
                    Glide.with(context).load(httpUrl)
                        .placeholder(R.drawable.ic_img_tp_bg)
                        .error(R.drawable.ic_img_tp_bg)
                        .into(roundImage)
                } else {
                    imageView.visibility = View.GONE
                    Glide.with(context).load(item).placeholder(R.drawable.ic_img_tp_bg)
                        .error(R.drawable.ic_img_tp_bg)
                        .into(roundImage)
                }
            }
        }
    }
}
