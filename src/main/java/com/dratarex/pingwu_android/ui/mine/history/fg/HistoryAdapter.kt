/*
 * Binds the rows of a multi-type history and collection list. Each BehaviorBean picks one of eight
 * layouts through its itemType, and convert fills that layout from the bean's user, product,
 * portrait, cover and tag data. The constructor's userType decides what each row shows: any
 * non-zero value shows an author block with a follow button and share, like and reply counters,
 * while 0 shows a publish time and one combined stats line. The status flag, with showTag and
 * showLab from setShowTag, adds the review badge and text tags in front of titles or content.
 * showCheck, with each item's isChecked, drives the selection box, and setResouc changes how
 * product cards are sized; the setters return the adapter for chaining, and only showCheck
 * refreshes rows itself.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg

import com.dratarex.pingwu_android.widget.ClickUiListener
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.jalvidex.widget.StarBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.getScoreTyOne
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.loadVideoImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.find.evaluation.EvaluationDetailsActivity
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper.appendAndShow
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper.applyColorAndGetView
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper.setTextColorFromRes
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import com.dratarex.pingwu_android.util.Util
import com.dratarex.pingwu_android.widget.FlowContentLayout
import com.dratarex.pingwu_android.widget.ListJzvdStd
import com.dratarex.pingwu_android.widget.divider.TagTextView
import imageviewer.ViewerHelper

/**
 * Rows come from the data list passed in, and convert looks up every bound view by id. userType
 * and status are private and never reassigned in this class, so both hold for the adapter's whole
 * life. userType 0 hides the author block, and status true turns on the review badge and, with
 * showTag, the tags. LoadMoreModule mixes in the base library's load-more support, which the
 * owning screen drives.
 */
class HistoryAdapter(data: MutableList<BehaviorBean>,
                     private var userType:Int, private var status:Boolean =false) :
    BaseMultiItemQuickAdapter<BehaviorBean, BaseViewHolder>(data), LoadMoreModule {


    /**
     * Whether the selection check box shows on every row; types 3 and 31 also read it to narrow
     * their resource block. It is public, so a caller can set it directly, but then no row is
     * rebound; showCheck sets it and refreshes.
     */
    var isSHow = false
    /**
     * Read only together with status: tags go in front of titles or content when both are true, so
     * with status false this flag changes nothing.
     */
    private var showTag = false
    // 展示 \ 隐藏 选择框
    fun showCheck(isShow: Boolean):HistoryAdapter {
        this.isSHow = isShow
        this.notifyDataSetChanged()
        return this
    }

   /**
    * Like icons for the off and on states. They are lateinit and assigned at the top of every
    * convert call before any branch reads them, so nothing outside convert may read them before
    * the first row is bound.
    */
   private lateinit var leftDrawableOff :Drawable
    private lateinit var leftDrawableOn :Drawable
    /**
     * Scratch copy of one row's portrait list, used only by type 1. It is cleared and refilled on
     * each bind, so afterwards it holds the entries of whichever row was bound last, not of any
     * particular item.
     */
    var newPortrait = arrayListOf<PortraitBean>()
    /**
     * Selects the type 5 card style: 0, the default, sizes each card to half the screen width; any
     * other value keeps the inflated width and lets the title wrap to three lines.
     */
    private var resouc = 0
    /**
     * Stores both flags and returns this. Unlike showCheck it does not refresh, so it belongs
     * before the adapter is attached or before a later refresh. showLab defaults to true and is
     * read only by type 3, where it decides whether the 文章 tag goes into the tag list.
     */
    fun setShowTag(showTag: Boolean, showLab: Boolean = true): HistoryAdapter {
        this.showTag = showTag
        this.showLab = showLab
        return this
    }
    /**
     * Stays true until setShowTag passes false; read only when building the type 3 title tags.
     */
    private var showLab = true

    /**
     * Registers each itemType code that convert switches on, with its layout. A code needs both an
     * entry here and a branch in convert: the layout decides which ids exist, and the branch
     * fetches those ids with a fixed view class.
     */
    init {
        // By the branches below, 1 is a product review row with portrait scores and an image grid,
        // and 2 is a video row. 3 is a text row with an image grid and 31 the same with one image.
        // 4 is a post with an image grid, 41 a post with one image, 42 a post with a video player,
        // and 5 a product card.
        addItemType(1, R.layout.item_history_evaluation_list)
        addItemType(2, R.layout.item_history_article_list)
        addItemType(3, R.layout.item_history_readcomment_list)
        addItemType(31, R.layout.item_history_evaluation_single)
        addItemType(4, R.layout.item_history_dynamic_list)
        addItemType(41, R.layout.item_history_dynamic_collect_list)
        addItemType(42, R.layout.item_collect_comment)
        addItemType(5, R.layout.item_collect_product_list)

    }

    /**
     * Stores the type 5 card style and returns this for chaining. Like setShowTag it does not
     * rebind rows that are already on screen.
     */
    fun setResouc(int: Int):HistoryAdapter {
        resouc = int
        return this

    }
    /**
     * Binds one row. The base adapter has already inflated the layout registered for
     * item.itemType, and the when below fills it. Views are recycled between rows of the same
     * type, so a view that a branch writes only under some condition keeps what the previous row
     * left there when the condition fails. For example, a null publishTime leaves tv_publish_time
     * as it was. The RequiresApi annotation makes lint require API 33 at call sites of this
     * method.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BehaviorBean) {

        holder.adapterPosition

        // setCompoundDrawables draws a drawable at its own bounds, and a new drawable's bounds are
        // empty, so each icon gets bounds of its minimum size here; without them the like icon
        // would not show. Both drawables are reloaded on every bind and shared by all rows bound
        // after it.
        leftDrawableOff = context.resources.getDrawable(R.mipmap.ic_dz_off, null)
        leftDrawableOff.setBounds(0, 0, leftDrawableOff.minimumWidth, leftDrawableOff.minimumHeight)

        leftDrawableOn = context.resources.getDrawable(R.mipmap.ic_dz_on, null)
        leftDrawableOn.setBounds(0, 0, leftDrawableOn.minimumWidth, leftDrawableOn.minimumHeight)

        // A code with no branch here binds nothing. Most branches run the same blocks in order:
        // review badge, author block, counters, the type's own content, then the check box and the
        // reply click.
        when (item.itemType) {
            // Product review row: product image and text, portrait scores, content with an
            // optional tag, an image grid that opens the full screen viewer, tags, and a card
            // click into product details.
            1 -> {

                // Applies only with status true. item.status 1 shows the badge with ic_fail, 2
                // shows it with ic_released, and any other value hides it. With status false the
                // badge is never touched and keeps its layout visibility.
                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                }
                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                // userType 0 hides the author block. Any other value shows the avatar, name,
                // converted publish time and follow button, all read from item.user, so every row
                // then needs that user object.
                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        // fans picks the follow button. 0 hides it. 1 shows 关注 with the plus icon
                        // on a stroked background. 2 shows 已关注 greyed, 3 shows 回关 styled like 1
                        // but without the plus, and 4 shows 互相关注 greyed. Any other value writes
                        // nothing, so the button keeps the state of the row this view showed last.
                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                // applyColorAndGetView gets the block, a color resource, the
                                // status text, the holder and the ll_status id, and the view it
                                // returns takes the background drawable; the label text is set
                                // after that call.
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                // A second switch on userType picks the counters. 0 shows the publish time and one
                // stats line in rl_stats_data; any other value shows the share, like and reply
                // counters in bt_stats_data. Each path hides the other container, so a recycled
                // row never shows both.
                when (userType) {
                    0 -> {
                        holder.getView<RelativeLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        // The builder joins view, like and comment counts. For example viewNum 12,
                        // likeNum 3 and commentNum 5 give "12浏览 · 3赞同 · 5". appendAndShow gets 收藏
                        // as a separate argument, along with the target view.
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        // Counters are strings compared with "0". Exactly "0" shows a word in
                        // place of the number: 分享 for shares, 赞 for likes, 评论 for replies. Any
                        // other string, such as "12", "00" or "", is shown as it is.
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        // userLike true gives the on icon and color_e4522c, false the off icon and
                        // color_99. Both paths set the icon and the color, so a recycled row never
                        // keeps the other state.
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                // Product image, name and description are each written only when not null. A null
                // field leaves whatever the recycled view showed before.
                val imageUrl = item.product.imageUrl
                if (imageUrl != null) {
                    holder.getView<ImageView>(R.id.iv_work).loadHsImg(imageUrl)
                }
                val productName = item.product.name
                if (productName != null) {
                    holder.getView<TextView>(R.id.tv_work_name).text = productName
                }
                val productDescription = item.product.description
                if (productDescription != null) {

                    holder.getView<TextView>(R.id.tv_field).text = productDescription
                }

                // Portrait slots fill in order. Entries 0 to 3 go to the first four slots, and
                // with five or more entries the last one goes to the "more" slot. With six entries
                // the slots show indexes 0, 1, 2, 3 and 5, and index 4 is not shown. Fewer entries
                // hide the unused higher slots and clear their scores.
                if (item.portrait != null) {
                    if (item.portrait.isNotEmpty()) {

                        val portrait = item.portrait
                        // Clearing before the copy keeps the previous row's entries out of the
                        // slot count. Slot names and scores read newPortrait, while the name
                        // passed to getScoreTyOne reads item.portrait at the same index, which
                        // holds the same entry after the copy.
                        newPortrait.clear()
                        newPortrait.addAll(portrait)
                        if (newPortrait.isNotEmpty()) {
                            // Always true once isNotEmpty has passed, so the first slot is filled
                            // for every non-empty list. getScoreTyOne formats the score with the
                            // portrait name, and getScoreTextColor maps the same score to a color
                            // resource that context.getColor resolves.
                            if (newPortrait.size >= 1) {
                                holder.getView<TextView>(R.id.tv_nature).text = newPortrait[0].portraitName
                                holder.getView<TextView>(R.id.tv_nature_num).text =
                                    getScoreTyOne(
                                        newPortrait[0].score,
                                        item.portrait[0].portraitName
                                    )
                                holder.getView<TextView>(R.id.tv_nature_num).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(
                                            newPortrait[0].score
                                        )
                                    )
                                )
                                holder.getView<View>(R.id.view_one).visibility = View.VISIBLE
                            }
                            if (newPortrait.size >= 2) {
                                holder.getView<TextView>(R.id.tv_nature_two).text =
                                    newPortrait[1].portraitName
                                holder.getView<TextView>(R.id.tv_nature_two_num).text =
                                    getScoreTyOne(
                                        newPortrait[1].score,
                                        item.portrait[1].portraitName
                                    )

                                holder.getView<TextView>(R.id.tv_nature_two_num)
                                    .setTextColor(
                                        context.getColor(
                                            getScoreTextColor(
                                                newPortrait[1].score
                                            )
                                        )
                                    )
                                holder.getView<TextView>(R.id.tv_nature_two).visibility =
                                    View.VISIBLE
                                holder.getView<View>(R.id.view_two).visibility = View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_nature_two).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_nature_two_num).text = ""
                                holder.getView<View>(R.id.view_two).visibility = View.GONE
                            }


                            if (newPortrait.size >= 3) {
                                holder.getView<TextView>(R.id.tv_nature_three).text =
                                    newPortrait[2].portraitName
                                holder.getView<TextView>(R.id.tv_nature_three_num).text =
                                    getScoreTyOne(
                                        newPortrait[2].score,
                                        item.portrait[2].portraitName
                                    )

                                holder.getView<TextView>(R.id.tv_nature_three_num)
                                    .setTextColor(
                                        context.getColor(
                                            getScoreTextColor(
                                                newPortrait[2].score
                                            )
                                        )
                                    )
                                holder.getView<TextView>(R.id.tv_nature_three).visibility =
                                    View.VISIBLE
                                holder.getView<View>(R.id.view_three).visibility =
                                    View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_nature_three).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_nature_three_num).text = ""
                                holder.getView<View>(R.id.view_three).visibility = View.GONE
                            }
                            if (newPortrait.size >= 4) {
                                holder.getView<TextView>(R.id.tv_nature_four).text =
                                    newPortrait[3].portraitName
                                holder.getView<TextView>(R.id.tv_nature_four_num).text =
                                    getScoreTyOne(
                                        newPortrait[3].score,
                                        item.portrait[3].portraitName
                                    )

                                holder.getView<TextView>(R.id.tv_nature_four_num)
                                    .setTextColor(
                                        context.getColor(
                                            getScoreTextColor(
                                                newPortrait[3].score
                                            )
                                        )
                                    )
                                holder.getView<TextView>(R.id.tv_nature_four).visibility =
                                    View.VISIBLE
                                holder.getView<View>(R.id.view_tree_four).visibility =
                                    View.VISIBLE
                            } else {
                                holder.getView<TextView>(R.id.tv_nature_four).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_nature_four_num).text = ""
                                holder.getView<View>(R.id.view_tree_four).visibility = View.GONE
                            }

                            // For example, seven entries fill the first four slots with indexes 0
                            // to 3 and put index 6 here, so indexes 4 and 5 are not shown. With
                            // fewer than five entries the name view is hidden and the score text
                            // cleared.
                            if (newPortrait.size >= 5) {
                                holder.getView<TextView>(R.id.tv_nature_more).text =
                                    newPortrait[newPortrait.size - 1].portraitName
                                holder.getView<TextView>(R.id.tv_nature_more_num).text =
                                    getScoreTyOne(
                                        newPortrait[newPortrait.size - 1].score,
                                        item.portrait[newPortrait.size - 1].portraitName
                                    )
                                holder.getView<TextView>(R.id.tv_nature_more_num)
                                    .setTextColor(
                                        context.getColor(
                                            getScoreTextColor(
                                                newPortrait[newPortrait.size - 1].score
                                            )
                                        )
                                    )
                                holder.getView<View>(R.id.tv_nature_more).visibility =
                                    View.VISIBLE
                            } else {
                                holder.getView<View>(R.id.tv_nature_more).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_nature_more_num).text = ""
                            }
                        }
                    }
                }

                // With status and showTag both true, content goes through setTextWithTags with the
                // single tag 点评 and item.groupKey converted by toInt. Otherwise it is set as plain
                // text, and a null content writes nothing.
                item.content?.let {
                    if (status && showTag) {
                        val tags = mutableListOf<String>()
                        tags.add("点评")
                        holder.getView<TagTextView>(R.id.tv_content)
                            .setTextWithTags(it, tags, item.groupKey.toInt())

                    } else {
                        holder.getView<TagTextView>(R.id.tv_content).text = it
                    }


                }
                // A tap anywhere on the card opens product details for item.product.id. Each bind
                // sets a new listener, so the tap refers to the item now bound, not to one the
                // recycled view showed earlier.
                holder.getView<ConstraintLayout>(R.id.clHistoryCollect).setOnClickListener {
                    ProductDetailsActivity.launch(context, item.product.id)
                }

                // A null or empty cover list hides the grid and builds no adapter. Otherwise a new
                // MediaSouceAdapter is created, filled and attached on every bind.
                if (item.coverImage.isNullOrEmpty()) {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.VISIBLE

                    val mediasItemList = getMediasItemList(item.coverImage)
                    val mediaNineAdapter = MediaSouceAdapter()
                    mediaNineAdapter.setList(mediasItemList)
                    val mBuilerNull = RecyclerNullUtil()
                    mBuilerNull.clickNo(holder.getView<RecyclerView>(R.id.rvImage), holder.itemView)

                    // The receiving screen reads the bundle by key name. Keep "imgeNum", "postion"
                    // and "listDatas" exactly as written. The covers the grid shows go in through
                    // putSerializable (getMediasItemList drops those with no url).
                    mediaNineAdapter.setOnItemClickListener { _, _, position ->
                        val bundle = Bundle()
                        // The shown covers are computed when the tap happens, from
                        // item.coverImage, so the count and list in the bundle match what the grid
                        // holds at that moment.
                        val medias = getMediasShown(item.coverImage)
                        //图片总数量
                        bundle.putInt("imgeNum", medias.size)
                        bundle.putInt("postion", position)
                        bundle.putSerializable("listDatas", medias) // 传递数据

                        // 打开大图预览
                        val builder = OpenImage.with(mediaNineAdapter.context)
                        // The viewer is pointed at this grid and told that each cell's image view
                        // has id iv_media. The cell layout used by MediaSouceAdapter must keep
                        // that id, or the viewer cannot find the tapped thumbnail.
                        builder.recyclerView = holder.getView<RecyclerView>(R.id.rvImage)
                        builder.sourceImageViewIdGet = object : SourceImageViewIdGet<OpenImageUrl> {
                            override fun getImageViewId(data: OpenImageUrl, itemPosition: Int): Int = R.id.iv_media
                        }
                        ViewerHelper.prepare(builder)
                        // Thumbnails are reported as center-cropped, autoSetScaleType is on, and
                        // errorResId is the image the viewer shows when a url fails to load.
                        builder.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                        builder.autoSetScaleType = true
                        builder.setImageUrlList(medias)
                        builder.errorResId = R.mipmap.icon_default_nine
                        builder.openImageStyle = R.style.ImageViewerStyle
                        builder.addPageTransformer(ScaleInTransformer())
                        // Both positions are the tapped index. They line up only while the grid
                        // items and medias hold the same covers in the same order: with covers A,
                        // B and C in both lists, tapping the second cell opens B at index 1.
                        builder.clickDataPosition = position
                        builder.clickViewPosition = position
                        builder.u = false
                        // The bundle built above goes with the launch of ShowVideoAndImg, so the
                        // count, start position and list reach that screen; show then opens it.
                        builder.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                        builder.show()
                    }
                    // The adapter is attached after its click listener is set, and it replaces the
                    // adapter the recycled grid held before.
                    holder.getView<RecyclerView>(R.id.rvImage).adapter = mediaNineAdapter
                }
                // Visibility follows a null or empty test, while the LabelAdapter below is
                // attached for any non-null list, even an empty one.
                if (item.tags.isNullOrEmpty()) {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.GONE
                } else {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.VISIBLE
                }
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }
                // The check icon mirrors item.isChecked, and the box shows only while isSHow is
                // true. Nothing in this adapter changes isChecked, so the caller flips it and
                // rebinds the row.
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // Reply taps open ReviewChildDetailsActivity with the item id and true.
                // isFastClick drops a tap that comes too soon after the last one, and a null id
                // opens nothing.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            ReviewChildDetailsActivity.launch(context, it, true)
                        }
                    }
                }
            }

            // Video row: the first cover plays in a ListJzvdStd, with the title and content below
            // it, and taps open evaluation details with the current playback position.
            2 -> {

                // Badge rules as in type 1: status 1 shows ic_fail, 2 shows ic_released, and
                // anything else hides the badge.
                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                }
                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                // The author block and follow button follow the same userType and fans rules as
                // type 1, using the same view ids in this layout.
                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                // This layout's bt_stats_data is fetched as ConstraintLayout, while type 1 fetches
                // it as RelativeLayout. getView casts to the class asked for, so each layout's
                // view must be of the class its own branch names.
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                // Only a non-empty cover list sets up the player, and only its first entry is
                // used: its video url, a poster and a duration label.
                if (item.coverImage.isNotEmpty()) {
                    val jzVideo = holder.getView<ListJzvdStd>(R.id.jvCollect)
                    jzVideo.setAtList(true)
                    // setUp gets the first cover's video url and an empty title, and the poster is
                    // then center-cropped.
                    jzVideo.setUp(item.coverImage[0].videoUrl, "")
                    jzVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // 封面：无图时取视频帧，优先 jpg，其次 png
                    if (item.coverImage[0].jpgUrl.isNullOrEmpty() && item.coverImage[0].pngUrl.isNullOrEmpty()) {
                        // Reached when neither jpgUrl nor pngUrl has text; the poster is then
                        // loaded from the video url. With jpgUrl "" and pngUrl "b.png", the first
                        // two tests fail and the third loads b.png.
                        jzVideo.posterImageView.loadVideoImg(item.coverImage[0].videoUrl)
                    } else if (item.coverImage[0].jpgUrl.isNotEmpty()) {
                        jzVideo.posterImageView.loadHsImg1(item.coverImage[0].jpgUrl)
                    } else if (!item.coverImage[0].pngUrl.isNullOrEmpty()) {
                        jzVideo.posterImageView.loadHsImg1(item.coverImage[0].pngUrl)
                    }
                    // A non-empty time is parsed with toLong, so it has to be a plain integer
                    // string, and Util.transform formats it for the label. An empty time sets an
                    // empty label, so a recycled player drops the previous duration.
                    if (item.coverImage[0].time.isNotEmpty()) {
                        jzVideo.setTime(Util.transform(item.coverImage[0].time.toLong()))
                    } else {
                        jzVideo.setTime("")
                    }
                    // Only the row at layout position 0 starts playing as soon as it is bound; the
                    // others wait for a tap.
                    if (holder.layoutPosition == 0) {
                        jzVideo.startVideo()
                    }
                    // The player's own start tap adds nothing here. A tap that toggles the player
                    // UI passes the same fast-click check and opens evaluation details with the
                    // id, the first video url, the current playback position and true.
                    jzVideo.setClickUi(object : ClickUiListener {
                        override fun onClickStart() {}
                        override fun onClickUiToggle() {
                        if (!isFastClick()) {
                            item.id?.let {
                                EvaluationDetailsActivity.launch(
                                    context,
                                    it,
                                    item.coverImage[0].videoUrl,
                                    jzVideo.currentPositionWhenPlaying,
                                    true
                                )
                            }
                        }
                        }
                    })
                }

                // The title tag for this type is 测评, under the same status and showTag rule as the
                // type 1 content.
                item.title?.let {
                    if (status && showTag) {
                        val tags = mutableListOf<String>()
                        tags.add("测评")
                        holder.getView<TagTextView>(R.id.tv_title)
                            .setTextWithTags(it, tags, item.groupKey.toInt())
                    } else {
                        holder.getView<TagTextView>(R.id.tv_title).text = it
                    }
                }

                // Content is hidden when null or empty, and its text is written only when not
                // null.
                if (item.content.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                }
                item.content?.let {
                    holder.getView<TextView>(R.id.tv_content).text = it
                }

                if (item.tags.isNullOrEmpty()) {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.GONE
                } else {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.VISIBLE
                }
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // The reply counter passes true as the last argument, while the card click below
                // relies on that parameter's default. Both read the first cover's video, if any,
                // and the player position at the time of the tap.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            EvaluationDetailsActivity.launch(
                                context,
                                it,
                                item.coverImage.firstOrNull()?.videoUrl ?: "",
                                holder.getView<ListJzvdStd>(R.id.jvCollect).currentPositionWhenPlaying,
                                true
                            )
                        }
                    }
                }
                holder.getView<ConstraintLayout>(R.id.cl_evaluation_item).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            EvaluationDetailsActivity.launch(
                                context,
                                it,
                                item.coverImage.firstOrNull()?.videoUrl ?: "",
                                holder.getView<ListJzvdStd>(R.id.jvCollect).currentPositionWhenPlaying
                            )
                        }
                    }
                }
            }

            // Text row with an image grid. Reply taps open article details with item.jumpUrl.
            3 -> {

                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                    // Here the badge has a companion tv_auditing label. It is visible for any
                    // status except 1, where it is INVISIBLE and keeps its space. Status 2 shows
                    // the ic_released badge with the label; status 1 shows ic_fail without it.
                    holder.getView<TextView>(R.id.tv_auditing).visibility =
                        if (item.status != 1) View.VISIBLE else View.INVISIBLE
                }
                // While the check box shows, the resource block's width becomes 0, which in a
                // ConstraintLayout means match constraints, so the block shrinks to the room its
                // constraints leave beside the box. Otherwise it takes MATCH_PARENT.
                val layout = holder.getView<ConstraintLayout>(R.id.ll_resource)
                val layoutParams = layout.layoutParams
                if (isSHow) {
                    layoutParams.width = 0
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Setting layoutParams back requests a new layout. Changing the width field alone
                // would not get the view measured again.
                holder.getView<ConstraintLayout>(R.id.ll_resource).layoutParams = layoutParams

                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                // The author block, follow button and counters below follow the same rules as type
                // 1.
                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                item.title?.let {

                    Log.e("154412244--", status.toString()+"-----"+showTag)
                    // Tag list example: showLab true and activityName "X" give [文章, X]. showLab
                    // false with no activity name gives an empty list, which still goes through
                    // setTextWithTags.
                    if (status && showTag) {
                        val tags = mutableListOf<String>()
                        if (showLab) {
                            tags.add("文章")
                        }
                        if (!item.activityName.isNullOrEmpty()) {
                            tags.add(item.activityName.toString())
                        }
                        holder.getView<TagTextView>(R.id.tv_title)
                            .setTextWithTags(it, tags, item.groupKey.toInt())

                    } else {
                        holder.getView<TagTextView>(R.id.tv_title).text = it
                    }

                }

                item.content?.let {

                    holder.getView<TextView>(R.id.tv_content).text = it
                }

                // The grid is rebuilt on every bind, and its adapter is attached even when the
                // cover list is empty. This type sets no item click on the grid, so tapping an
                // image opens no viewer.
                val mediaAdapter = MediaSouceAdapter()
                val itemDetailsList = getMediasItemList(item.coverImage)
                mediaAdapter.setList(itemDetailsList)
                val mBuilerDetailsNull = RecyclerNullUtil()
                mBuilerDetailsNull.clickNo(holder.getView<RecyclerView>(R.id.rvImage), holder.itemView)

                holder.getView<RecyclerView>(R.id.rvImage).adapter = mediaAdapter

                // Visibility is set after the adapter is attached, by the same null or empty test
                // as type 1.
                if (item.coverImage.isNullOrEmpty()) {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.VISIBLE
                }
                // Here the LabelAdapter is attached before the visibility check, the reverse of
                // types 1 and 2. The end state is the same.
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }
                if (item.tags.isNullOrEmpty()) {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.GONE
                } else {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.VISIBLE
                }
                // Reply taps open ArticleDetailsActivity with the id, item.jumpUrl and true, after
                // the fast-click check.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            ArticleDetailsActivity.launch(context, it, item.jumpUrl, true)
                        }
                    }
                }
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
            }

            // Single-image form of type 3: in this layout rvImage is an ImageView and shows one
            // cover. The badge, tv_auditing label and width rules below match type 3.
            31 -> {

                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                    holder.getView<TextView>(R.id.tv_auditing).visibility =
                        if (item.status != 1) View.VISIBLE else View.INVISIBLE
                }
                val layout = holder.getView<ConstraintLayout>(R.id.ll_resource)
                val layoutParams = layout.layoutParams
                if (isSHow) {
                    layoutParams.width = 0
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                holder.getView<ConstraintLayout>(R.id.ll_resource).layoutParams = layoutParams

                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                // The title tag is always 文章 here; this type reads neither showLab nor
                // activityName.
                item.title?.let {
                    if (status && showTag) {
                        val tags = mutableListOf<String>()
                        tags.add("文章")
                        holder.getView<TagTextView>(R.id.tv_title)
                            .setTextWithTags(it, tags, item.groupKey.toInt())
                    } else {
                        holder.getView<TagTextView>(R.id.tv_title).text = it
                    }
                }

                item.content?.let {
                    holder.getView<TextView>(R.id.tv_content).text = it
                }

                // The first cover is read directly, so this row expects at least one cover. jpgUrl
                // wins when it has text, otherwise pngUrl is used: jpgUrl null and pngUrl "c.png"
                // loads c.png.
                val cover =
                    if (
                        item.coverImage[0].jpgUrl.isNullOrEmpty()
                    ) item.coverImage[0].pngUrl else item.coverImage[0].jpgUrl

                holder.getView<ImageView>(R.id.rvImage).loadHsImg(cover)
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }
                if (item.tags.isNullOrEmpty()) {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.GONE
                } else {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.VISIBLE
                }
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // The same article details launch as type 3, with item.jumpUrl.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            ArticleDetailsActivity.launch(context, it, item.jumpUrl, true)
                        }
                    }
                }
            }

            // Post row with an image grid that opens the same full screen viewer as type 1. Reply
            // taps open DynamicDetailsActivity.
            4 -> {

                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                }
                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                // The author block and counters follow the same userType and fans rules as type 1.
                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }


                // With empty content plus status and showTag, tv_content stays visible and holds
                // only the 动态 tag over empty text; without tags the view is hidden. Non-empty
                // content is made visible first, then given tags or plain text under the same
                // rule.
                if (item.content.isNullOrEmpty()) {
                    // 无正文时仅显示标签
                    if (status && showTag) {
                        val tags = mutableListOf<String>()
                        tags.add("动态")
                        holder.getView<TagTextView>(R.id.tv_content)
                            .setTextWithTags("", tags, item.groupKey.toInt())
                        holder.getView<TagTextView>(R.id.tv_content).visibility = View.VISIBLE
                    } else {
                        holder.getView<TagTextView>(R.id.tv_content).visibility = View.GONE
                    }
                } else {

                    holder.getView<TagTextView>(R.id.tv_content).visibility = View.VISIBLE

                    item.content?.let {

                        if (status && showTag) {
                            val tags = mutableListOf<String>()
                            tags.add("动态")
                            holder.getView<TagTextView>(R.id.tv_content)
                                .setTextWithTags(it, tags, item.groupKey.toInt())

                        } else {
                            holder.getView<TagTextView>(R.id.tv_content).text = it
                        }
                    }
                }


                // Unlike type 1, the grid adapter is built and attached even when the cover list
                // is empty; only the grid's visibility depends on the list.
                if (item.coverImage.isNullOrEmpty()) {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rvImage).visibility = View.VISIBLE
                }

                val mediasItemList = getMediasItemList(item.coverImage)
                val mediaNineAdapter = MediaSouceAdapter()
                mediaNineAdapter.setList(mediasItemList)

                val mBuilerNull = RecyclerNullUtil()
                mBuilerNull.clickNo(holder.getView<RecyclerView>(R.id.rvImage), holder.itemView)

                // Same viewer setup as type 1. The bundle carries the count, the tapped position and
                // the covers the grid shows for ShowVideoAndImg.
                mediaNineAdapter.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    val medias = getMediasShown(item.coverImage)
                    //图片总数量
                    bundle.putInt("imgeNum", medias.size)
                    bundle.putInt("postion", position)
                    bundle.putSerializable("listDatas", medias) // 传递数据

                    // 打开大图预览
                    val builder = OpenImage.with(mediaNineAdapter.context)
                    builder.recyclerView = holder.getView<RecyclerView>(R.id.rvImage)
                    builder.sourceImageViewIdGet = object : SourceImageViewIdGet<OpenImageUrl> {
                        override fun getImageViewId(data: OpenImageUrl, itemPosition: Int): Int = R.id.iv_media
                    }
                    ViewerHelper.prepare(builder)
                    builder.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                    builder.autoSetScaleType = true
                    builder.setImageUrlList(medias)
                    builder.errorResId = R.mipmap.icon_default_nine
                    builder.openImageStyle = R.style.ImageViewerStyle
                    builder.addPageTransformer(ScaleInTransformer())
                    builder.clickDataPosition = position
                    builder.clickViewPosition = position
                    builder.u = false
                    builder.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                    builder.show()
                }
                holder.getView<RecyclerView>(R.id.rvImage).adapter = mediaNineAdapter

                if (item.tags.isNullOrEmpty()) {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.GONE
                } else {
                    holder.getView<FlowContentLayout>(R.id.flowlayout).visibility = View.VISIBLE
                }
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }

                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // Reply taps open DynamicDetailsActivity with the id and true, after the
                // fast-click check.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            DynamicDetailsActivity.launch(context, it, true)
                        }
                    }
                }
            }

            // Post row with one image in place of a grid; in this layout rvImage is an ImageView.
            // Badge, author block and counters follow type 1.
            41 -> {

                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                }
                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                // Reads the first cover directly: jpgUrl when not empty, else pngUrl. Since
                // isNotEmpty is called on jpgUrl here, jpgUrl is a non-null string and that test
                // alone decides.
                val pics = item.coverImage
                holder.getView<ImageView>(R.id.rvImage)
                    .loadHsImg(if (pics[0].jpgUrl.isNotEmpty()) pics[0].jpgUrl else pics[0].pngUrl)
                // Tags are attached whenever the list is not null, but this type never changes
                // flowlayout visibility.
                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // Reply taps open DynamicDetailsActivity with the id and true.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            DynamicDetailsActivity.launch(context, it, true)
                        }
                    }
                }
            }

            // Post row with a plain JzvdStd player for the first cover. The player gets no
            // auto-start and no click handler here.
            42 -> {

                if (status) {
                    when (item.status) {
                        1 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_fail)
                        }

                        2 -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_apply)
                                .setImageResource(R.mipmap.ic_released)
                        }

                        else -> {
                            holder.getView<ConstraintLayout>(R.id.bt_apply_for).visibility =
                                View.GONE
                        }
                    }
                }
                val userLay = holder.getView<ConstraintLayout>(R.id.ll_userinfo)

                when (userType) {
                    0 -> {
                        userLay.visibility = View.GONE
                    }

                    else -> {
                        userLay.visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_user).loadUserImg(item.user.headUrl)
                        holder.getView<TextView>(R.id.tv_username).text = item.user.name
                        holder.getView<TextView>(R.id.tv_user_time).text = DateUtil.convert(item.user.publishTime)

                        when (item.user.fans) {
                            0 -> {

                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.GONE
                            }

                            1 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.VISIBLE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "关注"
                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "已关注"
                            }

                            3 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_e4552c,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_hollow_stroke_e4522c_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "回关"
                            }

                            4 -> {
                                holder.getView<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_status_plus).visibility = View.GONE
                                applyColorAndGetView(
                                    userLay,
                                    R.color.color_99,
                                    holder.getView<TextView>(R.id.tv_user_status),
                                    holder,
                                    R.id.ll_status
                                ).setBackgroundResource(R.drawable.bg_state_over_shape)
                                holder.getView<TextView>(R.id.tv_user_status).text = "互相关注"
                            }

                            else -> {}
                        }


                    }
                }
                when (userType) {
                    0 -> {
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.VISIBLE
                        item.publishTime?.let {
                            holder.getView<TextView>(R.id.tv_publish_time).text = DateUtil.convert(it)
                        }

                        val statsView = holder.getView<TextView>(R.id.tv_stats_data)
                        appendAndShow(
                            StringBuilder().append(item.viewNum).append("浏览 · ").append(item.likeNum)
                                .append("赞同 · ").append(item.commentNum),
                            "收藏",
                            statsView
                        )
                    }

                    else -> {
                        holder.getView<RelativeLayout>(R.id.rl_stats_data).visibility = View.GONE
                        holder.getView<ConstraintLayout>(R.id.bt_stats_data).visibility = View.VISIBLE
                        //回复,点赞,转发
                        holder.getView<TextView>(R.id.tv_forward_num).text =
                            if (item.forwardNum == "0") "分享" else item.forwardNum
                        val likeView = holder.getView<TextView>(R.id.tv_like)
                        //是否已经点赞
                        if (item.userLike) {
                            setTextColorFromRes(likeView, R.color.color_e4522c)
                            likeView.setCompoundDrawables(leftDrawableOn, null, null, null)
                        } else {
                            likeView.setCompoundDrawables(leftDrawableOff, null, null, null)
                            setTextColorFromRes(likeView, R.color.color_99)
                        }
                        likeView.text =
                            if (item.likeNum == "0") "赞" else item.likeNum

                        holder.getView<TextView>(R.id.tv_reply_num).text =
                            if (item.commentNum == "0") "评论" else item.commentNum
                    }
                }

                // Poster: pngUrl when it has text, otherwise the video url itself is passed to
                // load. Both paths center-crop, and this type does not read jpgUrl.
                if (item.coverImage.isNotEmpty()) {
                    val picsImg = item.coverImage[0]
                    val jzVideo = holder.getView<JzvdStd>(R.id.jvCollect)
                    jzVideo.setUp(picsImg.videoUrl, "")
                    if (picsImg.pngUrl.isNotEmpty()) {
                        picsImg.pngUrl.let {
                            jzVideo.posterImageView.load(it)
                            jzVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    } else {

                        picsImg.videoUrl.let {
                            jzVideo.posterImageView.load(it)
                            jzVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                }

                item.content?.let {
                    holder.getView<TextView>(R.id.tv_content).text = it
                }


                if (item.tags != null) {
                    val adapter = LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowlayout).setAdapter(adapter)
                }

                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE
                // Reply taps open DynamicDetailsActivity with the id and true, like type 41.
                holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
                    if (!isFastClick()) {
                        item.id?.let {
                            DynamicDetailsActivity.launch(context, it, true)
                        }
                    }
                }
            }
            // Product card: size or title layout by resouc, then image, score, name, description
            // and the check box. This type has no badge, author block or click listener in this
            // adapter.
            5->{
                if (resouc == 0) {
                    // cl_home_product has to be the row's root view, because its params are cast
                    // to RecyclerView.LayoutParams, which only the RecyclerView's direct children
                    // carry.
                    val layout = holder.getView<View>(R.id.cl_home_product)
                    val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
                    // Width is half the screen width minus 20dp, with 3dp on each side. For
                    // example, a 1080 px screen at density 3 gives 540 - 60 = 480 px width and 9
                    // px margins; setting layoutParams back applies the change.
                    layoutParams.width = ScreenUtil.getScreenWidth(context) / 2 - DensityUtil.dp2Px(20)
                    layoutParams.marginStart = DensityUtil.dp2Px(3)
                    layoutParams.marginEnd = DensityUtil.dp2Px(3)
                    layout.layoutParams = layoutParams

                } else {

                    // For any other resouc value the title's height becomes WRAP_CONTENT and it
                    // can use up to three lines, while the card keeps its inflated width.
                    val layoutParams = holder.getView<TextView>(R.id.tv_title).layoutParams

                    Log.e("----", "" + layoutParams.height + "0000")
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    holder.getView<TextView>(R.id.tv_title).layoutParams =
                        layoutParams

                    holder.getView<TextView>(R.id.tv_title).maxLines = 3

                }
//      高质量图
                holder.getView<ImageView>(R.id.iv_home_product_img).loadHsImg(item.product.imageUrl)

                holder.getView<StarBar>(R.id.star_bar).setStarRating(Util.getHeatNum(item.product.score.toDouble()).toFloat())
                holder.getView<TextView>(R.id.tv_novel_score).text = Util.getHeatNum(item.product.score.toDouble())
                // Name and description are set with no null check, unlike the product fields in
                // type 1.
                holder.getView<TextView>(R.id.tv_title).text = item.product.name
                holder.getView<TextView>(R.id.tv_content).text =
                    item.product.description

                // Check box rules are the same as in every other type: the icon follows isChecked
                // and the box shows only while isSHow is true.
                holder.getView<ImageView>(R.id.iv_check_img).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_check_default
                )
                holder.getView<ImageView>(R.id.iv_check_img).visibility = if (isSHow) View.VISIBLE else View.GONE


            }
        }


    }


}
