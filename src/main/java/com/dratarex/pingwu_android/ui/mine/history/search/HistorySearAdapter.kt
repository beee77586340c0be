/*
 * Shows past search strings in a list, and each string goes straight into its row's text view.
 */
package com.dratarex.pingwu_android.ui.mine.history.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.SearHistoryItemBinding

class HistorySearAdapter : BaseQuickAdapter<String,
        BaseDataBindingHolder<SearHistoryItemBinding>>(R.layout.sear_history_item) {
    override fun convert(holder: BaseDataBindingHolder<SearHistoryItemBinding>, item: String) {
        // A row without a data binding is left as it is.
        holder.dataBinding?.let {
            val s = item
            it.textView.text = s

        }
    }
}
