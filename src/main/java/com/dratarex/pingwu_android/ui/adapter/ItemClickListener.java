/*
 * Callback through which BaseRecyclerAdapter hands over the bound data item of a clicked row.
 */
package com.dratarex.pingwu_android.ui.adapter;

public interface ItemClickListener {

    /**
     * 项目点击事件
     */
    void onItemClick(Object item);
}
