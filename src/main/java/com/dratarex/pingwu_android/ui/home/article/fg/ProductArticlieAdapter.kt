/*
 * Binds a feed of FindListBean posts into two row layouts chosen by each item's itemType: type 1
 * shows one cover image, and type 0 shows all cover media in a nested list. Both branches fill the
 * author header, then optionally the follow badge and the share, like and comment counters, then
 * the title, body text and tag flow. The constructor's type flag decides, for the whole adapter,
 * whether that social bar appears at all. Holders are reused, so each branch sets visibility, text
 * and colours on every bind rather than trusting layout defaults.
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
 * Extends the multi-item quick adapter, so a row's layout comes from the itemType-to-layout map
 * filled in init. LoadMoreModule makes the library's paging module available to callers. The type
 * flag stays fixed for this instance: 0 shows the follow badge and counters, and any other value
 * hides them in both layouts.
 */
class ProductArticlieAdapter(data: MutableList<FindListBean>, private var type: Int = 0) :
    BaseMultiItemQuickAdapter<FindListBean, BaseViewHolder>(data),
    LoadMoreModule{

    /**
     * Maps itemType 0 to the times layout and 1 to the article layout. convert only handles these
     * two values, so a row with any other itemType gets nothing bound.
     */
    init {
        addItemType(0, R.layout.adapter_home_article_times)
        addItemType(1, R.layout.adapter_home_article_wenzhang)
    }

    /**
     * Called by the base adapter for each visible row. The branch chosen must match the layout
     * registered in init, because each branch looks up view ids from its own layout.
     */
    override fun convert(holder: BaseViewHolder, item: FindListBean) {
        // Marks the holder as reusable for other rows, so every view touched below must be set
        // again on each bind or it keeps the previous row's state.
        holder.setIsRecyclable(true)
        when (item.itemType) {
            1 -> {
                // The avatar is loaded only when both user and headUrl are non-null; otherwise the
                // ImageView is left as it is.
                item.user?.headUrl?.let {
                    holder.getView<ImageView>(R.id.ivTimesLogo).loadUserImg(it)
                }
                holder.setText(R.id.tvTitleShow2, item.user?.name)
                // Precondition: user and publishTime must be non-null here, otherwise the !!
                // throws a NullPointerException before the rest of the row is bound.
                holder.setText(R.id.tvTimeShow2, DateUtil.convert(item.user?.publishTime!!))
                // The lambda reads item.user at click time, not at bind time, so user and its id
                // must be non-null when tapped or the !! throws.
                holder.getView<View>(R.id.tvTitleShow2).setOnClickListener {
                    UserDetailsAty.launch(context, item.user?.id!!, item.user!!.permitDelete)
                }
                // With type 0, all four social views are made visible first; the fans switch below
                // may then hide llFollowS again.
                if (type == 0) {
                    holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvFxs).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvDzs).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvPls).visibility = View.VISIBLE
                    // fans 0 hides the badge, and 1 to 4 show it labelled follow, followed, follow
                    // back and mutual follow. Values 1 and 3 use white text on shape_follow, while
                    // 2 and 4 use black_text on shape_followed. Only 1 shows the plus icon
                    // ivFollowAdd.
                    when (item.user?.fans) {
                        0 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.GONE
                        }
                        //未关注
                        1 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.ivFollowAdd).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_follow)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "关注"
                        }
                        //已关注
                        2 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.ivFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_text
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_followed)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "已关注"
                        }
                        //回关
                        3 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.ivFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_follow)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "回关"
                        }
                        //互相关注
                        4 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.ivFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_text
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_followed)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "互相关注"
                        }
                    }
                    // Counters are strings: "0", null or empty fall back to a word label. For
                    // example, forwardNum "12" shows 12, while "0" shows 分享 (share).
                    holder.getView<TextView>(R.id.tvFxs).text =
                        if (item.forwardNum != "0" && !item.forwardNum.isNullOrEmpty()) {
                            item.forwardNum
                        } else {
                            "分享"
                        }
                    // The same rule applies to likes: likeNum "3" shows 3, and an empty or "0"
                    // value shows 赞 (like).
                    holder.getView<TextView>(R.id.tvDzs).text =
                        if (!item.likeNum.isNullOrEmpty() && item.likeNum != "0") {
                            item.likeNum
                        } else {
                            "赞"
                        }
                    // setCompoundDrawables draws a drawable within its own bounds, so both icons
                    // get bounds of their minimum size here; without setBounds they would have
                    // empty bounds and draw nothing.
                    val drawable1 = holder.getView<TextView>(R.id.tvDzs).context.resources.getDrawable(R.drawable.ic_dz, null)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    val drawable2 = holder.getView<TextView>(R.id.tvDzs).context.resources.getDrawable(R.drawable.ic_dz_no, null)
                    drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
                    // userLike true picks ic_dz_no and the primary colour. False or null picks
                    // ic_dz and black_text, so a null userLike displays as not liked.
                    holder.getView<TextView>(R.id.tvDzs).setCompoundDrawables(
                        if (item.userLike == true) drawable2 else drawable1,
                        null, null, null
                    )
                    holder.getView<TextView>(R.id.tvDzs).setTextColor(
                        if (item.userLike == true)
                            ContextCompat.getColor(holder.getView<TextView>(R.id.tvDzs).context, R.color.primary)
                        else
                            holder.getView<TextView>(R.id.tvDzs).context.getColor(R.color.black_text)
                    )
                    // Comments follow the same fallback: commentNum "5" shows 5, and null, empty
                    // or "0" shows 评论 (comment).
                    holder.getView<TextView>(R.id.tvPls).text =
                        if (!item.commentNum.isNullOrEmpty() && item.commentNum != "0") {
                            item.commentNum.toString()
                        } else {
                            "评论"
                        }
                    // Replaces any listener from a previous bind. It opens the article details for
                    // this item's id and jumpUrl with true as the last argument. Nothing happens
                    // when isFastClick() reports true or when id is null.
                    holder.getView<TextView>(R.id.tvPls).setOnClickListener {
                        if (!isFastClick()) {
                            item.id?.let {
                                ArticleDetailsActivity.launch(context, it, item.jumpUrl, true)
                            }
                        }
                    }
                } else {
                    // For any type other than 0, the follow badge and all three counters are
                    // hidden and no listeners are set on them.
                    holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvFxs).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvDzs).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvPls).visibility = View.GONE
                }
                // Title and body text are bound whatever the type flag is.
                holder.setText(R.id.tvTitleTimesShow2, item.title)
                holder.setText(R.id.tvDescribe2, item.content)
                // Requires a non-empty coverImage list, because index 0 is read directly. jpgUrl
                // is preferred. For example, an empty jpgUrl with a pngUrl set loads the png, and
                // a set jpgUrl is used regardless of pngUrl.
                holder.getView<ImageView>(R.id.ivTimesPic1).loadHsImg1(
                    if (item.coverImage[0].jpgUrl.isNullOrEmpty()) {
                        item.coverImage[0].pngUrl
                    }else{
                        item.coverImage[0].jpgUrl
                    }
                )
                // Null or empty tags hide the flow layout. Otherwise a new LabelAdapter over
                // item.tags is attached on every bind, so the shown labels always come from the
                // current item.
                val floatLayout = holder.getView(R.id.flowLayout) as FlowContentLayout
                if (item.tags!=null && item.tags.size!=0){
                    floatLayout.visibility =View.VISIBLE
                    floatLayout.setAdapter(LabelAdapter(floatLayout.context,item.tags))
                }else{
                    floatLayout.visibility =View.GONE
                }
            }
            // Same header, follow badge and counters as the itemType 1 branch, but using this
            // layout's ids (ivLogoS, tvTitleS, tvTimeS, tvFollowAdd). The difference is the media
            // list further down.
            0 -> {
                item.user?.headUrl?.let {
                    holder.getView<ImageView>(R.id.ivLogoS).loadUserImg(it)
                }
                holder.setText(R.id.tvTitleS, item.user?.name)
                // The same non-null requirement on user and publishTime applies here; a null value
                // throws during binding.
                holder.setText(R.id.tvTimeS, DateUtil.convert(item.user?.publishTime!!))
                holder.getView<View>(R.id.tvTitleS).setOnClickListener {
                    UserDetailsAty.launch(context, item.user?.id!!, item.user!!.permitDelete)
                }
                // The type flag gates the social bar here exactly as in the other branch.
                if (type == 0) {
                    holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvFxs).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvDzs).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvPls).visibility = View.VISIBLE
                    // Uses the same fans-to-badge mapping, but toggles the plus icon through
                    // tvFollowAdd, the id this layout uses.
                    when (item.user?.fans) {
                        0 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.GONE
                        }
                        //未关注
                        1 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.tvFollowAdd).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_follow)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "关注"
                        }
                        //已关注
                        2 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.tvFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_text
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_followed)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "已关注"
                        }
                        //回关
                        3 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.tvFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_follow)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "回关"
                        }
                        //互相关注
                        4 -> {
                            holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.tvFollowAdd).visibility = View.GONE
                            holder.getView<TextView>(R.id.tvFollowStatus).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black_text
                                )
                            )
                            holder.getView<LinearLayout>(R.id.llFollowS)
                                .setBackgroundResource(R.drawable.shape_followed)
                            holder.getView<TextView>(R.id.tvFollowStatus).text = "互相关注"
                        }
                    }
                    // Uses the same string fallbacks as the other branch; only the order of the
                    // two checks in each condition differs, and that does not change the result.
                    holder.getView<TextView>(R.id.tvFxs).text =
                        if (item.forwardNum != "0" && !item.forwardNum.isNullOrEmpty()) {
                            item.forwardNum
                        } else {
                            "分享"
                        }
                    holder.getView<TextView>(R.id.tvDzs).text =
                        if (item.likeNum != "0" && !item.likeNum.isNullOrEmpty()) {
                            item.likeNum
                        } else {
                            "赞"
                        }
                    // Bounds are set for the same reason as above, since setCompoundDrawables uses
                    // the drawables' own bounds.
                    val drawable1 = holder.getView<TextView>(R.id.tvDzs).context.resources.getDrawable(R.drawable.ic_dz, null)
                    drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    val drawable2 = holder.getView<TextView>(R.id.tvDzs).context.resources.getDrawable(R.drawable.ic_dz_no, null)
                    drawable2.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
                    holder.getView<TextView>(R.id.tvDzs).setCompoundDrawables(
                        if (item.userLike == true) drawable2 else drawable1,
                        null, null, null
                    )
                    holder.getView<TextView>(R.id.tvDzs).setTextColor(
                        if (item.userLike == true)
                            ContextCompat.getColor(holder.getView<TextView>(R.id.tvDzs).context, R.color.primary)
                        else
                            holder.getView<TextView>(R.id.tvDzs).context.getColor(R.color.black_text)
                    )
                    holder.getView<TextView>(R.id.tvPls).text =
                        if (item.commentNum != "0" && !item.commentNum.isNullOrEmpty()) {
                            item.commentNum.toString()
                        } else {
                            "评论"
                        }
                    // Like the other branch, only the comment counter gets a click listener; the
                    // share and like counters get none in this adapter.
                    holder.getView<TextView>(R.id.tvPls).setOnClickListener {
                        if (!isFastClick()) {
                            item.id?.let {
                                ArticleDetailsActivity.launch(context, it, item.jumpUrl, true)
                            }
                        }
                    }
                } else {
                    // Hides the social bar for non-zero type, mirroring the other layout.
                    holder.getView<LinearLayout>(R.id.llFollowS).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvFxs).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvDzs).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvPls).visibility = View.GONE
                }
                // The body goes straight onto the TextView, so a null content shows empty text.
                holder.setText(R.id.tvTitles, item.title)
                holder.getView<TextView>(R.id.tvDescribes).text = item.content
                // The media list is shown only when coverImage is non-null and non-empty, unlike
                // itemType 1, which reads coverImage[0] without checking. getMediasItemList turns
                // the cover entries into the items MediaSouceAdapter displays.
                if (item.coverImage!=null && item.coverImage.size!=0){
                    holder.getView<RecyclerView>(R.id.rvChoosePhoto).visibility =View.VISIBLE
                    val mList = getMediasItemList(item.coverImage)
                    // A fresh adapter is built on each bind, so a reused holder never shows the
                    // previous row's media.
                    val adapter = MediaSouceAdapter()
                    adapter.setList(mList)
                    // The RecyclerView returned by clickNo, given the nested list and this row's
                    // itemView, is the one that receives the new adapter.
                    RecyclerNullUtil().clickNo(holder.getView<RecyclerView>(R.id.rvChoosePhoto),holder.itemView).adapter = adapter
                }else{
                    // With no cover media the nested list is hidden, leaving only the text and
                    // tags.
                    holder.getView<RecyclerView>(R.id.rvChoosePhoto).visibility =View.GONE
                }
                // Tags are bound the same way as in the itemType 1 branch: hidden when null or
                // empty, otherwise backed by a new LabelAdapter.
                val floatLayout1 = holder.getView(R.id.flowLayout) as FlowContentLayout
                if (item.tags!=null && item.tags.size!=0){
                    floatLayout1.visibility =View.VISIBLE
                    floatLayout1.setAdapter(LabelAdapter(floatLayout1.context,item.tags))
                }else{
                    floatLayout1.visibility =View.GONE
                }
            }
        }
    }

}
