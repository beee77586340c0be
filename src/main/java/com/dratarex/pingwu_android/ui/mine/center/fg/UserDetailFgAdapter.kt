/*
 * Binds a user's feed of posts in a RecyclerView by choosing one of seven row layouts from each
 * BehaviorBean's itemType and filling that layout inside a single convert override. Every branch
 * fills its row in the same order. First comes the author header. Next comes either the
 * publish-time and summary strip or the like and comment bar. Then the type's own body follows,
 * which is a video player, a single image, a photo grid or a product card with keyword scores, and
 * the tag flow layout comes last. The constructor's userType sets the mode for all rows: 0 hides
 * the author header and shows the summary strip, and any other value does the reverse. The two
 * like drawables and the newPortrait list are adapter fields reassigned during binding, so they
 * reflect the most recently bound row.
 */
package com.dratarex.pingwu_android.ui.mine.center.fg

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.getScoreTyOne
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.PhotoGridAdapter
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper.setTextColorFromRes
import com.dratarex.pingwu_android.widget.FlowContentLayout
import com.dratarex.pingwu_android.widget.JzvdStdLockScreen

/**
 * data is passed straight to BaseMultiItemQuickAdapter as its backing list. userType is only ever
 * compared with 0 in convert: 0 hides the author header and shows the time/summary strip, while
 * any other value shows the author header and the interactive like bar.
 */
class UserDetailFgAdapter(data: MutableList<BehaviorBean>,  private var userType: Int) :
    BaseMultiItemQuickAdapter<BehaviorBean, BaseViewHolder>(data), LoadMoreModule {
    /**
     * Assigned at the start of every convert call and read only inside convert after that
     * assignment. As a lateinit field, reading it anywhere before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leftDrawableOff: Drawable
    /**
     * Counterpart put on tv_like when item.userLike is true; the off icon is used when it is
     * false.
     */
    private lateinit var leftDrawableOn: Drawable
    /**
     * For type 1 rows with a non-empty portrait list, this list is cleared and refilled with that
     * item's entries before the keyword slots are filled. It therefore holds only the portraits of
     * the last such row bound, and rows whose portrait is null or empty leave it untouched.
     */
    var newPortrait = arrayListOf<PortraitBean>()
    /**
     * Each addItemType pairs an itemType value with a layout, and convert's when has a branch for
     * each of these seven values. Every view id a branch looks up must exist with the requested
     * class in the matching layout: id gv is asked for as a GridView in types 1, 3 and 4 but as an
     * ImageView in 31 and 41.
     */
    init {
        addItemType(1, R.layout.item_user_detail_product)
        addItemType(2, R.layout.item_user_detail_video)
        addItemType(3, R.layout.item_user_detail_article)
        addItemType(31, R.layout.item_user_detail_article_style2)
        addItemType(4, R.layout.item_user_detail_post_image)
        addItemType(41, R.layout.item_user_detail_image)
        addItemType(42, R.layout.item_user_detail_video_style1)
    }

    /**
     * Suppresses the lint warning about concatenated text passed to setText, which the templates
     * such as "${item.likeNum}赞同" below would raise.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BehaviorBean) {
        val position = holder.adapterPosition
        // setCompoundDrawables draws a drawable inside its own bounds and does not size it. The
        // bounds are therefore set to the drawable's minimum width and height, since without them
        // the icon would have empty bounds and not show. The null argument loads it without a
        // theme.
        leftDrawableOff = context.resources.getDrawable(R.mipmap.ic_dz_off, null)
        leftDrawableOff.setBounds(0, 0,
            leftDrawableOff.minimumWidth, leftDrawableOff.minimumHeight)
        // Same loading and sizing for the highlighted icon, so both fields are freshly assigned
        // before any branch below reads them.
        leftDrawableOn = context.resources.getDrawable(R.mipmap.ic_dz_on, null)
        leftDrawableOn.setBounds(0, 0,
            leftDrawableOn.minimumWidth, leftDrawableOn.minimumHeight)
        // Dispatches on item.itemType, the same value registered in init to pick the inflated
        // layout, so each branch can rely on its own layout's views.
        when (item.itemType) {
            // Type 42 (item_user_detail_video_style1) binds the header, the mode strip, one video
            // with its poster, the content text and the tags; unlike type 2 it sets no title.
            42 -> {
                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                // With userType 0 the whole author header is hidden; otherwise the avatar, name,
                // author publish time and follow state are filled in.
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    // loadUserImg is a project extension that takes the author's headUrl.
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name
                    // Uses item.user.publishTime from the author object, whereas the userType 0
                    // strip below uses the post's own item.publishTime.
                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    // fans selects the follow control. A value of 1 shows ll_fans with the add
                    // icon and the text "关注", and 2 shows ll_fans without the icon and the text
                    // "已关注". Any other value, for example 0, hides ll_fans and leaves iv_add and
                    // tv_attention as they were inside the hidden block. Worked case: fans = 2
                    // gives a visible block reading "已关注" with iv_add GONE.
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }
                // The two strips exclude each other, and each branch sets both visibilities, so a
                // holder last bound in the other mode is corrected on rebind.
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    // A null publishTime leaves tv_my_publish_time with its previous text.
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    // Builds the summary from the raw strings. likeNum "12" with commentNum "3"
                    // gives "12赞同 · 3收藏", "12" with "" gives "12赞同", and "" with "3" gives "3收藏".
                    // When both are "", no branch runs and the TextView is not updated. commentNum
                    // is the number placed before "收藏".
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    // Interactive mode: hides the time strip and shows the like and comment bar.
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    // The text colour and the icon are set by two independent calls, so both must
                    // follow item.userLike together to stay consistent.
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        // setTextColorFromRes, imported from PushArticleHelper, takes a colour
                        // resource id: FF8E0A when liked, G3 when not.
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    // likeNum is shown as given, with no placeholder, so an empty string leaves
                    // only the icon.
                    mTvLike.text = item.likeNum
                    // A null or empty commentNum shows the fixed label "评论" instead of a count, so
                    // "" becomes "评论" and "8" stays "8".
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }
                // 正常媒体类型
                if (item.coverImage.isNotEmpty()){
                    // Only the first coverImage entry feeds the player, and later entries are
                    // ignored. With an empty list the player is not set up and keeps what the
                    // recycled holder last gave it.
                    val mMediasItem = item.coverImage[0]
                    // The jzStandard view in this layout must be a JzvdStdLockScreen for this
                    // typed lookup to succeed.
                    val jzvdStdLockScreen = holder.getView<JzvdStdLockScreen>(R.id.jzStandard)
                    // setUp receives the entry's videoUrl and an empty string as its second
                    // argument.
                    jzvdStdLockScreen.setUp(
                        mMediasItem.videoUrl,"")
                    // The poster is loaded only for a non-empty pngUrl; otherwise posterImageView
                    // keeps its current image.
                    if (mMediasItem.pngUrl.isNotEmpty()){
                        jzvdStdLockScreen.posterImageView.load(mMediasItem.pngUrl)
                    }
                }

                // Only non-null content overwrites tv_content; unlike type 4, its visibility is
                // never toggled here.
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                }
                // A null tags list leaves the flow layout with its previous adapter. A non-null
                // list, even an empty one, gets a fresh LabelAdapter on every bind.
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }

            }
            // Type 41 (item_user_detail_image) uses the same header and mode strip as type 42,
            // followed by one image in the ImageView gv and the tags; no content or title is
            // bound.
            41 -> {
                val userHeader = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    userHeader.visibility = View.GONE
                } else {
                    userHeader.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name
                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }

                }
                // Same mode strip as type 42, with the same handling of empty likeNum and
                // commentNum strings.
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }
                // Reads coverImage[0] without a size check, so this type needs at least one cover
                // entry; an empty list throws IndexOutOfBoundsException during bind. The image
                // goes through loadHsImg with pngUrl, while type 31 uses load with jpgUrl.
                holder.getView<ImageView>(R.id.gv).loadHsImg(item.coverImage[0].pngUrl)
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }
            }
            // Type 31 (item_user_detail_article_style2) binds the title, the content, a single
            // cover image and the tags after the shared header and mode strip.
            31 -> {
                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name
                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }

                // Same two-mode strip as the other types: the post's own time and summary for
                // userType 0, and the like bar and comment count otherwise.
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }

                // Title and content are written only when non-null; a null keeps the text a
                // recycled holder last showed.
                val title = item.title
                if (title != null) {
                    holder.getView<TextView>(R.id.tv_title).text = title
                }
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                }
                // Like type 41, this indexes coverImage[0] directly, so an empty list throws. Here
                // the entry's jpgUrl is loaded with the base library's load extension.
                holder.getView<ImageView>(R.id.gv).load(item.coverImage[0].jpgUrl)
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }

            }
            // Type 3 (item_user_detail_article) binds the title, the content and a grid of all
            // cover media rather than a single image.
            3 -> {
                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE

                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name
                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }

                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    // Interactive mode for articles, identical to the like bar in type 42.
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }

                val title = item.title
                if (title != null) {
                    holder.getView<TextView>(R.id.tv_title).text = title
                }
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                }
                // getMediasItemList turns the whole coverImage list into the items
                // PhotoGridAdapter shows. A new PhotoGridAdapter replaces the GridView's adapter
                // on every bind, so no grid content carries over from a previous item.
                val mediasItemList = getMediasItemList(item.coverImage)
                val adapter = PhotoGridAdapter(context, mediasItemList)
                holder.getView<GridView>(R.id.gv).adapter = adapter
                if (item.tags != null) {
                    // This val shadows the PhotoGridAdapter declared above. The grid has already
                    // received its adapter, so only the flow layout gets this one.
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }
            }

            // Type 1 (item_user_detail_product) binds the product card (image, name, description),
            // up to five scored keywords from item.portrait, the content, a media grid and the
            // tags.
            1 -> {
                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name
                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }
                // Each product field is written only when non-null; a null field leaves the view
                // as a recycled holder had it.
                item.product.imageUrl?.let { holder.getView<ImageView>(R.id.iv_product).load(it) }
                item.product.name?.let { holder.getView<TextView>(R.id.tv_name).text = it }
                item.product.description?.let { holder.getView<TextView>(R.id.tv_desc).text = it }

                // The keyword slots are filled only when portrait is non-null and non-empty;
                // otherwise none of the five slots is touched.
                val portrait = item.portrait
                if (portrait != null) {
                    if (portrait.isNotEmpty()) {
                        // The adapter-level list is cleared and then filled from this item, so the
                        // indices below read this item's entries. Right after addAll,
                        // newPortrait.size equals portrait.size.
                        newPortrait.run {
                            clear()
                            addAll(portrait)
                        }
                        if (newPortrait.isNotEmpty()){
                            if (newPortrait.size>=1){
                                // Slot 1 has no else branch, so its name's visibility is never
                                // changed and v_key1 is only ever made visible.
                                holder.getView<TextView>(R.id.tv_keyWord1).text = newPortrait[0].portraitName
                                // The score text comes from getScoreTyOne, given the score and the
                                // name taken from the item's own portrait list, which holds the
                                // same entries as newPortrait at this point. getScoreTextColor
                                // yields a colour resource id that context.getColor resolves.
                                holder.getView<TextView>(R.id.tv_keyWord1Score).text = getScoreTyOne(newPortrait[0].score, portrait[0].portraitName)
                                holder.getView<TextView>(R.id.tv_keyWord1Score).setTextColor(context.getColor(getScoreTextColor(newPortrait[0].score)))
                                holder.getView<View>(R.id.v_key1).visibility = View.VISIBLE
                            }
                            // Slots 2 to 5 each show their name and score when the list reaches
                            // that size; otherwise they clear the score text and hide the name.
                            // With three portraits, slots 1–3 are filled, slots 4 and 5 get empty
                            // scores and GONE names, and v_key4 is hidden. With five or more
                            // entries all slots show, and entries from the sixth onward are
                            // ignored.
                            if (newPortrait.size>=2){
                                holder.getView<TextView>(R.id.tv_keyWord2).text = newPortrait[1].portraitName
                                holder.getView<TextView>(R.id.tv_keyWord2Score).text = getScoreTyOne(newPortrait[1].score, portrait[1].portraitName)
                                holder.getView<TextView>(R.id.tv_keyWord2Score).setTextColor(context.getColor(getScoreTextColor(newPortrait[1].score)))
                                holder.getView<TextView>(R.id.tv_keyWord2).visibility = View.VISIBLE
                                holder.getView<View>(R.id.v_key2).visibility = View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_keyWord2Score).text = ""
                                holder.getView<TextView>(R.id.tv_keyWord2).visibility = View.GONE
                                holder.getView<View>(R.id.v_key2).visibility = View.GONE
                            }
                            if (newPortrait.size>=3){
                                holder.getView<TextView>(R.id.tv_keyWord3).text = newPortrait[2].portraitName
                                holder.getView<TextView>(R.id.tv_keyWord3Score).text = getScoreTyOne(newPortrait[2].score, portrait[2].portraitName)
                                holder.getView<TextView>(R.id.tv_keyWord3Score).setTextColor(context.getColor(getScoreTextColor(newPortrait[2].score)))
                                holder.getView<TextView>(R.id.tv_keyWord3).visibility = View.VISIBLE
                                holder.getView<View>(R.id.v_key3).visibility = View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_keyWord3Score).text = ""
                                holder.getView<TextView>(R.id.tv_keyWord3).visibility = View.GONE
                                holder.getView<View>(R.id.v_key3).visibility = View.GONE
                            }
                            if (newPortrait.size>=4){
                                holder.getView<TextView>(R.id.tv_keyWord4).text = newPortrait[3].portraitName
                                holder.getView<TextView>(R.id.tv_keyWord4Score).text = getScoreTyOne(newPortrait[3].score, portrait[3].portraitName)
                                holder.getView<TextView>(R.id.tv_keyWord4Score).setTextColor(context.getColor(getScoreTextColor(newPortrait[3].score)))
                                holder.getView<TextView>(R.id.tv_keyWord4).visibility = View.VISIBLE
                                holder.getView<View>(R.id.v_key4).visibility = View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_keyWord4Score).text = ""
                                holder.getView<TextView>(R.id.tv_keyWord4).visibility = View.GONE
                                holder.getView<View>(R.id.v_key4).visibility = View.GONE
                            }
                            // The fifth slot toggles only tv_keyWord5 and its score text; no v_key
                            // view is handled for it, unlike slots 2–4.
                            if (newPortrait.size>=5){
                                holder.getView<TextView>(R.id.tv_keyWord5).text = newPortrait[4].portraitName
                                holder.getView<TextView>(R.id.tv_keyWord5Score).text = getScoreTyOne(newPortrait[4].score, portrait[4].portraitName)
                                holder.getView<TextView>(R.id.tv_keyWord5Score).setTextColor(context.getColor(getScoreTextColor(newPortrait[4].score)))
                                holder.getView<TextView>(R.id.tv_keyWord5).visibility = View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_keyWord5Score).text = ""
                                holder.getView<TextView>(R.id.tv_keyWord5).visibility = View.GONE
                            }
                        }

                    }
                }

                // Content is written only when non-null, and its visibility is left alone.
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                }
                // As in type 3, the grid gets a new PhotoGridAdapter built from all cover media on
                // every bind.
                val adapter = PhotoGridAdapter(context, getMediasItemList(item.coverImage))
                holder.getView<GridView>(R.id.gv).adapter = adapter
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }
            }
            // Type 2 (item_user_detail_video) uses the same video handling as type 42 and adds a
            // title above the content.
            2 -> {
                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name

                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }
                // Same mode strip as the other types; a null publishTime or two empty counts leave
                // the strip's texts unchanged.
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }
                // Guarded by isNotEmpty, so unlike types 41 and 31 an empty cover list is accepted
                // here, and only the first entry's videoUrl and pngUrl are used.
                if (item.coverImage.isNotEmpty()) {
                    val mMediasItem = item.coverImage[0]
                    val jzvdStdLockScreen = holder.getView<JzvdStdLockScreen>(R.id.jzStandard)
                    jzvdStdLockScreen.setUp(
                        mMediasItem.videoUrl,"")
                    if (mMediasItem.pngUrl.isNotEmpty()){
                        jzvdStdLockScreen.posterImageView.load(mMediasItem.pngUrl)
                    }
                }
                val title = item.title
                if (title != null) {
                    holder.getView<TextView>(R.id.tv_title).text = title
                }
                val content = item.content
                if (content != null) {
                    holder.getView<TextView>(R.id.tv_content).text = content
                }
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(adapter)
                }

            }
            // Type 4 (item_user_detail_post_image) binds content that collapses when empty, then a
            // photo grid and the tags.
            4 -> {

                val user_header = holder.getView<ConstraintLayout>(R.id.user_header)
                if (userType == 0) {
                    user_header.visibility = View.GONE
                } else {
                    user_header.visibility = View.VISIBLE
                    val ivHead = holder.getView<ImageView>(R.id.iv_head)
                    ivHead.loadUserImg(item.user.headUrl)
                    holder.getView<TextView>(R.id.tv_user_name).text = item.user.name

                    holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(item.user.publishTime)
                    when (item.user.fans) {
                        1 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_attention).text = "关注"
                        }
                        2 -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_add).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_attention).text = "已关注"
                        }
                        else -> {
                            holder.getView<LinearLayout>(R.id.ll_fans).visibility = View.GONE
                        }
                    }
                }
                // Same two-mode strip as the other types.
                if (userType == 0) {
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.VISIBLE
                    val time = item.publishTime
                    if (time != null) {
                        holder.getView<TextView>(R.id.tv_my_publish_time).text = DateUtil.convert(time)
                    }
                    if (item.likeNum != "" && item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同 · ${item.commentNum}收藏"
                    } else if (item.likeNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.likeNum}赞同"
                    } else if (item.commentNum != "") {
                        holder.getView<TextView>(R.id.tv_friend_like_comment).text = "${item.commentNum}收藏"
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_publish_time_num).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_like_comment).visibility = View.VISIBLE
                    val mTvLike = holder.getView<TextView>(R.id.tv_like)
                    if (item.userLike) {
                        setTextColorFromRes(mTvLike, R.color.FF8E0A)
                        mTvLike.setCompoundDrawables(leftDrawableOn, null, null, null)
                    } else {
                        mTvLike.setCompoundDrawables(leftDrawableOff, null, null, null)
                        setTextColorFromRes(mTvLike, R.color.G3)
                    }
                    mTvLike.text = item.likeNum
                    holder.getView<TextView>(R.id.tv_comment).text = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum
                }

                // Typed as CharSequence? so isNullOrEmpty can be applied. Null or "" hides
                // tv_content, and any other text shows it. Both cases set visibility, so a
                // recycled holder is reset, and since the check does not trim, " " stays VISIBLE.
                val content : CharSequence? = item.content
                if (content.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                }
                // Any non-null text is written, including "", which is set but stays hidden by the
                // step above.
                val contentText = item.content
                if (contentText != null) {
                    holder.getView<TextView>(R.id.tv_content).text = contentText
                }
                // The whole cover list becomes grid items through getMediasItemList, and a new
                // PhotoGridAdapter replaces the previous one.
                val mediasItemList = getMediasItemList(item.coverImage)
                val adapter = PhotoGridAdapter(context, mediasItemList)
                holder.getView<GridView>(R.id.gv).adapter = adapter
                if (item.tags != null) {
                    // Named labelAdapter so it does not shadow the grid adapter declared just
                    // above.
                    val labelAdapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).setAdapter(
                        labelAdapter)
                }
            }


        }
    }

    /**
     * Returns the base adapter's view type unchanged. No type is remapped here, so the layouts
     * registered in init are the ones inflated for each itemType.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
