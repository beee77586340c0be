/*
 * Binds each ZanFavorBean to one list row: avatar, name, formatted time, action text and an
 * optional reply line. Below these it shows either a text snippet or a cover image, chosen by
 * groupKey. Clicks on the name or the avatar open that user's details. Implementing LoadMoreModule
 * gives the adapter the loadMoreModule that ZanFavorActivity uses for paging.
 */
package com.dratarex.pingwu_android.ui.message

import android.view.View
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemZanFavorBinding
import com.dratarex.pingwu_android.entity.message.ZanFavorBean
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.DensityUtil

class ZanFavorAdapter :
    BaseQuickAdapter<ZanFavorBean, BaseDataBindingHolder<ItemZanFavorBinding>>(R.layout.item_zan_favor), LoadMoreModule {

    init {
        // Only these two ids are routed to the child click listener. Both open UserDetailsAty with
        // the user's id and permitDelete flag.
        addChildClickViewIds(R.id.userName, R.id.userPhoto)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.userName,
                R.id.userPhoto -> {
                    getItem(position).apply {
                        UserDetailsAty.launch(context, user.id, user.permitDelete)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemZanFavorBinding>, item: ZanFavorBean) {
        with(holder.dataBinding){
            // When the holder has no binding, the row is left unbound.
            this?.let {
                //头像
                userPhoto.load(item.user.headUrl)
                //用户名
                userName.text = item.user.name
                //时间
                zanFavorTime.text = DateUtil.convert(item.publishTime)
                //行为 点赞/收藏
                zanFavorAction.text = item.getActionString()
                //回复
                if (item.replyContent.isNotEmpty()){
                    zanFavorReply.visibility = View.VISIBLE
                    zanFavorReply.text = item.replyContent
                }else{
                    zanFavorReply.visibility = View.GONE
                }

                // Rows are reused, so all three optional views are hidden first. Otherwise a row
                // could keep a cover or text from the item it showed before.
                zanFavorImageCover.visibility = View.GONE
                zanFavorCoverIcon.visibility = View.GONE
                zanFavorContent.visibility = View.GONE

                // Each branch from "1" to "4" returns, so the sourceType check below is only
                // reached for "5" and for unknown keys.
                when(item.groupKey){
                    "1" -> { //短评
                        zanFavorContent.text = item.content
                        zanFavorContent.visibility = View.VISIBLE
                        return
                    }
                    "2" -> { //测评
                        // Evaluations show no text, only the first cover image plus its icon, and
                        // only when there is at least one image.
                        if (item.coverImage.isNotEmpty()) {
                            val params = zanFavorImageCover.layoutParams
                            params.width = DensityUtil.dp2Px(44)
                            val data = item.coverImage[0]
                            val width = data.width.toInt()
                            val height = data.height.toInt()

                            // Wide images get a wider cover, scaled by the whole-number
                            // width/height ratio. For example, 300x100 gives 3 × 44dp, while
                            // 250x100 gives 2 × 44dp because the division truncates. Square, tall
                            // or zero-height images stay at 44dp, and the height check keeps the
                            // division away from zero.
                            if (height > 0 && width > height) {
                                params.width = DensityUtil.dp2Px(44) * (width / height)
                            }
                            zanFavorImageCover.visibility = View.VISIBLE
                            zanFavorImageCover.load(data.imageUrl)
                            zanFavorImageCover.layoutParams = params
                            zanFavorCoverIcon.visibility = View.VISIBLE
                        }
                        return
                    }
                    "3" -> { //文章
                        zanFavorContent.text = item.content
                        zanFavorContent.visibility = View.VISIBLE
                        return
                    }
                    "4" -> { //动态
                        // Dynamic posts show their text when they have any, and only fall back to
                        // the first cover image when the text is empty. When both are empty,
                        // nothing is shown.
                        if (item.content.isNotEmpty()){
                            zanFavorContent.text = item.content
                            zanFavorContent.visibility = View.VISIBLE
                        } else if (item.coverImage.isNotEmpty()) {
                            val params = zanFavorImageCover.layoutParams
                            params.width = DensityUtil.dp2Px(44)
                            val data = item.coverImage[0]
                            val width = data.width.toInt()
                            val height = data.height.toInt()

                            if (height > 0 && width > height) {
                                params.width = DensityUtil.dp2Px(44) * (width / height)
                            }
                            zanFavorImageCover.visibility = View.VISIBLE
                            zanFavorImageCover.load(data.imageUrl)
                            zanFavorImageCover.layoutParams = params
                            zanFavorCoverIcon.visibility = View.VISIBLE
                        }
                        return
                    }
                    "5" -> {//商品
                    }
                }
                // For products and unknown keys, the content text is only shown when the source is
                // a follow-up comment or an original comment.
                if (item.sourceType == "replay" || item.sourceType == "comment") {//追加评论  原评论
                    zanFavorContent.text = item.content
                    zanFavorContent.visibility = View.VISIBLE
                }

            }
        }
    }
}
