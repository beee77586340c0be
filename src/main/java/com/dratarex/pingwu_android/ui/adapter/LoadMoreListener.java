/*
 * Method-free type taken by BaseRecyclerAdapter.setOnLoadMoreListener.
 */
package com.dratarex.pingwu_android.ui.adapter;

public interface LoadMoreListener {

}
