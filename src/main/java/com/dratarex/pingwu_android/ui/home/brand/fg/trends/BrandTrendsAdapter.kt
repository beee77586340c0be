/*
 * Multi-type adapter for brand trends that also supports load-more paging. Type 0 rows show a
 * publish time and content text. Type 1 rows form a timeline: the time label and view1 are shown
 * only when the row's publishTime differs from the previous row's. Each type 1 row also fills a
 * nested vertical list with the item's dynamics.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.brand.DyZxunBean

class BrandTrendsAdapter(data: MutableList<DyZxunBean>) :
    BaseMultiItemQuickAdapter<DyZxunBean, BaseViewHolder>(data),
    LoadMoreModule {
    /**
     * BaseMultiItemQuickAdapter picks the layout from each DyZxunBean's item type, so beans with a
     * type other than 0 or 1 have no registered layout.
     */
    init {
        addItemType(0, R.layout.new_trends_item);
        addItemType(1, R.layout.brand_trends_child_item)
    }

    override fun convert(holder: BaseViewHolder, item: DyZxunBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.getView<TextView>(R.id.timeTv).text = item.publishTime;
                holder.getView<TextView>(R.id.contentTv).text = item.ms;
            }
            1 -> {
                val leftTimeTv=holder.getView<TextView>(R.id.left_timeTv)
                leftTimeTv.text = item.publishTime;
                // The previous row is looked up as data[layoutPosition - 1], so the layout
                // position is being used directly as the data index.
                if (holder.layoutPosition>0){
                    Log.e(
                        "01254",
                        "........."+holder.layoutPosition+"...."+ data.get(holder.layoutPosition-1).publishTime+"------"+item.publishTime+"....."+data.size
                    );
                    // For example, with times A, A, B, position 1 hides its label and position 2
                    // shows it; view1 becomes INVISIBLE rather than GONE, so it keeps its space in
                    // the layout.
                    if(data.get(holder.layoutPosition-1).publishTime==item.publishTime){
                        holder.getView<TextView>(R.id.left_timeTv).visibility=View.GONE;
                        holder.getView<View>(R.id.view1).visibility=View.INVISIBLE;
                    }else{
                        holder.getView<TextView>(R.id.left_timeTv).visibility=View.VISIBLE;
                        holder.getView<View>(R.id.view1).visibility=View.VISIBLE;
                    }
                }else{
                    // Position 0 has no previous row, so its label is always shown; visibility is
                    // set explicitly in every branch so that recycled holders are reset.
                    holder.getView<TextView>(R.id.left_timeTv).visibility=View.VISIBLE;
                    holder.getView<View>(R.id.view1).visibility=View.VISIBLE;
                }


                // A new TrendsChildAdapter and LinearLayoutManager are created on every bind and
                // replace whatever the nested RecyclerView held before.
                val adapter = TrendsChildAdapter()
                adapter.setList(item.dynamics)
                val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
                val layoutManager = LinearLayoutManager(recyclerview.context);
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerview.layoutManager = layoutManager
                recyclerview.adapter = adapter
            }
        }
    }
}
