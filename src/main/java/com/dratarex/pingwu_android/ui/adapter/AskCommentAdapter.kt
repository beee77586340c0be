/*
 * Shows comments in a load-more list. Each bind fills one row with the comment, avatar, like icon
 * and count, and time. It also builds a fresh nested reply list whose click, long-click and like
 * events are forwarded to the OnChildItmeAll listener. The adapter remembers a single row holder,
 * updated on every bind and every reply interaction. After handling a listener event, callers use
 * setReplyChanged or setReplyItemChanged to refresh that remembered row's replies.
 */
package com.dratarex.pingwu_android.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemAskcommentBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.entity.common.ReplyBean
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.util.TextDrawableUtil
import com.dratarex.pingwu_android.widget.NoScrollingLayoutManager

/**
 * 评论列表
 */

class AskCommentAdapter :
    BaseQuickAdapter<CommentBean, BaseDataBindingHolder<ListItemAskcommentBinding>>(R.layout.list_item_askcomment),
    LoadMoreModule {
    /**
     * Holds the holder from the latest convert call, or of the row whose replies were last acted on.
     * setReplyChanged and setReplyItemChanged therefore refresh that row's replies.
     */
    private var holderCopy: BaseDataBindingHolder<ListItemAskcommentBinding>? = null
    /**
     * Read when a click happens, not captured at bind time, so a listener set after rows bind
     * still receives events; while null, reply events are dropped.
     */
    private var mOnChildItmeAll: OnChildItmeAll? = null

    // the reply adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ListItemAskcommentBinding>,
        item: CommentBean
    ) {
        holderCopy = holder
        holder.dataBinding?.run {
            setComment(item)
            //设置头像
            civIcon.loadUserImg(item.user.headUrl)
            //设置点赞
            val drawable = if (item.userLike)
                TextDrawableUtil().getTextDrawables(context, R.mipmap.ic_gren_sj)
            else
                TextDrawableUtil().getTextDrawables(context, R.mipmap.ic_hs_sj)
            tvLike.run {
                setCompoundDrawables(null, drawable, null, null)
                // Only the exact string "0" becomes a blank label; any other count string is shown
                // unchanged.
                text = if (item.likeNum == "0") "" else item.likeNum
            }
            //设置内容
            tvContent.text = item.content
            //设置时间
            tvTime.text = DateUtil.convert(item.createTime)
            //处理回复
            rvReply.run {
                // Handles a comment with no replies: it attaches an empty reply adapter with no
                // listeners. replyNum must parse as an integer, or toInt throws. reply must be
                // non-null whenever it is evaluated, or !! throws.
                if (item.replyNum.toInt() == 0 && item.reply!!.size == 0) {
                    tvMore.visibility = View.GONE
                    val adapter = AskReplyAdapter()//设置回复的adapter
                    visibility = View.VISIBLE
                    val manager = NoScrollingLayoutManager(this.context)
                    manager.vScroll = false//设置不滚动
                    layoutManager = manager
                    this.adapter = adapter
                    isNestedScrollingEnabled = false
                } else {
                    val adapter = AskReplyAdapter()//设置回复的adapter
                    visibility = View.VISIBLE
                    adapter.run {
                        // p is the reply's index within this comment, and holder.layoutPosition is
                        // the comment's current position in the outer list. Reassigning holderCopy
                        // points later refresh calls at this row.
                        setOnItemClickListener { adp, v, p ->
                            holderCopy = holder
                            mOnChildItmeAll?.ItmeOnChild(item.reply!![p], p, holder.layoutPosition)
                        }
                        //回复区域的点击事件和点赞事件
                        addChildLongClickViewIds(R.id.replyList)
                        setOnItemChildLongClickListener { adapter, view, position ->
                            if (view.id == R.id.replyList) {
                                //获取每个评论下回复区域Item的position就是position
                                //获取每个回复区域Item在父级列表中的Item的下标就是holder.layoutPosition
                                holderCopy = holder
                                mOnChildItmeAll?.ItemChildLongClick(
                                    item.reply!![position],
                                    position,
                                    item.reply!!,
                                    holder.layoutPosition
                                )
                            }
                            // Returning true consumes the long press for any registered child id,
                            // not only replyList.
                            true
                        }
                        addChildClickViewIds(R.id.likeIv)
                        setOnItemChildClickListener { dap, v, pos ->
                            if (v.id == R.id.likeIv) {
                                //获取每个评论下回复区域Item的position就是pos
                                //获取每个回复区域Item在父级列表中的Item的下标就是holder.layoutPosition
                                holderCopy = holder
                                mOnChildItmeAll?.ItemChildLikeClik(
                                    item.reply!![pos],
                                    pos,
                                    item.reply!!,
                                    holder.layoutPosition
                                )
                            }
                        }
                        // An empty reply list is not assigned, so the new adapter keeps its
                        // default data.
                        if (item.reply!!.isNotEmpty()) {
                            data = item.reply
                            notifyDataSetChanged()
                        }
                    }
                    visibility = View.VISIBLE
                    val manager = NoScrollingLayoutManager(this.context)
                    manager.vScroll = false//设置不滚动
                    layoutManager = manager
                    this.adapter = adapter
                    // Nested scrolling is off, so this inner list does not take part in nested
                    // scrolling with the outer list.
                    isNestedScrollingEnabled = false
                    //展开该条评论下的全部回复
                    when {
                        //没展开且还有回复
                        item.isOpenType == 0 && item.replyNum > "1" -> {
                            tvMore.text = "展开更多" + (item.replyNum.toInt() - 1) + "条"
                            tvMore.visibility = View.VISIBLE
                        }
                        //展开已全部展开
                        item.isOpenType == 1 -> {
                            tvMore.text = "展开更多"
                            tvMore.visibility = View.VISIBLE
                        }
                        else -> {
                            tvMore.visibility = View.GONE
                        }
                    }
                    // This replaces the visibility chosen just above. The button hides when there
                    // is exactly one reply or when every reply is loaded, for example replyNum "3"
                    // with 3 replies in the list. Otherwise it shows, including in the else case
                    // above.
                    tvMore.visibility =
                        if (item.replyNum == "1" || item.reply!!.size == item.replyNum.toInt()) View.GONE else View.VISIBLE
                }
            }
            // Flushes the data binding now, so a recycled row does not show the previous comment's
            // bound values.
            executePendingBindings()
        }
    }

    /**
     * 记录每个评论的回复区域的点击事件
     */
    fun setOnChildItmeAll(mOnChildItmeAll: OnChildItmeAll) {
        this.mOnChildItmeAll = mOnChildItmeAll
    }


    /**
     * Receivers of reply events. p is the reply's index within its comment, and fP or fp is that
     * comment's layout position in this list. itemList is the comment's own reply list instance.
     */
    interface OnChildItmeAll {
        fun ItmeOnChild(mReplyBean: ReplyBean, p: Int, fP: Int)
        fun ItemChildLikeClik(
            mReplyBean: ReplyBean,
            p: Int,
            itemList: MutableList<ReplyBean>,
            fP: Int
        )

        fun ItemChildLongClick(
            mReplyBean: ReplyBean,
            p: Int,
            itemList: MutableList<ReplyBean>,
            fp: Int
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setReplyChanged() {
        // Refreshes every reply row of the comment row holderCopy last pointed to. It does nothing
        // if no row has been bound yet or that row has no reply adapter.
        holderCopy?.dataBinding?.rvReply?.adapter?.run {
            //更新回复列表
            holderCopy?.dataBinding?.rvReply?.adapter!!.notifyDataSetChanged()
        }
    }

    fun setReplyItemChanged(pos: Int) {
        // pos is a reply index within the remembered row's reply list, the same p that the
        // listener received.
        holderCopy?.dataBinding?.rvReply?.adapter?.run {
            //更新回复列表的itmePotion
            holderCopy?.dataBinding?.rvReply?.adapter!!.notifyItemChanged(pos)
        }
    }

}
