// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.loadmore): not served here.
package com.chad.library.adapter.base.loadmore

/** State of the load-more row at the end of a list. */
enum class LoadMoreStatus { Complete, Loading, Fail, End }
