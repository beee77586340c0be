/*
 * Binds each AskEveryoneBean into a list_item_ask row. The row shows the asker's avatar, the
 * question and an optional product card, plus either a no-answer label or a preview of one answer
 * with the answer count. The binding is reached through a BaseDataBindingHolder and is flushed at
 * the end of each bind, and LoadMoreModule adds the library's load-more paging.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemAskBinding
import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg

class AskListAdapter :
    BaseQuickAdapter<AskEveryoneBean, BaseDataBindingHolder<ListItemAskBinding>>(R.layout.list_item_ask),LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ListItemAskBinding>, item: AskEveryoneBean) {
        // A non-recyclable holder is not reused for other items, so visibility set here does not
        // carry over into other rows.
        holder.setIsRecyclable(false)

        val binding = holder.dataBinding

        binding?.let { binding ->
            binding.civTwz.loadUserImg(item.user.headUrl)
            binding.tvQuestion.text = item.content
            // An empty or "0" count counts as unanswered.
            if (item.askCommentNum == "" || item.askCommentNum == "0") {
                binding.tvNoAnswer.visibility = View.VISIBLE
                binding.flowPersonReplayTop.visibility = View.GONE
                binding.tvPersonReplyCount.visibility = View.GONE
                binding.tvPersonReplayContent.visibility = View.GONE
            } else {
                val listData = item.askComment
                // With empty preview content this block is skipped, so the preview views keep
                // their layout visibility.
                if (listData.content != "") {
                    binding.flowPersonReplayTop.visibility = View.VISIBLE
                    binding.tvPersonReplayContent.visibility = View.VISIBLE
                    Glide.with(context).load(listData.user.headUrl).placeholder(R.mipmap.def_head)
                        .error(R.mipmap.def_head).into(binding.ivPersonAvatar)
                    binding.tvPersonReplayContent.text = listData.content
                    // This compares strings, not numbers: "2" and "10" are greater than "1", while
                    // "1" is not, which hides the count when there is a single answer.
                    if (item.askCommentNum > "1") {
                        binding.tvPersonReplyCount.visibility = View.VISIBLE
                    } else {
                        binding.tvPersonReplyCount.visibility = View.GONE
                    }
                }
                // The text is set even while the view is hidden, e.g. "3" becomes "3条回答".
                binding.tvPersonReplyCount.text = item.askCommentNum + "条回答"
            }
            // The card is shown for any non-null name, including an empty one.
            if (item.product.name != null){
                binding.rlProduct.visibility = View.VISIBLE
                binding.tvProductName.text = item.product.name
                binding.tvProductContent.text = item.product.description
                binding.imageView20.loadHsImg1(item.product.imageUrl)
            }else{
                binding.rlProduct.visibility = View.GONE
            }
            // Applies the pending binding changes now instead of waiting for the next frame.
            binding.executePendingBindings()
        }



    }
}
