/*
 * Lists LocalMediaBean items as rounded thumbnails, each with a delete icon and a duration badge
 * for mp4 items. A selection view marks one row. The constructor sets the selected index first,
 * and setPosts changes it later. Both setPosts and setDatas rebind every row. Delete and thumbnail
 * taps reach a DeleteListener as delete and check with the row position. They are dropped if no
 * listener has been set.
 */
package com.dratarex.pingwu_android.ui.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.common.LocalMediaBean
import com.dratarex.pingwu_android.util.Util

class CheckPreShowAdapter(
    context: Context,
    data: MutableList<LocalMediaBean>,
    mpost:Int
) : RecyclerView.Adapter<CheckPreShowAdapter.ViewHolder>() {

    private val mContext: Context
    private var mData: MutableList<LocalMediaBean>
    private var mDeleteListener: DeleteListener? = null
    /**
     * Index of the highlighted row. A value outside 0 until the item count, such as -1, highlights
     * nothing.
     */
    private var mposts: Int

    init {
        mContext = context
        mData = data
        mposts = mpost
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_check_shwo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The source depends on type. Videos load from videoUrls and everything else from
        // jpgUrl. Both decode at 300 x 300 px, center-cropped, with 4 dp corners.
        if (mData[position].type.equals("mp4")){
            Glide.with(mContext)
                .load(mData[position].videoUrls)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(300, 300)
                .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(mContext, 4f)))
                .into(holder.imgPhon)
        }else{
            Glide.with(mContext)
                .load(mData[position].jpgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(300, 300)
                .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(mContext, 4f)))
                .into(holder.imgPhon)
        }

        // The position is captured at bind time. It stays correct as long as list changes go
        // through setDatas, which rebinds every row.
        holder.imgDelete.setOnClickListener(View.OnClickListener {
            mDeleteListener?.delete(position)
        })

        // Assigned in both cases so that a recycled holder that was highlighted gets hidden again.
        // With mposts = 2, rows 0 and 1 get GONE and row 2 gets VISIBLE.
        holder.viewCheck.visibility=if (mposts==position)View.VISIBLE else View.GONE

        // Only the exact type "mp4" shows the duration badge, and both branches set visibility
        // for the same recycling reason.
        if (mData[position].type != "mp4") {
            holder.rlVideoTime.setVisibility(View.GONE)
        } else {
            holder.rlVideoTime.setVisibility(View.VISIBLE)
            // The time field is converted to Long before Util.transform makes the badge text from
            // it.
            holder.tvVideoTime.setText(Util.transform(mData[position].time.toLong()))
        }

        // Thumbnail taps only report check(position). The highlight moves only when the listener
        // calls setPosts.
        holder.imgPhon.setOnClickListener(View.OnClickListener {
            mDeleteListener?.check(position)
        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPhon: ImageView
        var viewCheck:View
        var imgDelete: ImageView
        var rlVideoTime: RelativeLayout
        var tvVideoTime: TextView

        init {
            imgPhon = itemView.findViewById(R.id.img_phon)
            viewCheck=itemView.findViewById(R.id.view_select)
            imgDelete = itemView.findViewById(R.id.img_delete)
            rlVideoTime = itemView.findViewById(R.id.rl_video_time)
            tvVideoTime = itemView.findViewById(R.id.tv_video_time)
        }
    }

    fun setDatas(data: MutableList<LocalMediaBean>) {
        mData = data
        notifyDataSetChanged()
    }

    fun setDeleteListener(mDeleteListener: DeleteListener) {
        this.mDeleteListener = mDeleteListener
    }

    interface DeleteListener {
        fun delete(position: Int)
        fun check(position: Int)
    }

    /**
     * 选中的item下标
     */
    fun setPosts(viewPost:Int){
        // A full refresh redraws both the old and the new highlighted row. Updating only the new
        // row would leave the old one still marked.
        mposts=viewPost
        notifyDataSetChanged()
    }
}
