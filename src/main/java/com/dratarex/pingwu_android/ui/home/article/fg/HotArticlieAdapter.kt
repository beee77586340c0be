/*
 * Binds article feed rows in a RecyclerView. Each row uses one of two layouts, chosen by the
 * FindListBean's itemType, and shows the author, publish time, title, body, cover media and tag
 * chips. The constructor's type flag decides, for every row, whether the follow button and the
 * share, like and comment counters are filled in or hidden. convert runs on each bind and rewrites
 * the views it touches, so a recycled holder mostly drops the previous item's state. Taps on the
 * author name and comment counter go through the companion helpers, which open the user page or
 * the article page with this adapter's context.
 */
package com.dratarex.pingwu_android.ui.home.article.fg

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import com.dratarex.pingwu_android.widget.FlowContentLayout

/**
 * The constructor's data becomes the adapter's list. type defaults to 0, and 0 is the only value
 * that shows the follow button and the counters.
 */
class HotArticlieAdapter (data: MutableList<FindListBean>, type:Int=0) :
    BaseMultiItemQuickAdapter<FindListBean, BaseViewHolder>(
        data
    ), LoadMoreModule {
    /**
     * Registers one layout per itemType: 0 gets the picture layout and 1 the video layout. The
     * when branches in convert and the view ids they look up must match these two keys.
     */
    init {
        addItemType(0, R.layout.item_article_pic_layout)
        addItemType(1, R.layout.item_article_video_layout)
    }

    /**
     * Copied from the constructor parameter and only read in convert. Any value other than 0 hides
     * ll_attention and the three counters in both item types.
     */
    private var type: Int = type

    override fun convert(holder: BaseViewHolder, item: FindListBean) {
        // Keeps the holder in the recycling pool, which is why each branch below sets visibility
        // and listeners explicitly on every bind.
        holder.setIsRecyclable(true)
        when (item.itemType) {
            // Video-layout row: uses the unsuffixed ids (iv_circle_image, name, tvPubTime,
            // tvTitle, tvContent, pgView). ll_attention, tv_attention, the counters and flLayout
            // are ids shared by both layouts.
            1 -> {
                // The avatar is loaded only when a head URL exists; otherwise the ImageView keeps
                // whatever a recycled holder last showed.
                item.user?.headUrl?.let { holder.getView<ImageView>(R.id.iv_circle_image) .loadUserImg(it)
                }
                holder.setText(R.id.name,item.user?.name)
                // publishTime is force-unwrapped, so binding throws NullPointerException if user
                // or its publishTime is null.
                holder.setText(R.id.tvPubTime,DateUtil.convert(item.user?.publishTime!!))
                // Setting the listener on every bind replaces the previous one, so a reused row
                // opens the author of the item now bound.
                holder.getView<View>(R.id.name).setOnClickListener { openUserDetailsFromList(item, this, it) }
                if (type == 0) {
                    holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                 holder.getView<TextView>(R.id.tvForwarding).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvLike).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvComment).visibility = View.VISIBLE
                    // fans selects the follow-button style. 0 hides it; 1 shows white text on the
                    // attention background with loadingView visible and the label "关注" (follow). 2
                    // "已关注", 3 "回关" and 4 "互相关注" hide loadingView, and 2 and 4 use grey text on
                    // the white rounded background. A null or other value matches no branch,
                    // leaving ll_attention visible with whatever text and style a recycled holder
                    // last had.
                    when (item.user?.fans) {
                        0 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.GONE
                        }
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView) .visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.attention)
                            holder.getView<TextView>(R.id.tv_attention) .text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView) .visibility= View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.color_text_92))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.corner_ffffff_bg_wi40)
                            holder.getView<TextView>(R.id.tv_attention) .text = "已关注"
                        }
                        3 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView) .visibility= View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.attention)
                            holder.getView<TextView>(R.id.tv_attention) .text = "回关"
                        }
                        4 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView) .visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.color_text_92))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.corner_ffffff_bg_wi40)
                            holder.getView<TextView>(R.id.tv_attention) .text = "互相关注"
                        }
                    }
              // Shows the count string unless it is null, empty or "0", in which case the label
              // "分享" appears; e.g. "12" stays "12" and "0" becomes "分享".
              holder.getView<TextView>(R.id.tvForwarding).text =
                    if (item.forwardNum != "0" && !item.forwardNum.isNullOrEmpty()) item.forwardNum else "分享"
                // Same rule for likes: null, empty or "0" shows "赞", anything else shows the
                // count.
                holder.getView<TextView>(R.id.tvLike).text =
                    if (item.likeNum.isNullOrEmpty() || item.likeNum == "0") "赞" else item.likeNum
                val resource = holder.getView<TextView>(R.id.tvLike).context.resources
                // Both drawables need explicit bounds because setCompoundDrawables draws them at
                // their set bounds; each is sized to its minimum width and height here.
                var drawable = resource.getDrawable(R.mipmap.ic_article_icon_like, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val drawable2 = resource.getDrawable(R.mipmap.ic_article_icon_like_unselect, null)
                drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
                // When userLike is true, the drawable named ic_article_icon_like_unselect replaces
                // ic_article_icon_like; false and null keep the first.
                if (item.userLike == true) drawable = drawable2
                holder.getView<TextView>(R.id.tvLike).setCompoundDrawables(drawable, null, null, null)
                // Text colour follows the same flag: color_band_bg for true, color_text_92 for
                // false or null.
                holder.getView<TextView>(R.id.tvLike).setTextColor(if (item.userLike == true) ContextCompat.getColor(holder.getView<TextView>(R.id.tvLike).context,
                        R.color.color_band_bg) else holder.getView<TextView>(R.id.tvLike).context.getColor( R.color.color_text_92))
                // commentNum falls back to "评论" when null, empty or "0"; otherwise its string is
                // shown.
                holder.getView<TextView>(R.id.tvComment).text = if (item.commentNum.isNullOrEmpty() || item.commentNum == "0") "评论" else item.commentNum.toString()
                holder.getView<TextView>(R.id.tvComment).setOnClickListener { openArticleFromList(item, this, it) }
                } else {
                    // A non-zero type hides the follow button and all three counters; their text
                    // and listeners are left as they were.
                    holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.GONE
                  holder.getView<TextView>(R.id.tvForwarding).visibility = View.GONE
               holder.getView<TextView>(R.id.tvLike).visibility = View.GONE
                holder.getView<TextView>(R.id.tvComment).visibility = View.GONE
            }
                holder.setText(R.id.tvTitle,item.title)
                // The body view collapses when content is null or empty, so an empty body adds no
                // gap.
                holder.getView<TextView>(R.id.tvContent).visibility = if(item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.setText(R.id.tvContent,item.content)
                // Reads coverImage[0] with no size check, so this layout requires at least one
                // cover entry. jpgUrl is preferred, and pngUrl is used when jpgUrl is null or
                // empty.
                holder.getView<ImageView>(R.id.pgView).loadHsImg1( if(item.coverImage[0].jpgUrl.isNullOrEmpty()) item.coverImage[0].pngUrl else item.coverImage[0].jpgUrl )
                val flowContentLayout = holder.getView<FlowContentLayout>(R.id.flLayout)
                if (!item.tags.isNullOrEmpty()) {
                    flowContentLayout.visibility = View.VISIBLE
                    flowContentLayout.apply {
                        // Inside apply, context resolves to the FlowContentLayout's own context. A
                        // new LabelAdapter is built from the tags on every bind.
                        setAdapter(LabelAdapter(context, item.tags))
                    }
                }else{
                    // Null or empty tags collapse the flow layout; the adapter it already holds is
                    // left set but not shown.
                    flowContentLayout.visibility = View.GONE
                }
            }
            // Picture-layout row: mirrors the branch above with the 1-suffixed ids. Name and
            // comment taps go through openUserDetails and openArticle, and the covers appear as a
            // nested list instead of one image.
            0 -> {
                item.user?.headUrl?.let { holder.getView<ImageView>(R.id.iv_circle_image1) .loadUserImg(it)
                }
                holder.setText(R.id.tvNikeName,item.user?.name)
                holder.setText(R.id.tvPubTime1,DateUtil.convert(item.user?.publishTime!!))
                holder.getView<View>(R.id.tvNikeName).setOnClickListener { openUserDetails(item, this, it) }
                if (type == 0) {
                    holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
             holder.getView<TextView>(R.id.tvForwarding).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvLike).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvComment).visibility = View.VISIBLE
                    // Same fans mapping as the video branch, but it toggles loadingView1, the id
                    // used in this layout.
                    when (item.user?.fans) {
                        0 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.GONE
                        }
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView1) .visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.attention)
                            holder.getView<TextView>(R.id.tv_attention) .text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView1) .visibility= View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.color_text_92))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.corner_ffffff_bg_wi40)
                            holder.getView<TextView>(R.id.tv_attention) .text = "已关注"
                        }
                        3 -> {
                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView1) .visibility= View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.attention)
                            holder.getView<TextView>(R.id.tv_attention) .text = "回关"
                        }
                        4 -> {

                            holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.loadingView1) .visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention) .setTextColor(ContextCompat.getColor(context, R.color.color_text_92))
                            holder.getView<LinearLayout>(R.id.ll_attention).setBackgroundResource(R.drawable.corner_ffffff_bg_wi40)
                            holder.getView<TextView>(R.id.tv_attention) .text = "互相关注"
                        }
                    }
                 // Same fallbacks as the video branch, written with the condition reversed: "0",
                 // null or empty give the label, anything else is shown as is.
                 holder.getView<TextView>(R.id.tvForwarding).text =
                    if (item.forwardNum == "0" || item.forwardNum.isNullOrEmpty()) "分享" else item.forwardNum
                 holder.getView<TextView>(R.id.tvLike).text =
                    if (item.likeNum == "0" || item.likeNum.isNullOrEmpty()) "赞" else item.likeNum

                val resource =  holder.getView<TextView>(R.id.tvLike).context.resources
                var drawable = resource.getDrawable(R.mipmap.ic_article_icon_like, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val drawable2 = resource.getDrawable(R.mipmap.ic_article_icon_like_unselect, null)
                drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
                if (item.userLike == true) drawable = drawable2
                holder.getView<TextView>(R.id.tvLike).setCompoundDrawables(drawable, null, null, null)
                holder.getView<TextView>(R.id.tvLike).setTextColor(if (item.userLike == true) ContextCompat.getColor(
                    holder.getView<TextView>(R.id.tvLike).context,
                    R.color.color_band_bg) else holder.getView<TextView>(R.id.tvLike).context.getColor(R.color.color_text_92))
                holder.getView<TextView>(R.id.tvComment).text = if (item.commentNum == "0" || item.commentNum.isNullOrEmpty()) "评论" else item.commentNum.toString()
                holder.getView<TextView>(R.id.tvComment).setOnClickListener { openArticle(item, this, it) }
                } else {
                    holder.getView<LinearLayout>(R.id.ll_attention).visibility = View.GONE
            holder.getView<TextView>(R.id.tvForwarding).visibility = View.GONE
               holder.getView<TextView>(R.id.tvLike).visibility = View.GONE
               holder.getView<TextView>(R.id.tvComment).visibility = View.GONE
            }
                holder.setText(R.id.tvTitle1,item.title)
                holder.getView<TextView>(R.id.tvContent1).visibility = if(item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.getView<TextView>(R.id.tvContent1).text = item.content
                // A null or empty cover list hides the nested list, so unlike the video branch
                // this layout accepts items without covers.
                if (item.coverImage.isNullOrEmpty()) holder.getView<RecyclerView>(R.id.recyclerView1).visibility = View.GONE
                else {
                    holder.getView<RecyclerView>(R.id.recyclerView1).visibility = View.VISIBLE
                    // getMediasItemList turns the cover entries into strings for
                    // MediaSouceAdapter. A fresh list and adapter are created on every bind.
                    val data: MutableList<String> = getMediasItemList(item.coverImage)
                    val mediaSouceAdapter = MediaSouceAdapter()
                    mediaSouceAdapter.setList(data)
                    // clickNo receives the nested RecyclerView and the row's itemView, and the new
                    // adapter is assigned inside apply on the value it returns.
                    RecyclerNullUtil().clickNo(holder.getView<RecyclerView>(R.id.recyclerView1), holder.itemView)
                        .apply {
                            adapter = mediaSouceAdapter

                        }
                }
                val flowContentLayout = holder.getView<FlowContentLayout>(R.id.flLayout)
                if (!item.tags.isNullOrEmpty()) {
                    flowContentLayout.visibility = View.VISIBLE
                    flowContentLayout.apply {
                        setAdapter(LabelAdapter(context, item.tags))
                    }
                }else{
                    flowContentLayout.visibility = View.GONE
                }

            }
        }

    }
    companion object{
        /**
         * Opens the user page for the item's author and passes the user's permitDelete along. It
         * throws NullPointerException if user or user.id is null.
         */
        private fun openUserDetails(item: FindListBean, adapter: HotArticlieAdapter, view: View){
            UserDetailsAty.launch(adapter.context,item.user?.id!!,item.user!!.permitDelete)
        }
        /**
         * Same launch as openUserDetails; the video-layout name tap uses this one.
         */
        private fun openUserDetailsFromList(item: FindListBean, adapter: HotArticlieAdapter, view: View){
            UserDetailsAty.launch(adapter.context,item.user?.id!!,item.user!!.permitDelete)
        }
        /**
         * Does nothing when isFastClick() reports true or the item id is null. Otherwise it opens
         * the article with its id, jumpUrl and true.
         */
        private fun openArticle(item: FindListBean, adapter: HotArticlieAdapter, view: View){
            if (!isFastClick()){
                if(item.id!=null)ArticleDetailsActivity.launch(adapter.context,item.id!!,item.jumpUrl,true)
            }

        }
        /**
         * Same body as openArticle; the video-layout comment tap uses this one.
         */
        private fun openArticleFromList(item: FindListBean, adapter: HotArticlieAdapter, view: View){
            if (!isFastClick()){
                if(item.id!=null)ArticleDetailsActivity.launch(adapter.context,item.id!!,item.jumpUrl,true)
            }
        }
    }

}
