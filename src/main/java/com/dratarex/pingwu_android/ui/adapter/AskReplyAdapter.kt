/*
 * Binds one reply row: the avatar, the name, a like count with a liked or unliked icon, the reply
 * text and a formatted creation time. Tapping the avatar or the name opens the replier's user
 * details. When the reply is aimed at another user, the text starts with that user's name as a
 * colored clickable span that opens their details. Every tap is passed on only while isFastClick()
 * returns false.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemAskreplyBinding
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.LinkTouchMovementMethod

class AskReplyAdapter : BaseQuickAdapter<ReplyBean, BaseDataBindingHolder<ListItemAskreplyBinding>>(R.layout.list_item_askreply), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ListItemAskreplyBinding>, item: ReplyBean) {
        holder.dataBinding?.let { binding ->
            binding.replyCivIcon.loadUserImg(item.user.headUrl)
            // The avatar and the name both launch the same details screen with the same id and
            // permitDelete values.
            binding.replyCivIcon.setOnClickListener {
                if (!isFastClick()) {
                    UserDetailsAty.launch(context, item.user.id, item.user.permitDelete)
                }
            }
            binding.replyTvName.setOnClickListener {
                if (!isFastClick()) {
                    UserDetailsAty.launch(context, item.user.id, item.user.permitDelete)
                }
            }
            // Both branches write the name view, so a recycled row never keeps the previous
            // reply's name.
            if (item.user.name != "") {
                binding.replyTvName.text = item.user.name
            } else {
                binding.replyTvName.text = ""
            }
            // A like count of "0" leaves the text blank, so only the icon shows. Any other string
            // is shown as it is.
            if (item.likeNum != "0")
                binding.replyTvLike.text = item.likeNum
            else
                binding.replyTvLike.text = ""
            // The icon sits on top of the count and is chosen only by userLike. A new
            // TextDrawableUtil is made on every bind.
            binding.replyTvLike.setCompoundDrawables(null, if (item.userLike) TextDrawableUtil().getTextDrawables(context, R.mipmap.review_favour_y) else TextDrawableUtil().getTextDrawables(
                context,R.mipmap.review_favour_n), null, null)
            val content = item.content
            if (content !== "") {
                // A beUserId of "0" shows the content as plain text. Any other value builds the
                // prefixed text with a clickable name.
                if (item.beUserId == "0") {
                    binding.replyTvContent.text = item.content
                } else {
                    //设置回复点击某个人获取
                    val text = "回复" + item.beUser.name + ":" + item.content
                    // The span runs from 2 to the name length plus 2, which covers only the
                    // target's name after the two-character prefix. For example, the name "Ann"
                    // gives the span [2, 5), and the colon and the content stay plain.
                    val spannableString = SpannableStringBuilder(text)
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (!isFastClick()){
                                UserDetailsAty.launch(context,item.beUser.id,item.beUser.permitDelete)
                            }
                        }

                        // super runs first, so the color and the removed underline set here
                        // override the default link styling.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.getColor(R.color.color_5991ec)
                            ds.isUnderlineText = false //去掉下划线
                        }
                    }, 2, item.beUser.name.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A link-aware movement method is needed for the ClickableSpan to get taps.
                    // The transparent highlight set next hides the background drawn on press.
                    binding.replyTvContent.movementMethod = LinkMovementMethod.getInstance()
                    //设置超链接被点击时的背景色:
                    binding.replyTvContent.setHighlightColor(ContextCompat.getColor(context, R.color.transparent))
                    binding.replyTvContent.text = spannableString
                }
            }
            // An empty createTime leaves the time blank, and only non-empty values are passed to
            // DateUtil.convert.
            if (item.createTime != "") {
                val time = DateUtil.convert(item.createTime)
                binding.replyTvTime.text = time
            } else {
                binding.replyTvTime.text = ""
            }
            // A fresh LinkTouchMovementMethod is given to the view and then set as its movement
            // method. This is the last assignment, so it is the one in effect on every path.
            val linkTouchMovementMethod = LinkTouchMovementMethod()
            binding.replyTvContent.setLinkTouchMovementMethod(linkTouchMovementMethod)
            binding.replyTvContent.movementMethod = linkTouchMovementMethod
            // This applies the pending data-binding changes now rather than on the next frame, so
            // the recycled row shows this item at once.
            binding.executePendingBindings()
        }
    }
}
