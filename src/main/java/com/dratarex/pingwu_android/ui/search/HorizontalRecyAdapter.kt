/*
 * Shows hot-search groups as a row of cards, each card holding a title and its own vertical list
 * of words. For each position, onBindViewHolder sizes the card, sets the group name and wires a
 * nested RecyclerView with a SearchHotAdapter over that group's words. Tapping a word opens
 * ProductDetailsActivity with the word's id.
 */
package com.dratarex.pingwu_android.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.ScreenUtil
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.search.SearchHotBean
import com.dratarex.pingwu_android.entity.search.Word
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity

class HorizontalRecyAdapter(private val dataList: List<SearchHotBean>) :
    RecyclerView.Adapter<HorizontalRecyAdapter.VHold>() {
    class VHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llHostLis: LinearLayout = itemView.findViewById(R.id.ll_host_lis)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val recyle: RecyclerView = itemView.findViewById(R.id.recyle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHold {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hot_itemt, parent, false)
        return VHold(view)
    }

    override fun onBindViewHolder(holder: VHold, position: Int) {
        //设置每个卡片的宽度
        val llHostLis = holder.llHostLis
        // Integer division happens before the multiply, so a 1080 px screen gives 1080 / 5 = 216,
        // then 216 * 3 = 648 px, which is three fifths of the width.
        val mWidth = ScreenUtil.getScreenWidth(llHostLis.context) / 5 * 3
        var mParams = LinearLayout.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 8dp right margin keeps a gap between neighbouring cards.
        mParams.rightMargin = ScreenUtil.dp2px(llHostLis.context, 8f)
        llHostLis.layoutParams = mParams

        holder.tvName.text = dataList[position].name

        // A new layout manager and adapter are built on every bind, so a recycled holder drops the
        // previous group's words.
        val mLayoutManager = LinearLayoutManager(holder.recyle.context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        holder.recyle.layoutManager = mLayoutManager
        holder.recyle.adapter = SearchHotAdapter(dataList[position].word,
            holder.recyle.context, object : SearchHotAdapter.HotSearchItemClick {
                override fun setItemClickHotSearch(item: Word) {
                    // The nested list's context and the clicked word's id are passed through.
                    ProductDetailsActivity.launch(
                        holder.recyle.context,
                        item.id
                    )
                }

            })

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
