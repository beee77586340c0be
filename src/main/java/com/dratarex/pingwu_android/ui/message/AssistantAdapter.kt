/*
 * Binds each AssistantBean's title, content and time into the text views of one item row.
 * LoadMoreModule provides the loadMoreModule that AssistantActivity uses for paging.
 */
package com.dratarex.pingwu_android.ui.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemAssistantAdapterBinding
import com.dratarex.pingwu_android.entity.message.AssistantBean

class AssistantAdapter : BaseQuickAdapter<AssistantBean, BaseDataBindingHolder<ItemAssistantAdapterBinding>>(R.layout.item_assistant_adapter),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemAssistantAdapterBinding>, item: AssistantBean) {
        holder.setText(R.id.assistant_title, item.title)
            .setText(R.id.assistant_content, item.content)
            .setText(R.id.assistant_time, item.time)
    }
}
