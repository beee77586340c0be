/*
 * Binds ThirdLevel rows for a job picker list. A selected entry gets light-yellow text and a
 * visible marker image, while an unselected one gets blue text.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.CheckJobContItemBinding
import com.dratarex.pingwu_android.entity.mine.detail.ThirdLevel

class CheckJobContAdap : BaseQuickAdapter<ThirdLevel, BaseDataBindingHolder<CheckJobContItemBinding>>(R.layout.check_job_cont_item) {
    override fun convert(holder: BaseDataBindingHolder<CheckJobContItemBinding>, item: ThirdLevel) {
        holder.dataBinding?.apply {
            val text = item.name
            textView.text = text
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelected) R.color.text_yellow_light else R.color.text_blue
                )
            )
            // Unselected rows use GONE rather than INVISIBLE, so the image takes no space in the
            // row.
            imageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }
}
