/*
 * Binds product review rows in a paged RecyclerView list. convert fills one row's data-binding
 * layout from a ProductReviewBean: author, time, counts, like state, follow state, a cover-media
 * grid, tags, up to five portrait score slots and a top margin for the first row. Each bind builds
 * a fresh MediaSouceAdapter for the grid and routes cover taps to onMediaItemClick. That method
 * packs the shown covers into a Bundle and opens the OpenImage viewer on ShowVideoAndImg.
 * launchReviewDetails opens the detail screen for one review, guarded by isFastClick. Because
 * holders are recycled, visibility is set explicitly in each branch, and the only state kept
 * across rows is newPortrait and a margin cached in each row's llse tag.
 */
package com.dratarex.pingwu_android.ui.home.review

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemReviewChildBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ext.getMediasShown
import com.dratarex.pingwu_android.ext.getMediasItemListVis
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.getScoreTyOne
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import app.helpers.AppHelpers

/**
 * 评测列表adapter
 *
 */
class ReviewChildAdapter : BaseQuickAdapter<ProductReviewBean, BaseDataBindingHolder<ListItemReviewChildBinding>>(R.layout.list_item_review_child),
    LoadMoreModule {
    /**
     * Adapter-wide copy of portrait beans. Each bind of a review with a non-empty portrait list
     * clears it and refills it from that list. It therefore holds the most recently bound such
     * review, not any particular row, and it keeps its old content when a review without portraits
     * is bound.
     */
    var newPortrait: ArrayList<PortraitBean> = ArrayList()

    /**
     * Called by BaseQuickAdapter for each row that comes on screen, including recycled holders, so
     * every view state set here must be set again on the next bind. The annotation tells lint this
     * method needs API 33.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun convert(holder: BaseDataBindingHolder<ListItemReviewChildBinding>, item: ProductReviewBean) {
        val dataBinding = holder.dataBinding

        // A holder without a binding is left untouched.
        if (dataBinding != null) {
            // Hands the bean to the layout's binding expressions; executePendingBindings at the
            // end flushes them.
            dataBinding.setBean(item)
            val name = item.user.name
            // 昵称
            dataBinding.item11Name.text = name
            // 用户头像
            dataBinding.civUserIcon.loadUserImg(item.user.headUrl)
            // 发布时间
            val str = DateUtil.convert(item.user.publishTime) + "\t\t" +item.specParamName
            dataBinding.item11Time.text = str
            // Default follow label only; the when below overwrites it for fans 1 and any other
            // value, and hides the whole follow area for 0.
            val fan =if (item.user.fans == 1) "关注" else "已关注"
            // Counts arrive as strings, and only the exact text "0" falls back to a word label.
            // Any other text, such as "12", is shown as it is; the like and comment counts below
            // follow the same rule.
            val forwardNum = if (item.forwardNum == "0" ) "分享" else item.forwardNum

            dataBinding.item11Transpond.text = forwardNum

            val likeNum = if (item.likeNum == "0") "赞" else item.likeNum
            dataBinding.item11Like.text = likeNum
            // setCompoundDrawables draws with the drawables' existing bounds, so both icons get
            // bounds of their minimum size before use; without setBounds they would not appear.
            val favorite =
                dataBinding.item11Like.context.resources.getDrawable(R.mipmap.icon_favorite, null)
            favorite.setBounds(
                0,
                0,
                favorite.minimumWidth,
                favorite.minimumHeight
            )
            val noFavorite =
                dataBinding.item11Like.context.resources.getDrawable(R.mipmap.icon_no_favorite, null)
            noFavorite.setBounds(
                0,
                0,
                noFavorite.minimumWidth,
                noFavorite.minimumHeight
            )
            dataBinding.item11Like.setCompoundDrawables(
                if (item.userLike) noFavorite else favorite,
                null,
                null,
                null
            )
            // Liked rows get the accent colour color_FF6F2C, others black.
            dataBinding.item11Like.setTextColor(
                if (item.userLike) ContextCompat.getColor(dataBinding.item11Like.context,R.color.color_FF6F2C)
                else dataBinding.item11Like.context.getColor(R.color.black)
            )
            val commentNunber = if (item.commentNum=="0") "评论" else item.commentNum
            dataBinding.item11Comment.text = commentNunber
            // Comment taps go to ActionClickListener with this adapter, the bean and the code 20;
            // what that code selects is decided inside the listener.
            dataBinding.item11Comment.setOnClickListener(ActionClickListener(this@ReviewChildAdapter, item, 20))
            dataBinding.item11Follow.text = fan
            // For fans 1, the follow area shows the add icon, white text, a filled background and
            // 关注. Any value other than 0 or 1 hides the icon and uses black text, a gray outlined
            // background and 已关注. Colour, background and icon visibility are set in both visible
            // branches because a recycled row may carry the other state.
            item.user?.run {
                when (fans) {
                    0 -> {
                        dataBinding.item11FollowLayout.visibility = View.GONE
                    }
                    1 -> {
                        dataBinding.item11FollowLayout.visibility = View.VISIBLE
                        dataBinding.item11Add.visibility = View.VISIBLE
                        dataBinding.item11Follow.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                        dataBinding.item11FollowLayout.setBackgroundResource(R.drawable.drawable_radius_f48221_16)
                        dataBinding.item11Follow.text = "关注"
                    }
                    else -> {
                        dataBinding.item11FollowLayout.visibility = View.VISIBLE
                        dataBinding.item11Add.visibility = View.GONE
                        dataBinding.item11Follow.setTextColor(ContextCompat.getColor(context, R.color.black))
                        dataBinding.item11FollowLayout.setBackgroundResource(R.drawable.gray_5_stroke_white_1)
                        dataBinding.item11Follow.text =  "已关注"
                    }
                }
            }

            /** 展示图 **/
            getMediasItemListVis(item.coverImage).run {
                // An empty list hides the grid. Otherwise a new MediaSouceAdapter is created on
                // every bind and replaces the grid's adapter, so no media state carries over from
                // the row this holder showed before.
                if (this.size != 0 ) {
                    dataBinding.item11RecyclerPic.visibility = View.VISIBLE
                    val thisApply = MediaSouceAdapter().apply {
                        setList(this@run)
                    }
                    RecyclerNullUtil().clickNo(holder.getView(R.id.media_gridview), holder.itemView)
                    // Taps on a cover go to onMediaItemClick with the bean and this grid adapter,
                    // so the viewer opens on the tapped position within this row's covers.
                    holder.getView<RecyclerView>(R.id.media_gridview).let {
                        // 点击事件
                        thisApply.setOnItemClickListener { adapter, view, position -> onMediaItemClick(item, thisApply, holder, adapter, view, position) }

                        it.adapter = thisApply
                    }
                } else {
                    dataBinding.item11RecyclerPic.visibility = View.GONE
                }

            }

            /** 标签 **/
            if (item.tags.size != 0) {
                dataBinding.item11TagsFlow.visibility = View.VISIBLE
                // The flow layout gets a new LabelAdapter over this review's tags on each bind.
                dataBinding.item11TagsFlow.setAdapter(LabelAdapter(context, item.tags))
            } else {
                dataBinding.item11TagsFlow.visibility = View.GONE
            }

            /** 用户画像 **/
            if (item.portrait.isEmpty().not()) {
                val portrait = item.portrait
                // Overwrites the adapter-wide newPortrait with this review's portraits before the
                // slots are filled.
                newPortrait.apply {
                    clear()
                    addAll(portrait)
                }
                if (item.portrait == null || item.portrait.size == 0) {
                    dataBinding.item11PortraitLayout.visibility = View.GONE
                } else {

                    // Five slots, P1 to P5, exist. Each size branch below sets all five
                    // visibilities because a recycled row may have shown more or fewer slots.
                    dataBinding.item11PortraitLayout.visibility = View.VISIBLE
                    val portraitSize = item.portrait.size
                    // With five or more portraits, slots 1 to 4 take indices 0 to 3 and slot 5
                    // takes the last entry. With 7 portraits, indices 4 and 5 are not shown and
                    // slot 5 shows index 6.
                    if (portraitSize >= 5) {
                        dataBinding.item11PortraitP1.visibility = View.VISIBLE
                        dataBinding.item11PortraitP2.visibility = View.VISIBLE
                        dataBinding.item11PortraitP3.visibility = View.VISIBLE
                        dataBinding.item11PortraitP4.visibility = View.VISIBLE
                        dataBinding.item11PortraitP5.visibility = View.VISIBLE
                        // setPortraitNameAndGet is chained three times, with the P1, P2 and P3
                        // name views and indices 1, 2 and 3. Each call takes the previous call's
                        // return value, and the portraitName of the last return fills the P4 name
                        // view.
                        dataBinding.item11PortraitP4Name.text =   PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(item.portrait[0],dataBinding.item11PortraitP1Name, item, 1),dataBinding.item11PortraitP2Name, item, 2),dataBinding.item11PortraitP3Name, item, 3).portraitName
                        dataBinding.item11PortraitP5Name.text = item.portrait[item.portrait.size-1].portraitName
                        // Each score view gets its text from getScoreTyOne with that portrait's
                        // score and name, and a colour resource chosen by getScoreTextColor on the
                        // same score.
                        dataBinding.item11Score1.text = getScoreTyOne (item.portrait[0].score,item.portrait[0].portraitName)
                        dataBinding.item11Score1.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                        dataBinding.item11Score2.text = getScoreTyOne (item.portrait[1].score,item.portrait[1].portraitName)
                        dataBinding.item11Score2.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))
                        dataBinding.item11Score3.text = getScoreTyOne (item.portrait[2].score,item.portrait[2].portraitName)
                        dataBinding.item11Score3.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))
                        dataBinding.item11Score4.text = getScoreTyOne (item.portrait[3].score,item.portrait[3].portraitName)
                        dataBinding.item11Score4.setTextColor(context.getColor(item.portrait[3].score.getScoreTextColor()))
                        dataBinding.item11PortraitP5Score.text =  getScoreTyOne (item.portrait[item.portrait.size-1].score,item.portrait[item.portrait.size-1].portraitName)
                        dataBinding.item11PortraitP5Score.setTextColor(context.getColor(item.portrait[item.portrait.size-1].score.getScoreTextColor()))
                    } else {
                        // Sizes 1 to 4 show exactly that many slots; the P5 views are hidden and
                        // their texts are left as they were. For sizes 1 to 3, the last chained
                        // call passes 0 as its index, and the score of its return value supplies
                        // slot 1's text.
                        when(item.portrait.size){
                            4->{ dataBinding.item11PortraitP1.visibility = View.VISIBLE
                                dataBinding.item11PortraitP2.visibility = View.VISIBLE
                                dataBinding.item11PortraitP3.visibility = View.VISIBLE
                                dataBinding.item11PortraitP4.visibility = View.VISIBLE
                                dataBinding.item11PortraitP5.visibility = View.GONE
                                dataBinding.item11PortraitP4Name.text =   PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(item.portrait[0],dataBinding.item11PortraitP1Name, item, 1),dataBinding.item11PortraitP2Name, item, 2),dataBinding.item11PortraitP3Name, item, 3).portraitName
                                dataBinding.item11Score1.text = getScoreTyOne (item.portrait[0].score,item.portrait[0].portraitName)
                                dataBinding.item11Score1.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                                dataBinding.item11Score2.text = getScoreTyOne (item.portrait[1].score,item.portrait[1].portraitName)
                                dataBinding.item11Score2.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))
                                dataBinding.item11Score3.text = getScoreTyOne (item.portrait[2].score,item.portrait[2].portraitName)
                                dataBinding.item11Score3.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))
                                dataBinding.item11Score4.text = getScoreTyOne (item.portrait[3].score,item.portrait[3].portraitName)
                                dataBinding.item11Score4.setTextColor(context.getColor(item.portrait[3].score.getScoreTextColor()))

                            }
                            3->{ dataBinding.item11PortraitP1.visibility = View.VISIBLE
                                dataBinding.item11PortraitP2.visibility = View.VISIBLE
                                dataBinding.item11PortraitP3.visibility = View.VISIBLE
                                dataBinding.item11PortraitP4.visibility = View.GONE
                                dataBinding.item11PortraitP5.visibility = View.GONE
                                dataBinding.item11Score1.text = getScoreTyOne (PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(item.portrait[0],dataBinding.item11PortraitP1Name, item, 1),dataBinding.item11PortraitP2Name, item, 2),dataBinding.item11PortraitP3Name, item, 0).score,item.portrait[0].portraitName)
                                dataBinding.item11Score1.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                                dataBinding.item11Score2.text = getScoreTyOne (item.portrait[1].score,item.portrait[1].portraitName)
                                dataBinding.item11Score2.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))
                                dataBinding.item11Score3.text = getScoreTyOne (item.portrait[2].score,item.portrait[2].portraitName)
                                dataBinding.item11Score3.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))

                            }
                            2->{ dataBinding.item11PortraitP1.visibility = View.VISIBLE
                                dataBinding.item11PortraitP2.visibility = View.VISIBLE
                                dataBinding.item11PortraitP3.visibility = View.GONE
                                dataBinding.item11PortraitP4.visibility = View.GONE
                                dataBinding.item11PortraitP5.visibility = View.GONE
                                dataBinding.item11Score1.text = getScoreTyOne (PushArticleHelper.setPortraitNameAndGet(PushArticleHelper.setPortraitNameAndGet(item.portrait[0],dataBinding.item11PortraitP1Name, item, 1),dataBinding.item11PortraitP2Name, item, 0).score,item.portrait[0].portraitName)
                                dataBinding.item11Score1.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                                dataBinding.item11Score2.text = getScoreTyOne (item.portrait[1].score,item.portrait[1].portraitName)
                                dataBinding.item11Score2.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))
                            }
                            1->{
                                dataBinding.item11PortraitP1.visibility = View.VISIBLE
                                dataBinding.item11PortraitP2.visibility = View.GONE
                                dataBinding.item11PortraitP3.visibility = View.GONE
                                dataBinding.item11PortraitP4.visibility = View.GONE
                                dataBinding.item11PortraitP5.visibility = View.GONE
                                dataBinding.item11Score1.text = getScoreTyOne (PushArticleHelper.setPortraitNameAndGet(item.portrait[0],dataBinding.item11PortraitP1Name, item, 0).score,item.portrait[0].portraitName)
                                dataBinding.item11Score1.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                            }
                        }
                    }

                }
            } else {
                dataBinding.item11PortraitLayout.visibility = View.GONE
            }
            // The margin is adjusted only when headerWithEmptyEnable is false. When it is true,
            // the margin stays as the layout or an earlier bind left it.
            if (headerWithEmptyEnable) {
            } else {
                // The cast requires llse to be the row's root view placed directly in the
                // RecyclerView; layout params of any other parent type would throw
                // ClassCastException.
                val p = dataBinding.llse.layoutParams as RecyclerView.LayoutParams
                // The first bind on a row view stores its layout margin in the llse tag before any
                // change, so later binds can restore it. Example: with a base of 8 px, the holder
                // bound at position 0 gets dp2Px(12). When that holder is reused at position 3,
                // its margin differs from 8 and is set back to 8.
                val baseTop = dataBinding.llse.getTag(R.id.llse) as? Int ?: p.topMargin.also { dataBinding.llse.setTag(R.id.llse, it) }
                if (holder.layoutPosition == 0) {
                    p.topMargin = DensityUtil.dp2Px(12)   //需要dp转px,DensityUtil为工具类
                    dataBinding.llse.layoutParams = p
                } else if (p.topMargin != baseTop) {
                    p.topMargin = baseTop
                    dataBinding.llse.layoutParams = p
                }
            }

            // Applies the bean's binding expressions now instead of on the next frame, so a
            // recycled row does not briefly show the previous review.
            dataBinding.executePendingBindings()
        }
    }


    companion object {
        /**
         * Opens ReviewChildDetailsActivity with the adapter's context, the review's id and true.
         * isFastClick drops a tap that follows too soon after an earlier one.
         */
        @JvmStatic
        fun launchReviewDetails(adapter: ReviewChildAdapter, item: ProductReviewBean, view: View) {
            if (!isFastClick()) {
                ReviewChildDetailsActivity.launch(adapter.context, item.id,true)
            }
        }

        /**
         * Runs with the row's holder as receiver, so the grid can be looked up from it. It builds
         * the Bundle for ShowVideoAndImg, configures an OpenImage viewer step by step and calls
         * show last, once every setting is in place.
         */
        fun onMediaItemClick(item: ProductReviewBean, thisApply: MediaSouceAdapter, holder: BaseDataBindingHolder<ListItemReviewChildBinding>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(holder) {
                            val bundle = Bundle()
                            // The bundle keys are matched by spelling wherever this bundle is
                            // read, so they must stay exactly as written. The count and list are
                            // the covers the grid shows (getMediasItemListVis drops those with no url).
                            val medias = getMediasShown(item.coverImage)
                            bundle.putInt("imgeNum", medias.size)
                            bundle.putInt("postion", position)
                            bundle.putSerializable("listDatas", medias)

                            // The viewer is created from the grid adapter's context.
                            val viewer = OpenImage.with(thisApply.context)
                            // Giving the viewer this grid and the iv_image id lets it find the
                            // tapped cell's image view as the source for the opening transition.
                            viewer.recyclerView = holder.getView<RecyclerView>(R.id.media_gridview)
                            // id of the image view inside each media item
                            viewer.sourceImageViewIdGet = SourceImageViewIdGet<OpenImageUrl> { _, _ -> R.id.iv_image }
                            AppHelpers.setupImgVideoFragment(viewer)
                            // CENTER_CROP is the scale type the viewer is told the source
                            // thumbnails use.
                            viewer.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                            viewer.autoSetScaleType = true
                            viewer.setImageUrlList(medias)
                            viewer.errorResId = R.mipmap.ic_imge_erro
                            viewer.openImageStyle = R.style.KuaishouPhotosTheme
                            viewer.addPageTransformer(ScaleInTransformer())
                            // Both the data index and the view index are the tapped position. This
                            // holds while the list given to the viewer and the grid's list have
                            // the same order and length.
                            viewer.clickDataPosition = position
                            viewer.clickViewPosition = position
                            viewer.u = false
                            // The bundle built above travels with ShowVideoAndImg as the activity
                            // the viewer opens.
                            viewer.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                            viewer.show()
        }
    }
}
