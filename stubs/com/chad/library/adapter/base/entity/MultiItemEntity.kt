// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.entity): not served here.
package com.chad.library.adapter.base.entity

/** A row of a multi-type adapter: its type picks the layout registered with addItemType. */
interface MultiItemEntity {
    val itemType: Int
}
