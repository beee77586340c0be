// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module): not served here.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

/** App-wide default for the load-more row; each new load-more module takes it. */
object LoadMoreModuleConfig {
    @JvmStatic
    var defLoadMoreView: BaseLoadMoreView = SimpleLoadMoreView()
}
