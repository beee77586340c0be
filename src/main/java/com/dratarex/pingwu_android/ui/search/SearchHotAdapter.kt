/*
 * Binds a list of ranked hot-search words into item_hot_search rows, colouring each rank number by
 * its place in the ranking and passing a tapped row's word to a HotSearchItemClick callback.
 * onCreateViewHolder inflates a row, and ViHld looks up its three views once. onBindViewHolder
 * then fills those views from listHotData at the bound position. The list is fixed at
 * construction, so getItemCount and the static handleItemClick both read the same list.
 */
package com.dratarex.pingwu_android.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.search.Word

/**
 * 搜索 热搜搜索
 */
class SearchHotAdapter(
    private val listHotData: List<Word>, private val cont: Context, val click: HotSearchItemClick
) : RecyclerView.Adapter<SearchHotAdapter.ViHld>() {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViHld, position: Int) {
        holder.tvNum.text = listHotData[position].rank.toString()
        // Ranks 1, 2 and 3 each get their own colour. Any other rank, including 0 or a negative
        // one, falls to color_222222. For example, rank 2 is shown in color_FE5344.
        when (listHotData[position].rank) {
            1 -> holder.tvNum.setTextColor(getTvColoer(R.color.color_red))
            2 -> holder.tvNum.setTextColor(getTvColoer(R.color.color_FE5344))
            3 -> holder.tvNum.setTextColor(getTvColoer(R.color.color_FE9623))
            else -> holder.tvNum.setTextColor(getTvColoer(R.color.color_222222))
        }
        holder.llAll.setOnClickListener {
            // The listener reads the word at the position captured when this row was bound.
            click.setItemClickHotSearch(listHotData[position])
        }
        holder.tvTitleHot.text = listHotData[position].name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViHld {
        val view = LayoutInflater.from(cont).inflate(R.layout.item_hot_search, parent, false)
        return ViHld(view)
    }

    private fun getTvColoer(colors: Int): ColorStateList {
        // Resolves the colour resource id through the adapter's Context resources into a
        // ColorStateList for setTextColor.
        return cont.resources.getColorStateList(colors)
    }

    override fun getItemCount(): Int {
        return listHotData.size
    }

    companion object {
        /** AdapterClickListener kind 5: a tap on row position hands its word to the click callback. */
        @JvmStatic
        fun handleItemClick(adapter: SearchHotAdapter, position: Int, view: View) {
            // Does the same lookup as the row listener: the word at position in listHotData goes
            // to the adapter's click callback, so position must lie within the list.
            adapter.click.setItemClickHotSearch(adapter.listHotData[position])
        }
    }

    interface HotSearchItemClick {
        fun setItemClickHotSearch(item: Word)
    }


    class ViHld(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNum: TextView = itemView.findViewById(R.id.tvNum)
        val tvTitleHot: TextView = itemView.findViewById(R.id.tvTitleHot)
        val llAll: LinearLayout = itemView.findViewById(R.id.llAll)

    }

}
