/*
 * Binds a list of LocalMediumBean items to a RecyclerView of thumbnails inflated from video_item.
 * An item whose path is "0" becomes a camera tile, and every other item shows its image through
 * Glide. Taps become calls on one OnItemClickListener registered with setOnItemClickListener;
 * until one is registered, the ?. calls make taps do nothing. checkType, fixed when the adapter is
 * built, picks the mode: 0 shows the check number badge and sends checkbox taps to setCheckItem,
 * while any other value hides the badge and sends image taps to setSingleCheck. setDatas and
 * setCheckAll change state and then redraw every row.
 */
package com.dratarex.pingwu_android.ui.album.adapter

import app.ui.click.MessageClickListener
import app.listener.ClickDispatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.util.Util

class ItemAdapter(
    private var context: Context,
    private var list: List<LocalMediumBean>,
    private var checkNub: Int,
    private var checkAll: Boolean,
    private var checkType: Int = 0
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
    /**
     * Read only for unchecked items when checkType is 0. False clears the check overlay and true
     * shows icon_uncheck on it. It changes only through setCheckAll.
     */
    private var checkOver = false
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The literal path "0" marks the camera entry rather than a file. That entry hides the
        // badge, overlay and duration strip and shows llCamera instead.
        if (list[position].path == "0") {
            // override(300, 300) decodes the image at 300×300 px, and DiskCacheStrategy.ALL keeps
            // both the source and the resized result in Glide's disk cache.
            Glide.with(context).load(R.drawable.ic_camera).diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300)
                .also { holder.img.let { it1 -> it.into(it1) } }
            holder.tvCheckNumber.visibility = View.GONE
            holder.viewCheck.visibility = View.GONE
            holder.rlVideoTime.visibility = View.GONE
            holder.llCamera.visibility = View.VISIBLE
            holder.llCamera.setOnClickListener(ClickDispatcher(this, 4))
        } else {
            // Each view that the camera branch hides is made visible again here, because a
            // recycled holder may last have shown the camera tile.
            holder.llCamera.visibility = View.GONE
            holder.tvCheckNumber.visibility = View.VISIBLE
            holder.viewCheck.visibility = View.VISIBLE
            Glide.with(context).load(list[position].path).diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300)
                .also { holder.img.let { it1 -> it.into(it1) } }
            holder.img.tag = list[position].name
            // Only items whose type is exactly "mp4" get the duration strip, which Util.transform
            // fills from the item's time field.
            if (list[position].type == "mp4") {
                holder.rlVideoTime.visibility = View.VISIBLE
                holder.tvVideoTime.text = Util.transform(list[position].time)
            } else {
                holder.rlVideoTime.visibility = View.GONE
            }
            if (checkType == 0) {
                holder.tvCheckNumber.visibility = View.VISIBLE
                holder.tvCheckNumber.text = list[position].checkNumb
                // Checked items get the orange badge and the check overlay. In both cases
                // checkNumb is the badge text.
                if (list[position].isCheck) {
                    holder.tvCheckNumber.setBackgroundResource(R.drawable.local_video_orange_solid_shape)
                    holder.viewCheck.setBackgroundResource(R.drawable.local_video_check_style)
                } else {
                    holder.tvCheckNumber.setBackgroundResource(R.drawable.local_video_white_solid_shape)
                    if (!checkOver) {
                        // Resource id 0 removes any background left on the overlay from an earlier
                        // bind.
                        holder.viewCheck.setBackgroundResource(0)
                    } else {
                        holder.viewCheck.setBackgroundResource(R.drawable.icon_uncheck)
                    }
                }
            } else {
                holder.tvCheckNumber.visibility = View.GONE
            }
            if (checkType == 0) {
                holder.rlCheck.setOnClickListener {
                    mOnItemClickListener?.setCheckItem(list[position], position)
                }
                holder.img.setOnClickListener(MessageClickListener(this, position, 1, holder))
            } else {
                holder.img.setOnClickListener {
                    mOnItemClickListener?.setSingleCheck(list[position], position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img : ImageView
        var llCamera: LinearLayout
        var rlVideoTime: RelativeLayout
        var tvVideoTime: TextView
        var tvCheckNumber: TextView
        var rlCheck: RelativeLayout
        var viewCheck: View

        init {
            img = itemView.findViewById(R.id.img)
            llCamera = itemView.findViewById(R.id.ll_camera)
            rlVideoTime = itemView.findViewById(R.id.rl_video_time)
            tvVideoTime = itemView.findViewById(R.id.tv_video_time)
            tvCheckNumber = itemView.findViewById(R.id.tv_check_number)
            rlCheck = itemView.findViewById(R.id.rl_check)
            viewCheck = itemView.findViewById(R.id.view_check)
        }
    }

    /**
     * Stores the flag used for unchecked overlays, then rebinds every row so the change is drawn.
     */
    fun setCheckAll(checkOver: Boolean) {
        this.checkOver = checkOver
        notifyDataSetChanged()
    }

    /**
     * Swaps the list reference without copying it. getItemCount and onBindViewHolder read the new
     * list from the next layout pass on.
     */
    fun setDatas(dataList: List<LocalMediumBean>) {
        list = dataList
        notifyDataSetChanged()
    }

    // 定义一个item点击回调接口
    interface OnItemClickListener {
        /**
         * Called from the companion's onViewClick.
         */
        fun takePhoto()
        fun setCheckItem(bean: LocalMediumBean, position: Int)
        fun setSingleCheck(bean: LocalMediumBean, position: Int)
        /**
         * Besides the item and its position, setPreview receives the thumbnail ImageView, which
         * forwardPreview takes from holder.img.
         */
        fun setPreview(bean: LocalMediumBean, position: Int, img: ImageView)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    companion object {
        /**
         * Looks up the item at position in the adapter's current list and passes it, with the
         * holder's image view, to setPreview on the registered listener, if there is one.
         */
        @JvmStatic
        fun forwardPreview(adapter: ItemAdapter, position: Int, holder: ViewHolder, view: View) {
            adapter.mOnItemClickListener?.setPreview(adapter.list[position], position, holder.img)
        }

        /**
         * Calls takePhoto on the registered listener, if there is one.
         */
        @JvmStatic
        fun onViewClick(adapter: ItemAdapter, view: View) {
            adapter.mOnItemClickListener?.takePhoto()
        }
    }
}
