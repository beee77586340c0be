/*
 * Binds a list of BehaviorBean records to one of four row layouts, chosen by each bean's itemType:
 * 1 is a product row with a rating widget, 2 a video post, 3 a titled image post and 4 an untitled
 * image post. convert runs on every bind, including binds to reused holders. Each branch repeats
 * the same steps: it sets checkbox state and visibility from isChecked and showDelete, writes
 * whichever text fields are non-null, builds a new image grid adapter or sets up the video player,
 * adds a LabelAdapter for tags, and shows the formatted publish time and a combined count line.
 * Checkbox clicks write back into the bean, so the selection is kept in the data list rather than
 * in the views. LoadMoreModule adds the quick-adapter library's paging support.
 */
package com.dratarex.pingwu_android.ui.mine.publish.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.PhotoGridAdapter
import com.dratarex.pingwu_android.widget.CustomPortraitFive
import com.dratarex.pingwu_android.widget.FlowContentLayout
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen

class MinePublishAdapter(data: MutableList<BehaviorBean>) :
    BaseMultiItemQuickAdapter<BehaviorBean, BaseViewHolder>(data), LoadMoreModule {
     /**
      * Each itemType value is mapped to its layout here, and the when branches in convert must use
      * the same four numbers.
      */
     init {
         addItemType(1, R.layout.item_dianping)
         addItemType(2, R.layout.item_message_home)
         addItemType(3, R.layout.item_article)
         addItemType(4, R.layout.item_trends)
    }

    /**
     * Returns the base result unchanged, which for this multi-item adapter is the bean's itemType.
     */
    override fun getItemViewType(position: Int): Int {

        return super.getItemViewType(position)
    }

    @SuppressLint("SetTextI18n")
    public override fun convert(holder: BaseViewHolder, item: BehaviorBean) {

        val position = holder.adapterPosition
        when (item.itemType) {
            1->{
                // Visibility is set in both branches because holders are reused; setting it only
                // in one case would leave a checkbox from an earlier row showing, or hidden, on a
                // row that needs the other state.
                if (!item.showDelete) {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.GONE
                } else {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.VISIBLE
                }
                // 获取 AppCompatCheckBox 的 View
                val checkbox = holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox)
                // The checkbox is reset from the bean on every bind, and each click flips the bean
                // field. A tap also flips the checkbox itself, so the two values stay equal only
                // because this line starts them equal.
                checkbox.isChecked = item.isChecked
// 设置点击监听器
                checkbox.setOnClickListener {
                    item.isChecked = !item.isChecked
                }

                /*封面*/
                val imageUrl = item.product.imageUrl
                // Each field below is written only when it is non-null; a null value writes
                // nothing to its view.
                if (imageUrl != null) {
                    holder.getView<ImageView>(R.id.item_iv_avatar).load(imageUrl)
                }

                /*标题*/
                val name = item.product.name
                if (name != null) {
                    holder.getView<TextView>(R.id.tv_title).text = name
                }

                /*描述*/
                val description = item.product.description
                if (description != null) {
                    holder.getView<TextView>(R.id.tv_content).text = description

                }

                /*评分*/
                val portrait = item.portrait
                if (portrait != null) {
                    holder.getView<CustomPortraitFive>(R.id.ratingBar_stars).setListData(portrait)

                }

                /*内容*/
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_message).text = content

                }
                /*其他图片*/
                val coverImage = item.coverImage
                // The image grid is rebuilt on every bind: the cover images are turned into grid
                // items, which are wrapped in a new PhotoGridAdapter for this row's GridView.
                val mediasItemList = getMediasItemList(item.coverImage)

                val photoGridAdapter = PhotoGridAdapter( context, mediasItemList)
                holder.getView<GridView>(R.id.grid_view).adapter = photoGridAdapter

                /*标签*/
                if (item.tags != null) {
                    // Tags get a new LabelAdapter on the flow layout only when the list is
                    // non-null.
                    val labelAdapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(labelAdapter)
                }
                //发布时间或编辑时间
                val publishTime = item.publishTime
                if (publishTime != null) {
                    // The publish time is formatted with the pattern MM-dd HH:mm, meaning month
                    // and day, then hour and minute, with no year.
                    holder.getView<TextView>(R.id.mTvReleaseDate).text =
                        DateUtil.dateToYearMonthDay(publishTime, "MM-dd HH:mm")
                }
                /*点赞和收藏*/
                if (item.likeNum != "" && item.commentNum != "") {
                    // The text is joined from whichever counts are non-empty: likeNum "12" with
                    // commentNum "3" gives "12赞同 · 3收藏", and likeNum "12" alone gives "12赞同".
                    // commentNum is the number shown with 收藏.
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同 · " + item.commentNum + "收藏"
                } else if (item.likeNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同"


                } else if (item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text = item.commentNum + "收藏"

                } else {
                    // Clearing the text when both counts are empty stops a reused row from showing
                    // an earlier item's counts.
                    holder.getView<TextView>(R.id.tv_zan).text = ""
                }

            }

            // 动态视频
            2->{
                // The checkbox follows the same rules as in type 1. Here it is bound before
                // visibility is set, and the order does not matter because both are set on every
                // bind.
                val checkbox = holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox)
                checkbox.isChecked = item.isChecked
                checkbox.setOnClickListener {
                    item.isChecked = !item.isChecked
                }
                if (!item.showDelete) {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.GONE
                } else {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.VISIBLE
                }

                
                // 视频及封面
                if (!item.coverImage.isEmpty()) {
                    // Only the first cover entry is used, and it must be a MediaBean or the cast
                    // throws ClassCastException. An empty list skips player setup entirely.
                    val any = item.coverImage[0] as MediaBean

                    // The player is given the entry's video URL, and its poster image is loaded
                    // only when pngUrl is non-empty.
                    val standard = holder.getView<JzvdStdLockScreen>(R.id.videoPlayer).apply {
                        setUp(
                            any.videoUrl, ""
                        )
                        if (any.pngUrl.isNotEmpty()) {
                            posterImageView.load(any.pngUrl)
                        }

                    }
                }

                /*标题*/
                val title = item.title
                // Unlike type 1, the title here comes from item.title instead of item.product, and
                // no rating or image grid is bound.
                if (title != null) {
                    holder.getView<TextView>(R.id.tv_title).text = title
                }

                /*内容*/
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_message).text = content

                }

                /*标签*/
                if (item.tags != null) {
                    val labelAdapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(labelAdapter)
                }
                //发布时间或编辑时间
                val publishTime = item.publishTime
                if (publishTime != null) {
                    holder.getView<TextView>(R.id.mTvReleaseDate).text =
                        DateUtil.dateToYearMonthDay(publishTime, "MM-dd HH:mm")
                }
                /*点赞和收藏*/
                if (item.likeNum != "" && item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同 · " + item.commentNum + "收藏"
                } else if (item.likeNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同"
                } else if (item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text = item.commentNum + "收藏"
                } else {
                    holder.getView<TextView>(R.id.tv_zan).text = ""
                }
            }

            // 文章图文
            3 -> {

                // Article rows bind the checkbox as types 1 and 2 do, but they have no product,
                // rating or video; they show a title, text, image grid, tags, time and counts.
                val checkbox = holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox)
                checkbox.isChecked = item.isChecked
                checkbox.setOnClickListener {
                    item.isChecked = !item.isChecked
                }
                if (!item.showDelete) {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.GONE
                } else {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.VISIBLE
                }

                /*标题*/
                val title = item.title
                if (title != null) {
                    holder.getView<TextView>(R.id.tv_title).text = title
                }

                /*内容*/
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_message).text = content

                }

                /*其他图片*/
                val coverImage = item.coverImage
                // As in type 1, a new grid adapter is made on each bind, so the grid never keeps
                // items from an earlier row.
                val mediasItemList = getMediasItemList(item.coverImage)

                val photoGridAdapter = PhotoGridAdapter( context, mediasItemList)
                holder.getView<GridView>(R.id.grid_view).adapter = photoGridAdapter

                /*标签*/
                if (item.tags != null) {
                    val labelAdapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(labelAdapter)
                }
                //发布时间或编辑时间
                val publishTime = item.publishTime
                if (publishTime != null) {
                    holder.getView<TextView>(R.id.mTvReleaseDate).text =
                        DateUtil.dateToYearMonthDay(publishTime, "MM-dd HH:mm")
                }
                /*点赞和收藏*/
                if (item.likeNum != "" && item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同 · " + item.commentNum + "收藏"
                } else if (item.likeNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同"
                } else if (item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text = item.commentNum + "收藏"
                } else {
                    holder.getView<TextView>(R.id.tv_zan).text = ""
                }
            }
            /*动态*/
            4 -> {
                // Trend rows are like type 3 without a title: only text, images, tags, time and
                // counts are bound.
                val checkbox = holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox)
                checkbox.isChecked = item.isChecked
                checkbox.setOnClickListener {
                    item.isChecked = !item.isChecked
                }
                if (!item.showDelete) {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.GONE
                } else {
                    holder.getView<AppCompatCheckBox>(R.id.itemview_checkbox).visibility =
                        View.VISIBLE
                }

                /*内容*/
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_message).text = content

                }
                /*其他图片*/
                val coverImage = item.coverImage
                // The grid is built from coverImage, the same field that type 2 reads its video
                // entry from.
                val mediasItemList = getMediasItemList(item.coverImage)

                val photoGridAdapter = PhotoGridAdapter( context, mediasItemList)
                holder.getView<GridView>(R.id.grid_view).adapter = photoGridAdapter
                /*标签*/
                if (item.tags != null) {
                    val labelAdapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(labelAdapter)
                }
                //发布时间或编辑时间
                val publishTime = item.publishTime
                if (publishTime != null) {
                    holder.getView<TextView>(R.id.mTvReleaseDate).text =
                        DateUtil.dateToYearMonthDay(publishTime, "MM-dd HH:mm")
                }
                /*点赞和收藏*/
                if (item.likeNum != "" && item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同 · " + item.commentNum + "收藏"
                } else if (item.likeNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text =
                        item.likeNum + "赞同"


                } else if (item.commentNum != "") {
                    holder.getView<TextView>(R.id.tv_zan).text = item.commentNum + "收藏"
                } else {
                    holder.getView<TextView>(R.id.tv_zan).text = ""
                }


            }
        }

    }

}
