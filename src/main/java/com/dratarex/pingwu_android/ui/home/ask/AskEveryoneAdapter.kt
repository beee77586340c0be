/*
 * Fills each row of a load-more list of questions from an AskEveryoneBean. The asker's avatar and
 * question text are always set. The rest of the row depends on askCommentNum: it shows either a
 * preview of one answer with a total-answers label, or the tips view. convert does all of this and
 * ends by flushing pending bindings.
 */
package com.dratarex.pingwu_android.ui.home.ask

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemAskEveryoneBinding
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.ext.loadUserImg

class AskEveryoneAdapter :
    BaseQuickAdapter<AskEveryoneBean, BaseDataBindingHolder<ListItemAskEveryoneBinding>>(R.layout.list_item_ask_everyone),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ListItemAskEveryoneBinding>,
        item: AskEveryoneBean
    ) {
        // Rows are not recycled because convert changes visibility only on some paths. tvTips
        // is never hidden again, so a reused holder would keep a previous row's state.
        holder.setIsRecyclable(false)
        holder.dataBinding?.run {
            // Same drawable resource is used as placeholder and error image
            Glide.with(context).load(item.user.headUrl).placeholder(R.mipmap.ic_toux_ks).error(R.mipmap.ic_toux_ks).into(civTwz)

            tvTwzTitle.text = item.content
            // askCommentNum is a String, and both an empty value and "0" lead to the else branch,
            // which shows tvTips and hides the answer views.
            var noComment = item.askCommentNum == ""
            if (!noComment && item.askCommentNum != "0") {
                // If the count is nonzero but the answer content is empty, this block is skipped.
                // Only the label text is then set, and visibilities stay as the layout left them.
                if (item.askComment.content != "") {
                    val askComment = item.askComment
                    tvHdzTitle.visibility = View.VISIBLE
                    civHdz.loadUserImg(askComment.user.headUrl)
                    tvHdzTitle.text = askComment.content
                    // The two Strings are compared lexicographically: "2" shows the label, while
                    // "1" hides it.
                    if (item.askCommentNum > "1") {
                        tvAskNum.visibility = View.VISIBLE
                    } else {
                        tvAskNum.visibility = View.GONE
                    }
                }
                // The raw count string is inserted as is, so "3" yields a label that reads as all
                // 3 answers.
                tvAskNum.text = "全部${item.askCommentNum}个回答"
            } else {
                tvTips.visibility = View.VISIBLE
                tvAskNum.visibility = View.GONE
                tvHdzTitle.visibility = View.GONE
            }

            executePendingBindings()
        }

    }

}
