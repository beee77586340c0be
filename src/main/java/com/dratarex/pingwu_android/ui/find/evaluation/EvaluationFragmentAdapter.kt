/*
 * Binds each row of a paged evaluation feed: the author's avatar, name and date, a follow badge
 * picked by the fans code, the share, like and comment counts, a video player with a poster image,
 * and a tag list. convert runs each time a row is bound or rebound. The follow badge and the
 * player are therefore shown or hidden on every bind, because a recycled row may still carry
 * another item's state. Clicks on the card or on the video, and the player's own click callbacks,
 * all open EvaluationDetailsActivity with the item id, a video URL and the player's current
 * playback position. LoadMoreModule lets the list page in more items through this adapter.
 */
package com.dratarex.pingwu_android.ui.find.evaluation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListEvaluationFragmentItemBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ext.loadVideoImg
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.util.AutoPlayUtils
import com.dratarex.pingwu_android.util.Util
import com.dratarex.pingwu_android.widget.ClickUiListener
import java.io.IOException

class EvaluationFragmentAdapter :
    BaseQuickAdapter<FindListBean, BaseDataBindingHolder<ListEvaluationFragmentItemBinding>>(R.layout.list_evaluation_fragment_item),
    LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<ListEvaluationFragmentItemBinding>,
        item: FindListBean
    ) {
        // A holder with no data binding leaves the row unbound. setItem runs before the manual
        // view setup below.
        val dataBinding = holder.dataBinding ?: return

        dataBinding.setItem(item)

        item.user?.headUrl?.let {
            dataBinding.civUserIcon.loadUserImg(it)
        }
        dataBinding.tvName.setText(item.user?.name)
        // When publishTime is null, the date text keeps whatever an earlier bind of this recycled
        // row set.
        item.user?.publishTime?.let {
            dataBinding.tvDate.text = DateUtil.convert(it)
        }
        // Fans values 1 to 4 show layout_fl in their own style. 0, a null user or any other value
        // hides it.
        when (item.user?.fans) {
            0 -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.GONE
            }
            // Only code 1 shows iv_add. Codes 1 and 3 use white text on bg_attention, codes 2 and
            // 4 use the clean colour on cancel_attention, and each code sets its own label text.
            1 -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.VISIBLE
                val ivAdd = holder.getView<ImageView>(R.id.iv_add)
                ivAdd.visibility = View.VISIBLE
                val tv1 = holder.getView<TextView>(R.id.tv1)
                tv1.setTextColor(ContextCompat.getColor(context, R.color.white))
                val layoutFl1 = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl1.setBackgroundResource(R.drawable.bg_attention)
                val tv11 = holder.getView<TextView>(R.id.tv1)
                tv11.text = "关注"
            }
            2 -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.VISIBLE
                val ivAdd = holder.getView<ImageView>(R.id.iv_add)
                ivAdd.visibility = View.GONE
                val tv1 = holder.getView<TextView>(R.id.tv1)
                tv1.setTextColor(ContextCompat.getColor(context, R.color.clean))
                val layoutFl1 = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl1.setBackgroundResource(R.drawable.cancel_attention)
                val tv11 = holder.getView<TextView>(R.id.tv1)
                tv11.text = "已关注"
            }
            3 -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.VISIBLE
                val ivAdd = holder.getView<ImageView>(R.id.iv_add)
                ivAdd.visibility = View.GONE
                val tv1 = holder.getView<TextView>(R.id.tv1)
                tv1.setTextColor(ContextCompat.getColor(context, R.color.white))
                val layoutFl1 = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl1.setBackgroundResource(R.drawable.bg_attention)
                val tv11 = holder.getView<TextView>(R.id.tv1)
                tv11.text = "回关"
            }
            4 -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.VISIBLE
                val ivAdd = holder.getView<ImageView>(R.id.iv_add)
                ivAdd.visibility = View.GONE
                val tv1 = holder.getView<TextView>(R.id.tv1)
                tv1.setTextColor(ContextCompat.getColor(context, R.color.clean))
                val layoutFl1 = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl1.setBackgroundResource(R.drawable.cancel_attention)
                val tv11 = holder.getView<TextView>(R.id.tv1)
                tv11.text = "互相关注"
            }
            else -> {
                val layoutFl = holder.getView<LinearLayout>(R.id.layout_fl)
                layoutFl.visibility = View.GONE
            }
        }
        // Share count: "0" or an empty string shows the textShare label instead, and any other
        // value shows as given, e.g. "12" stays "12".
        val commentNum = holder.getView<TextView>(R.id.comment_num)
        var textShare = "分享"
        commentNum.text = if (item.forwardNum != "0") item.forwardNum.let {
            item.forwardNum.ifEmpty {
                textShare
            }
        } else {
            textShare
        }
        val tfLike = holder.getView<TextView>(R.id.tf_like)
        var textLike = "赞"
        // Same rule as the share count: "0" or empty shows the textLike label, otherwise likeNum
        // is shown as is.
        tfLike.text = if (item.likeNum != "0") item.likeNum.let { item.likeNum.ifEmpty { textLike } } else {
            textLike
        }
        //设置左边图片
        var drawable = tfLike.context.resources.getDrawable(R.mipmap.vote_zan, null)
        // setCompoundDrawables draws each drawable at its own bounds, so both icons get their
        // minimum size first; without setBounds they would draw with empty bounds. userLike must
        // be exactly true to pick the filled icon and the main colour, so null counts as not
        // liked.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        var drawable1 = tfLike.context.resources.getDrawable(R.mipmap.vote_zan_ok, null)
        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
        tfLike.setCompoundDrawables(if (item.userLike == true) drawable1 else drawable, null, null, null)
        tfLike.setTextColor(
            item.let {
                if (item.userLike == true) {
                    ContextCompat.getColor(tfLike.context, R.color.main)
                } else {
                    tfLike.context.getColor(R.color.clean)
                }
            }
        )
        // textLike is reused here for the comment label: "0", null or empty shows the fixed
        // comment label, and any other value is shown as text.
        val view = holder.getView<TextView>(R.id.view)
        item.let {
            if (item.commentNum != "0") {
                item.commentNum.let {
                    textLike = if (item.commentNum.isNullOrEmpty()) "评论" else item.commentNum.toString()
                }
            } else {
                textLike = "评论"
            }
        }
        view.text = textLike

        // An empty coverImage list hides the player. Every coverImage[0] read inside this block
        // relies on this check.
        if (item.coverImage.isNotEmpty()) {
            dataBinding.jzVideo.visibility = View.VISIBLE
            dataBinding.jzVideo.setAtList(true)
            dataBinding.jzVideo.setUp(item.coverImage[0].videoUrl, "")
            val jzVideoView = dataBinding.jzVideo
            jzVideoView.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Poster order: jpgUrl if it is set, else pngUrl. Only when both are null or empty is
            // a poster URL built by appending a fixed processing query to the video URL.
            if (item.coverImage[0].jpgUrl.isNullOrEmpty() && item.coverImage[0].pngUrl.isNullOrEmpty()) {
                val url = item.coverImage[0].videoUrl + "?x-oss-process=video/snapshot,t_1000,w_0,h_0,m_fast,f_png,ar_auto"
                jzVideoView.posterImageView.loadVideoImg(url)
            } else {
                if (item.coverImage[0].jpgUrl.isNotEmpty()) {
                    jzVideoView.posterImageView.loadHsImg1(item.coverImage[0].jpgUrl)
                } else if (!item.coverImage[0].pngUrl.isNullOrEmpty()) {
                    jzVideoView.posterImageView.loadHsImg1(item.coverImage[0].pngUrl)
                }
            }
            item.coverImage[0].let {
                // time must be a numeric string, since toLong throws on any other text. An empty
                // time clears the shown duration.
                if (item.coverImage[0].time.isNotEmpty()) {
                    dataBinding.jzVideo.setTime(Util.transform(item.coverImage[0].time.toLong()))
                } else {
                    dataBinding.jzVideo.setTime("")
                }
            }
            // The row at layout position 0 calls startVideo on every bind, including each rebind
            // of that row.
            if (holder.layoutPosition == 0) {
                dataBinding.jzVideo.startVideo()
            }
            // The listener captures holder and reads layoutPosition when it is clicked. The
            // position saved in AutoPlayUtils is therefore where the row sits at click time, not
            // where it sat when bound.
            dataBinding.jzVideo.setClickUi(object : ClickUiListener {
                override fun onClickStart() {
                    AutoPlayUtils.setPositionInList(holder.layoutPosition)
                }

                override fun onClickUiToggle() {
                    // The player is marked as no longer in the list before details open at
                    // currentPositionWhenPlaying. An item with a null id opens nothing.
                    dataBinding.jzVideo.setAtList(false)
                    AutoPlayUtils.setPositionInList(holder.layoutPosition)
                    item.let {
                        if (it.id != null) {
                            EvaluationDetailsActivity.launch(this@EvaluationFragmentAdapter.context, item.id!!, item.coverImage[0].videoUrl, dataBinding.jzVideo.currentPositionWhenPlaying)
                        }
                    }
                }
            })
        } else {
            dataBinding.jzVideo.visibility = View.GONE
        }
        // A new LabelAdapter is built for this item's tags on every bind.
        val labelAdapter = LabelAdapter(context, item.tags)
        dataBinding.tagRecycler.setAdapter(labelAdapter)

        // The video's click handler reads coverImage[0]; the video shows only for a non-empty
        // cover list.
        dataBinding.cardView.setOnClickListener {
            // onDetailsClick uses firstOrNull, so a card with no cover still opens details,
            // passing an empty video URL.
            onDetailsClick(item, this, dataBinding, it)
        }
        dataBinding.jzVideo.setOnClickListener {
            onVideoClick(item, this, dataBinding, it)
        }
        // Runs the pending data-binding updates now, so the row shows this item's values before it
        // is drawn rather than on a later frame.
        dataBinding.executePendingBindings()
    }

    @Throws(IOException::class)
    fun getVideoThumbnail(videoUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var retriever = MediaMetadataRetriever()
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl, HashMap())
            bitmap = retriever.getFrameAtTime()
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }

    /**
     * Both handlers do nothing for an item whose id is null. They use the adapter only for its
     * context.
     */
    companion object{
        @JvmStatic
        fun onDetailsClick(item: FindListBean, view: EvaluationFragmentAdapter, dataBinding: ListEvaluationFragmentItemBinding, v: View){
            item.let {
                if (it.id != null) {
                    EvaluationDetailsActivity.launch(view.context, item.id!!, item.coverImage.firstOrNull()?.videoUrl ?: "", dataBinding.jzVideo.currentPositionWhenPlaying)
                }
            }
        }

        @JvmStatic
        fun onVideoClick(item: FindListBean, view: EvaluationFragmentAdapter, dataBinding: ListEvaluationFragmentItemBinding, v: View){
            item.let {
                if (it.id != null) {
                    // Unlike onDetailsClick, this reads coverImage[0] directly and passes an extra
                    // true flag to launch.
                    EvaluationDetailsActivity.launch(view.context, item.id!!, item.coverImage[0].videoUrl, dataBinding.jzVideo.currentPositionWhenPlaying, true)
                }
            }
        }
    }
}
