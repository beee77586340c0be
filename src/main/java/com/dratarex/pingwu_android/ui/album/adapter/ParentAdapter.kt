/*
 * Shows a list of ParentBean folders, each row inflated from video_parent_item. A row has a
 * rounded cover image loaded by Glide, the folder name, its count in parentheses, and a check mark
 * when ischeck is set. A row tap reports only its position to the single registered
 * setOnItemClickListener, either from the lambda set in onBindViewHolder or through
 * forwardItemClick. setDatas swaps in a new list and redraws every row.
 */
package com.dratarex.pingwu_android.ui.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.album.bean.ParentBean

class ParentAdapter(private var mContext: Context, private var mlist: ArrayList<ParentBean>) : RecyclerView.Adapter<ParentAdapter.ParentViewHolder>() {
    private var mOnItemClickListener: setOnItemClickListener? = null

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        // Glide applies the transformations in order, so CenterCrop fills the view before
        // RoundedCorners cuts the corners. The corner radius is 4 dp passed through
        // ScreenUtil.dp2px.
        Glide.with(mContext).load(mlist[position].path).transform(
            CenterCrop(),
            RoundedCorners(ScreenUtil.dp2px(mContext, 4f))
        ).also { holder.imge.let { it1 -> it.into(it1) } }
        holder.parentName.text = mlist[position].name
        // For example, a number of 12 is shown as "(12)".
        holder.tvNumber.text = "(" + mlist[position].number + ")"
        // Visibility is set in both branches so that a recycled row does not keep the check mark
        // of its previous folder.
        if (mlist[position].ischeck) {
            holder.ivCheck.visibility = View.VISIBLE
        } else {
            holder.ivCheck.visibility = View.GONE
        }
        // Only the bound position is reported; the bean itself is not passed to the listener.
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.video_parent_item, parent, false)
        return ParentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imge : ImageView
        var parentName : TextView
        var tvNumber : TextView
        var ivCheck : ImageView

        init {
            imge = itemView.findViewById(R.id.img)
            parentName = itemView.findViewById(R.id.parent_name)
            tvNumber = itemView.findViewById(R.id.tv_number)
            ivCheck = itemView.findViewById(R.id.iv_check)
        }
    }

    /**
     * Keeps the caller's ArrayList by reference and refreshes every row.
     */
    fun setDatas(mParentList: ArrayList<ParentBean>) {
        mlist = mParentList
        notifyDataSetChanged()
    }

    // 定义一个item点击回调接口
    interface setOnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Replaces any earlier listener, since the adapter holds one receiver at a time.
     */
    fun setOnItemClickListener(mOnItemClickListener: setOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    companion object {
        /** A tap on the folder row at position, as AdapterClickListener kind 2 sends it. */
        @JvmStatic
        fun forwardItemClick(adapter: ParentAdapter, position: Int, view: View) {
            adapter.mOnItemClickListener?.onItemClick(position)
        }
    }
}
