/*
 * Binds `ReplyBean` items into reply rows showing avatar, name, like count and icon, content,
 * relative time and location, with load-more support. Tapping the avatar or name calls
 * `launchUserDetails` to open the replier's page. When `beUserId` isn't "0", the content is
 * prefixed with "回复" and the replied-to name. That name is made a clickable span that opens that
 * user's page directly. Every launch is skipped when `isFastClick` reports a rapid repeat tap.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.dratarex.pingwu_android.databinding.ListItemReplyBinding
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.LinkTouchMovementMethod

class ReplyAdapter: BaseQuickAdapter<ReplyBean, BaseDataBindingHolder<ListItemReplyBinding>>(R.layout.list_item_reply),
    LoadMoreModule {

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ListItemReplyBinding>, item: ReplyBean) {
        holder.dataBinding?.run {
            replyCivIcon.loadUserImg(item.user.headUrl)

            replyCivIcon.setOnClickListener { launchUserDetails(this@ReplyAdapter,item) }

            // Both branches end with the name's own value or an empty string; the explicit
            // assignment resets recycled rows.
            if (item.user.name!=""){
                nameText.text=item.user.name
            }else{
                nameText.text=""
            }

            // A count of exactly "0" is shown as blank text, leaving only the icon.
            if (item.likeNum!="0"){
                likeText.text=item.likeNum
            }else{
                likeText.text=""
            }
            // The liked or unliked icon goes into the top compound-drawable slot, above the count.
            if (item.userLike){
                likeText.setCompoundDrawables(
                    null, TextDrawableUtil().getTextDrawables(
                        context, R.drawable.ic_like_icon
                    ), null, null
                )
            }else{
                likeText.setCompoundDrawables(
                    null, TextDrawableUtil().getTextDrawables(
                        context, R.drawable.ic_like_nulloe_icon
                    ), null, null
                )
            }
            nameText.setOnClickListener {
                launchUserDetails(this@ReplyAdapter,item)
            }

            if (item.content!==""){
                // A `beUserId` of "0" marks a reply with no replied-to user, so plain text is
                // used.
                if (item.beUserId=="0"){
                    contentView.text=item.content
                }else{
                    // The span runs from 2 to 2 + name length, covering just the name after the
                    // two-character "回复" prefix. For example, the name "Amy" spans [2, 5).
                    val contents = SpannableStringBuilder("回复${item.beUser.name}：${item.content}")
                    contents.setSpan(object : ClickableSpan() {
                        override fun onClick(widget:View) {
                            if (!isFastClick()){
                                UserDetailsAty.launch(
                                    context,
                                    item.beUser.id,
                                    item.beUser.permitDelete
                                )
                            }
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The name is drawn in the accent color without an underline, unlike a
                            // default link.
                            ds.color = context.getColor(R.color.color_3DAACE)
                            ds.isUnderlineText = false
                        }
                    }, 2, 2+item.beUser.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // A movement method is required for clickable spans to receive taps; the
                    // transparent highlight hides the press tint.
                    contentView.movementMethod = LinkMovementMethod.getInstance()
                    contentView.highlightColor = ContextCompat.getColor(context, R.color.transparent)
                    contentView.text=contents
                }
            }

            if (item.createTime!=""){
                val times = DateUtil.convert(item.createTime)
                timeText.text=times
            }else{
                timeText.text=""
            }
            if (item.ipLocation!==""){
                locationText.text=item.ipLocation
            }
            // This runs after the branch above, so on every row `LinkTouchMovementMethod` replaces
            // the `LinkMovementMethod` set there.
            val method= LinkTouchMovementMethod()
            contentView.setLinkTouchMovementMethod(method)
            contentView.movementMethod = method

            // Applies pending data-binding changes immediately rather than on the next frame, so
            // the row is complete before it is measured.
            executePendingBindings()
        }
    }

    companion object{
        //进入回复者主页
        @JvmStatic
        fun launchUserDetails(adapter: ReplyAdapter, bean: ReplyBean) {
            // The rapid-tap check prevents stacking several copies of the details screen.
            if (!isFastClick()){
                UserDetailsAty.launch(
                    adapter.context,
                    bean.user.id,
                    bean.user.permitDelete)
            }
        }

        //进入被回复者主页
        @JvmStatic
        fun launchBeUserDetails(adapter: ReplyAdapter, bean: ReplyBean) {
            // This mirrors `launchUserDetails`, but targets the replied-to user in `beUser`.
            if (!isFastClick()){
                UserDetailsAty.launch(
                    adapter.context,
                    bean.beUser.id,
                    bean.beUser.permitDelete
                )
            }
        }
    }
}
