/*
 * Works like CheckPreShowAdapter and inflates the same item_check_shwo layout, but it reads
 * LocalMediumBean items whose single path serves both photos and videos. One row shows the
 * selection view. The constructor index chooses it first, and setPosts changes it later. Delete
 * and thumbnail taps go to a DeleteListener as delete and check with the row position. They are
 * ignored until setDeleteListener is called. Both setDatas and setPosts rebind every row.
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
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.util.Util

class CheckShowAdapter(
    context: Context,
    data: MutableList<LocalMediumBean>,
    mpost:Int
) : RecyclerView.Adapter<CheckShowAdapter.ViewHolder>() {

    private val mContext: Context
    private var mData: MutableList<LocalMediumBean>
    private var mDeleteListener: DeleteListener? = null
    /**
     * Index of the row that shows viewCheck. Any value outside the list range leaves every row
     * unmarked.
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
        // Photos and videos load from the same path. Each is decoded at 300 x 300 px,
        // center-cropped, then rounded to 4 dp.
        Glide.with(mContext)
            .load(mData[position].path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(300, 300)
            .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(mContext, 4f)))
            .into(holder.imgPhon)

        holder.imgDelete.setOnClickListener(View.OnClickListener {
            mDeleteListener?.delete(position)
        })

        holder.viewCheck.visibility=if (mposts==position)View.VISIBLE else View.GONE
        // Matches "mp4" exactly. Both branches set visibility because a recycled holder keeps its
        // previous badge state.
        if (mData[position].type != "mp4") {
            holder.rlVideoTime.setVisibility(View.GONE)
        } else {
            holder.rlVideoTime.setVisibility(View.VISIBLE)
            // The time field goes to Util.transform as it is, with no conversion.
            holder.tvVideoTime.setText(Util.transform(mData[position].time))
        }

        // Only reports check(position). The highlight moves when the listener calls setPosts.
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

    fun setDatas(data: MutableList<LocalMediumBean>) {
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
        mposts=viewPost
        notifyDataSetChanged()
    }
}
