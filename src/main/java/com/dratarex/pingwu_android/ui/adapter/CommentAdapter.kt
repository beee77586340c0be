/*
 * Binds comment rows, and each row gets its own nested list of replies through a new ReplyAdapter
 * built on every bind. Taps, long presses and like taps on a reply go to the single OnChildItmeAll
 * listener, together with the reply's index and the comment row's layout position. The "expand
 * more" label is worked out from the replyNum string compared with the replies already loaded.
 * Both public refresh methods rebind the whole list, which rebuilds every nested reply adapter.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemCommentBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.NoScrollingLayoutManager

class CommentAdapter : BaseQuickAdapter<CommentBean, BaseDataBindingHolder<ListItemCommentBinding>>(R.layout.list_item_comment), LoadMoreModule {
    /**
     * This is reassigned on every bind, so it always holds the holder from the latest convert
     * call.
     */
    private var holderCopy: BaseDataBindingHolder<ListItemCommentBinding>? = null
    /**
     * This stays null until setOnChildItmeAll is called. While it is null, all three reply
     * callbacks do nothing.
     */
    private var mOnChildItmeAll: OnChildItmeAll? = null
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ListItemCommentBinding>, item: CommentBean) {
        holderCopy = holder
        holder.dataBinding?.let { binding ->
            binding.setComment(item)

            // A null headUrl is passed on as an empty string.
            if (item.user.headUrl != null)
                binding.civIcon.loadUserImg(item.user.headUrl)
            else
                binding.civIcon.loadUserImg("")
            // The like icon goes on top of the count, chosen by userLike.
            val drawable = if (item.userLike) TextDrawableUtil().getTextDrawables(context, R.mipmap.asking_favour_y) else TextDrawableUtil().getTextDrawables(
                context,R.mipmap.asking_favour_n)
            binding.tvLike.setCompoundDrawables(null, drawable, null, null)
            binding.userInfo.setOnClickListener {
                if (!isFastClick()) {
                    UserDetailsAty.launch(context, item.user.id, item.user.permitDelete)
                }
            }
            // A count of "0" shows blank text.
            if (item.likeNum != "0") binding.tvLike.text = item.likeNum else binding.tvLike.text = ""
            binding.tvContent.text = item.content
            val time = DateUtil.convert(item.createTime)
            binding.tvTime.text = time
            //如果没有回复不显示"展开更多"，给个空的recyclerView布局
            if (item.replyNum.toInt() == 0 && item.reply!!.size == 0) {
                // This branch is reached only when replyNum parses to 0 and reply is an empty,
                // non-null list. A non-numeric replyNum makes toInt throw, and a null reply makes
                // reply!! throw. An empty adapter is still attached, so every row has a nested
                // list.
                binding.tvMore.visibility = View.GONE
                val adapter = ReplyAdapter()
                binding.rvReply.visibility = View.VISIBLE
                val manager = NoScrollingLayoutManager(binding.rvReply.context)
                manager.vScroll = false
                binding.rvReply.setLayoutManager(manager)
                binding.rvReply.adapter = adapter
                binding.rvReply.isNestedScrollingEnabled = false
            } else {
                // The listeners set on this per-bind adapter capture this item and this holder.
                // Their row position is read at click time through holder.layoutPosition.
                val adapter = ReplyAdapter()
                binding.rvReply.visibility = View.VISIBLE
                //回复事件点击
                //回复事件点击
                adapter.setOnItemClickListener { _, _, p ->
                    if (mOnChildItmeAll !== null && mOnChildItmeAll != null) {
                        // p indexes item.reply, the list given to the adapter below, and the
                        // comment row's current layout position goes with it.
                        val mReplyBean: ReplyBean = item.reply!![p]
                        mOnChildItmeAll?.ItmeOnChild(mReplyBean, p, holder.layoutPosition)
                    }
                }
                // re_text has to be registered here for the long-click listener below to fire for
                // that view.
                adapter.addChildLongClickViewIds(R.id.re_text)
                adapter.setOnItemChildLongClickListener { _, view, position ->
                    if (view.id == R.id.re_text) {
                        if (mOnChildItmeAll !== null && mOnChildItmeAll != null) {
                            val mReplyBean: ReplyBean = item.reply!![position]
                            mOnChildItmeAll?.ItemChildLongClick(mReplyBean, position, item.reply!!, holder.layoutPosition)
                        }
                    }
                    // Returning true consumes the long press.
                    true
                }
                // A like tap on a reply sends the reply, its index, the whole reply list and the
                // row position.
                adapter.addChildClickViewIds(R.id.love_text)
                adapter.setOnItemChildClickListener { _, v, pos ->
                    if (v.id == R.id.love_text) {
                        if (mOnChildItmeAll !== null && mOnChildItmeAll != null) {
                            val mReplyBean: ReplyBean = item.reply!![pos]
                            mOnChildItmeAll?.ItemChildLikeClik(mReplyBean, pos, item.reply!!, holder.layoutPosition)
                        }
                    }
                }
                // Data is assigned only when replies exist. The suppression lets the code set the
                // adapter's data directly, which its visibility would otherwise block.
                // notifyDataSetChanged then redraws the nested list.
                if (item.reply!!.isNotEmpty()) {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    adapter.data = item.reply!!
                    adapter.notifyDataSetChanged()
                }
                binding.rvReply.visibility = View.VISIBLE
                val manager = NoScrollingLayoutManager(binding.rvReply.context)
                manager.vScroll = false
                binding.rvReply.setLayoutManager(manager)
                binding.rvReply.adapter = adapter
                binding.rvReply.isNestedScrollingEnabled = false
                //展开评论的逻辑
                //展开评论的逻辑
                if (item.isOpenType == 0 && item.replyNum.compareTo("1") > 0) {
                    // replyNum is compared with "1" as a string, so "2" and "10" pass and "0" and
                    // "1" fail. For example, replyNum "5" with 2 loaded replies gives a label
                    // counting 3 more.
                    binding.tvMore.text = "展开更多" + (item.replyNum.toInt() - item.reply!!.size) + "条"
                    binding.tvMore.visibility = View.VISIBLE
                } else if (item.isOpenType == 1) {
                    // With isOpenType 1, the label shows without a count.
                    binding.tvMore.text = "展开更多"
                    binding.tvMore.visibility = View.VISIBLE
                } else {
                    // Only the label text from this chain stays in effect. The assignment after it
                    // sets the visibility: the label is hidden when replyNum is "1" or the loaded
                    // count equals replyNum, and shown otherwise. For example, "5" with 5 loaded
                    // hides it.
                    binding.tvMore.visibility = View.GONE
                }
                //展开更多的显示与隐藏
                //展开更多的显示与隐藏
                binding.tvMore.visibility = if (item.replyNum == "1" || item.reply!!.size == item.replyNum.toInt()) View.GONE else View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }
    /**
     * 设置adapter里面的二级显示的回调
     *
     * @param mOnChildItmeAll
     */
    fun setOnChildItmeAll(mOnChildItmeAll: OnChildItmeAll) {
        // A later call replaces the earlier listener. The click lambdas read this field when
        // tapped, so rows already bound use the newest listener.
        this.mOnChildItmeAll = mOnChildItmeAll
    }
    /**
     * In each callback, p is the index in the comment's reply list, and the last Int receives the
     * comment row's holder.layoutPosition.
     */
    interface OnChildItmeAll {
        fun ItmeOnChild(mReplyBean: ReplyBean, p: Int, fP: Int)
        fun ItemChildLongClick(mReplyBean: ReplyBean, p: Int, itemList: List<ReplyBean>, fp: Int)
        fun ItemChildLikeClik(mReplyBean: ReplyBean, p: Int, itemList: List<ReplyBean>, fP: Int)
    }
    /**
     * This rebinds every comment row, so each row's reply list shows its current data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setReplyChanged() {
        // Each rebind builds a fresh ReplyAdapter per row from that comment's current reply list.
        notifyDataSetChanged()
    }
    /**
     * pos is an index into a row's reply list; every comment row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setReplyItemChanged(pos: Int) {
        notifyDataSetChanged()
    }
}
