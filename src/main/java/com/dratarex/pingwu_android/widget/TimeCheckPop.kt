/*
 * Shows time options as a five-column grid in a partial-shadow popup and reports the one picked.
 * onCreate gives the list to the adapter and sends each tap to handleItemClick. That handler
 * notifies the listener, marks the picked bean as checked and closes the popup.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.brand.TrendsTimeBean
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.GridMagrgs
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.TrendsTimeAdapter

class TimeCheckPop(
    private var context: Context ,
    private var dataList : List<TrendsTimeBean>
) : PartShadowPopupView(context) {
    private lateinit var recyclerViw: RecyclerView
    private val mTrendsTimeAdapter: TrendsTimeAdapter by lazy { TrendsTimeAdapter() }
    override fun getImplLayoutId(): Int = R.layout.pop_select_time

    override fun onCreate() {
        recyclerViw = findViewById(R.id.recycler)
        mTrendsTimeAdapter.setList(dataList)
        recyclerViw.layoutManager = GridLayoutManager(recyclerViw.context, 5)
        // Passes the popup itself so the static handler can reach its list, listener and dismiss.
        mTrendsTimeAdapter.setOnItemClickListener { adapter, view, position -> handleItemClick(this, adapter, view, position) }
        recyclerViw.adapter = mTrendsTimeAdapter
        recyclerViw.addItemDecoration(GridMagrgs())
    }

    interface OnCheckClickListener{
        fun onCheckData(postion : Int)
    }

    /**
     * Stays null until setOnCheckClickListener is called; taps then still update flags and
     * dismiss, but notify nobody.
     */
    private var mOnCheckClickListener: OnCheckClickListener? = null

    fun setOnCheckClickListener(mOnCheckClickListener: OnCheckClickListener) {
        this.mOnCheckClickListener = mOnCheckClickListener
    }


    companion object {
        /** PushTrendsMultiListener's default kind: a tap on a time option. */
        @JvmStatic
        fun handleItemClick(pop: TimeCheckPop, adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
            // A tap on the already-checked option is ignored: no callback, no flag change, and the
            // popup stays open.
            if (!pop.dataList[position].isCheck){
                pop.mOnCheckClickListener?.onCheckData(position)
                // index is raised before use, so index - 1 is the current bean's position; with
                // position 2 in a list of four, the flags become false, false, true, false.
                var index = 0
                for (trendsTimeBean in pop.dataList){
                    index++
                    pop.dataList[index - 1].isCheck = index - 1 == position
                }
                pop.dismiss()
            }
        }
    }
}
