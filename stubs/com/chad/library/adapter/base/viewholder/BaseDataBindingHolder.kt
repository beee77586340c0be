// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.viewholder): not served here.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A row holder that binds its row view with data binding once, when it is created. */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    /** Null for views that are no binding layout (header, empty and load-more rows). */
    val dataBinding: BD? = DataBindingUtil.getBinding<BD>(view)
        ?: if (view.tag is String) try { DataBindingUtil.bind<BD>(view) } catch (e: IllegalArgumentException) { null } else null

    override fun getBinding(): ViewDataBinding? = dataBinding
}
