// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module): not served here.
package com.chad.library.adapter.base.module

/** Marker: an adapter that implements it gets a [BaseLoadMoreModule] (adapter.loadMoreModule). */
interface LoadMoreModule
