/*
 * Binds one ProductReviewBean into a row of the all-results search list. Each row shows the
 * author's avatar, name, publish time and follow button, up to five portrait rows with a name and
 * a coloured score, an optional product card, HTML body text, like and comment counts, a media
 * grid and a tag list. The adapter extends BaseQuickAdapter and mixes in LoadMoreModule, so paging
 * comes from that library and convert only fills the views of one reused holder. Because holders
 * are recycled, the follow, portrait, product and content sections each set both their VISIBLE and
 * GONE states from the current item.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.SearchAllFgItemBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.PhotoGridAdapter
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 全部的适配器
 */
class AllSearchAdapter : BaseQuickAdapter<ProductReviewBean, BaseDataBindingHolder<SearchAllFgItemBinding>>(R.layout.search_all_fg_item), LoadMoreModule {

    /**
     * BaseQuickAdapter calls this for each bound position. dataBinding is nullable, so nothing is
     * written when the holder carries no binding.
     */
    override fun convert(holder: BaseDataBindingHolder<SearchAllFgItemBinding>, item: ProductReviewBean) {

        val binding = holder.dataBinding
        binding?.let {
            //设置用户头像
            val cIconIv: CircleImageView = binding.civUserIcon
            // The avatar is loaded from the author's headUrl through the project's loadUserImg
            // extension on the circular image view.
            cIconIv.loadUserImg(item.user.headUrl)
            //设置名字
            binding.tvUserName.text = item.user.name
            //设置时间
            item.user?.publishTime?.let { date -> binding.tvPublishTime.text = DateUtil.convert(date) }
            // The same fans field decides both whether the follow button shows and how it is
            // styled. A value of 0 hides followLayout, and any other value shows it.
            val intFollow = item.user.fans
            if (intFollow != 0) {
                binding.followLayout.visibility = View.VISIBLE
            } else {
                binding.followLayout.visibility = View.GONE
            }
            // Styling cases: fans == 1 gives the follow background, the 关注 label in the red colour
            // and a visible add icon. Any other value, for example 2, gives the under background,
            // 已关注 in the dark colour and a hidden add icon.
            if (item.user != null){
                val isStateFollow = item.user.fans
                if (isStateFollow == 1) {
                    binding.followLayout.setBackgroundResource(R.drawable.app_follow_bg)
                } else {
                    binding.followLayout.setBackgroundResource(R.drawable.app_follow_under_bg)
                }
                val text = if (isStateFollow == 1) "关注" else "已关注"
                binding.tvFollow.text = text
                if (isStateFollow == 1) {
                    binding.tvFollow.setTextColor(binding.tvFollow.context.getColor(R.color.color_F20808))
                } else {
                    binding.tvFollow.setTextColor(binding.tvFollow.context.getColor(R.color.color_2A2A2L))
                }
                binding.ivFollowAdd.visibility = if (isStateFollow == 1) View.VISIBLE else View.GONE
            }
            //设置画像
            if (item.portrait != null && item.portrait.size != 0) {
                binding.portraitLayout.visibility = View.VISIBLE
                val size = item.portrait.size
                // With five or more entries, rows one to four show indices 0 to 3 and the fifth
                // row shows the last entry. For a size of 7 the rows show indices 0, 1, 2, 3 and
                // 6, and indices 4 and 5 are not displayed.
                if (size >= 5) {
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                    binding.fourRow.visibility = View.VISIBLE
                    binding.fiveRow.visibility = View.VISIBLE
                    (PushArticleHelper.setPortraitNameAndGet(
                        PushArticleHelper.setPortraitNameAndGet(
                            PushArticleHelper.setPortraitNameAndGet(item.portrait[0], binding.tvPortraitNameOne, item, 1) as PortraitBean,
                            binding.tvPortraitNameTwo, item, 2
                        ) as PortraitBean,
                        binding.tvPortraitNameThree, item, 3
                    ) as PortraitBean).let {
                        // The calls to setPortraitNameAndGet are chained. Each call gets a name
                        // view, the item and a position number (1, 2, 3 here), and its result is
                        // cast to PortraitBean and passed as the first argument of the next call.
                        // The fourth name is taken from the value the third call returns.
                        binding.tvPortraitNameFour.text = it.portraitName
                    }
                    item.portrait[item.portrait.size - 1].let {
                        binding.tvPortraitNameFive.text = it.portraitName
                    }
                    // Each score is shown as text. Its colour comes from the score's
                    // getScoreTextColor extension, whose result is used as a colour resource id
                    // and resolved with the adapter context.
                    binding.tvScoreOne.text = item.portrait[0].score
                    binding.tvScoreOne.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))

                    binding.tvScoreTwo.text = item.portrait[1].score
                    binding.tvScoreTwo.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))

                    binding.tvScoreThree.text = item.portrait[2].score
                    binding.tvScoreThree.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))

                    binding.tvScoreFour.text = item.portrait[3].score
                    binding.tvScoreFour.setTextColor(context.getColor(item.portrait[3].score.getScoreTextColor()))

                    // Like the fifth name, the fifth score and its colour come from the last entry
                    // rather than from index 4.
                    item.portrait[item.portrait.size - 1].score.let { binding.tvScoreFive.text = it }
                    item.portrait[item.portrait.size - 1].score.getScoreTextColor().let {
                        binding.tvScoreFive.setTextColor(context.getColor(it))
                    }

                } else if (size == 1) {
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.GONE
                    binding.rowThree.visibility = View.GONE
                    binding.fourRow.visibility = View.GONE
                    binding.fiveRow.visibility = View.GONE

                    (PushArticleHelper.setPortraitNameAndGet(item.portrait[0], binding.tvPortraitNameOne, item, 0) as PortraitBean).let {
                        binding.tvScoreOne.text = it.score
                    }

                    binding.tvScoreOne.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))
                } else if (size == 2) {
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.GONE
                    binding.fourRow.visibility = View.GONE
                    binding.fiveRow.visibility = View.GONE

                    (PushArticleHelper.setPortraitNameAndGet(
                        PushArticleHelper.setPortraitNameAndGet(item.portrait[0], binding.tvPortraitNameOne, item, 1) as PortraitBean,
                        binding.tvPortraitNameTwo, item, 0
                    ) as PortraitBean).let {
                        binding.tvScoreOne.text = it.score
                    }

                    binding.tvScoreOne.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))

                    binding.tvScoreTwo.text = item.portrait[1].score
                    binding.tvScoreTwo.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))

                } else if (size == 3) {
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                    binding.fourRow.visibility = View.GONE
                    binding.fiveRow.visibility = View.GONE

                    (PushArticleHelper.setPortraitNameAndGet(
                        PushArticleHelper.setPortraitNameAndGet(
                            PushArticleHelper.setPortraitNameAndGet(item.portrait[0], binding.tvPortraitNameOne, item, 1) as PortraitBean,
                            binding.tvPortraitNameTwo, item, 2
                        ) as PortraitBean,
                        binding.tvPortraitNameThree, item, 0
                    ) as PortraitBean).let {
                        binding.tvScoreOne.text = it.score
                    }

                    binding.tvScoreOne.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))

                    binding.tvScoreTwo.text = item.portrait[1].score
                    binding.tvScoreTwo.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))

                    binding.tvScoreThree.text = item.portrait[2].score
                    binding.tvScoreThree.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))
                } else if (size == 4) {
                    binding.rowOne.visibility = View.VISIBLE
                    binding.rowTwo.visibility = View.VISIBLE
                    binding.rowThree.visibility = View.VISIBLE
                    binding.fourRow.visibility = View.VISIBLE
                    binding.fiveRow.visibility = View.GONE

                    (PushArticleHelper.setPortraitNameAndGet(
                        PushArticleHelper.setPortraitNameAndGet(
                            PushArticleHelper.setPortraitNameAndGet(item.portrait[0], binding.tvPortraitNameOne, item, 1) as PortraitBean,
                            binding.tvPortraitNameTwo, item, 2
                        ) as PortraitBean,
                        binding.tvPortraitNameThree, item, 3
                    ) as PortraitBean).let {
                        binding.tvPortraitNameFour.text = it.portraitName
                    }

                    binding.tvScoreOne.text = item.portrait[0].score
                    binding.tvScoreOne.setTextColor(context.getColor(item.portrait[0].score.getScoreTextColor()))

                    binding.tvScoreTwo.text = item.portrait[1].score
                    binding.tvScoreTwo.setTextColor(context.getColor(item.portrait[1].score.getScoreTextColor()))

                    binding.tvScoreThree.text = item.portrait[2].score
                    binding.tvScoreThree.setTextColor(context.getColor(item.portrait[2].score.getScoreTextColor()))

                    binding.tvScoreFour.text = item.portrait[3].score
                    binding.tvScoreFour.setTextColor(context.getColor(item.portrait[3].score.getScoreTextColor()))
                }
            } else {
                binding.portraitLayout.visibility = View.GONE
            }

            //商品信息
            if (item.product != null && item.product.name.isNotEmpty()) {
                binding.productLayout.visibility = View.VISIBLE
                val js: ImageView = binding.productIv
                // The product image is loaded through the lib_base load extension on ImageView.
                js.load(item.product.imageUrl)
                binding.tvProductName.text = item.product.name
                binding.tvProductDesc.text = item.product.description
            } else {
                binding.productLayout.visibility = View.GONE
            }
            //设置文字描述
            var isSetText = false
            // isSetText only records whether content is non-empty. An empty string hides the text
            // view.
            val content = item.content
            if (content.isNotEmpty()) {
                isSetText = true
            }
            if (isSetText) {
                binding.tvContent.visibility = View.VISIBLE
                // The content is parsed as HTML, so markup in it is rendered as styled text
                // instead of being shown literally.
                binding.tvContent.text = Html.fromHtml(content)
            } else {
                binding.tvContent.visibility = View.GONE
            }
            // 点赞
            var likeTxt = "赞"
            // likeNum is a String compared lexicographically with "0". Values such as "12" or "5"
            // are greater and are shown as the count, while "0", "" or "-3" are not and fall back
            // to the 赞 label.
            if (item.likeNum.compareTo("0") > 0) {
                likeTxt = item.likeNum
            }

            binding.tvLike.text = likeTxt
            // The liked state switches both the text colour and the left drawable. setBounds with
            // the drawable's minimum size is needed because setCompoundDrawables draws nothing for
            // a drawable without bounds.
            if (item.userLike) {

                binding.tvLike.setTextColor(binding.tvLike.context.getColor(R.color.color_F85A82))

                val drawable = binding.tvLike.resources.getDrawable(R.drawable.vector_already_drawable)

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                binding.tvLike.setCompoundDrawables(drawable, null, null, null)
            } else {

                binding.tvLike.setTextColor(binding.tvLike.context.getColor(R.color.color_2A2A2L))

                val drawable = binding.tvLike.resources.getDrawable(R.drawable.app_like_drawable)

                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                binding.tvLike.setCompoundDrawables(drawable, null, null, null)

            }

            // 评论
            var commentTxt = "评论"
            // The same lexicographic rule as for likes applies: a count string greater than "0"
            // replaces the 评论 label.
            if (item.commentNum.compareTo("0") > 0) {
                commentTxt = item.commentNum
            }
            binding.tvComment.text = commentTxt

            // 处理图片,视频数据
            val dataList: ArrayList<String> = getMediasItemList(item.coverImage)
            binding.photoGrid.adapter = PhotoGridAdapter(context, dataList)

            // The tags go to labelLayout through a new LabelAdapter, built with the adapter
            // context, on each bind.
            val labelAdapter = LabelAdapter(context, item.tags)

            binding.labelLayout.setAdapter(labelAdapter)
        }
    }
}
