/*
 * Shows picked local media as rounded thumbnails, each with a delete icon and, for mp4 items, a
 * duration badge. The caller passes the list in, can swap it later with setDatas, and registers a
 * DeleteListener. Until a listener is set, taps do nothing. Delete taps reach delete(position).
 * Thumbnail taps go through MessageClickListener. The static helpers let outside click code reach
 * the same listener through an adapter instance.
 */
package com.dratarex.pingwu_android.ui.album.adapter

import app.ui.click.MessageClickListener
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
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.util.Util

class CheckAdapter(
    context: Context,
    data: MutableList<LocalMediumBean>
) : RecyclerView.Adapter<CheckAdapter.ViewHolder>() {

    private val mContext: Context
    /**
     * Holds the caller's list by reference, not a copy, so edits the caller makes reach the screen
     * only after a notify call such as setDatas.
     */
    private var mData: MutableList<LocalMediumBean>
    private var mDeleteListener: DeleteListener? = null

    init {
        mContext = context
        mData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_check_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each click lambda captures the position of this bind, so it matches its row only while every
     * list change is followed by a rebind, which setDatas does for all rows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Decodes at 300 x 300 px and center-crops before rounding, so the 4 dp corners, converted
        // to pixels by dp2px, fall on the final square.
        Glide.with(mContext)
            .load(mData[position].path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(300, 300)
            .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(mContext, 4f)))
            .into(holder.imgPhon)

        holder.imgDelete.setOnClickListener(View.OnClickListener {
            mDeleteListener?.delete(position)
        })
        // The comparison is exact and case-sensitive, so a type of "MP4" counts as a photo. Both
        // branches set visibility because a recycled holder keeps the badge state of its previous
        // row.
        if (mData[position].type != "mp4") {
            holder.rlVideoTime.setVisibility(View.GONE)
        } else {
            holder.rlVideoTime.setVisibility(View.VISIBLE)
            holder.tvVideoTime.setText(Util.transform(mData[position].time))
        }
        holder.imgPhon.setOnClickListener(MessageClickListener(this, position, 0, holder))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgPhon: ImageView
        var imgDelete: ImageView
        var rlVideoTime: RelativeLayout
        var tvVideoTime: TextView

        init {
            imgPhon = itemView.findViewById(R.id.img_phon)
            imgDelete = itemView.findViewById(R.id.img_delete)
            rlVideoTime = itemView.findViewById(R.id.rl_video_time)
            tvVideoTime = itemView.findViewById(R.id.tv_video_time)
        }
    }

    fun setDatas(data:MutableList<LocalMediumBean>){
        mData=data
        notifyDataSetChanged()
    }

    fun setDeleteListener(mDeleteListener: DeleteListener) {
        this.mDeleteListener = mDeleteListener
    }

    interface DeleteListener {
        fun delete(position: Int)
        fun showPer(position: Int,view: ImageView)
    }

    companion object {
        @JvmStatic
        fun onPreviewClick(adapter: CheckAdapter, position: Int, holder: ViewHolder, view: View) {
            // Passes the holder's thumbnail ImageView to showPer, not the clicked view argument.
            adapter.mDeleteListener?.showPer(position,holder.imgPhon)
        }

        /** The delete icon of the row at position, as AdapterClickListener kind 1 sends it. */
        @JvmStatic
        fun onDeleteClick(adapter: CheckAdapter, position: Int, view: View) {
            adapter.mDeleteListener?.delete(position)
        }
    }
}
