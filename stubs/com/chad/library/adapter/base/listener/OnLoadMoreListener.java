// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.listener): not served here.
package com.chad.library.adapter.base.listener;

/** Called by the load-more module when the list reaches its end and more rows should be fetched. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
