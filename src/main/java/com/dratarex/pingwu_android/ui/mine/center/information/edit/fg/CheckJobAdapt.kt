/*
 * Binds JobBean rows for a job picker list. A checked row gets a white background and bold,
 * light-yellow text, while any other row gets the background colour and normal blue text. A small
 * badge shows how many of the row's third-level entries are selected.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.CheckJobItemBinding
import com.dratarex.pingwu_android.entity.mine.detail.JobBean

class CheckJobAdapt : BaseQuickAdapter<JobBean, BaseDataBindingHolder<CheckJobItemBinding>>(R.layout.check_job_item) {
    override fun convert(holder: BaseDataBindingHolder<CheckJobItemBinding>, item: JobBean) {
        holder.dataBinding?.apply {
            // The background colour comes from a library's resource class when checked and from
            // the app's resources otherwise.
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (item.ischeck) com.just.agentweb.R.color.white else R.color.background
                )
            )
            val text = item.name
            secondText.text = text

            secondText.setTextColor(
                ContextCompat.getColor(
                    secondText.context,
                    if (item.ischeck) R.color.text_yellow_light else R.color.text_blue
                )
            )

            val bold = Typeface.defaultFromStyle(Typeface.BOLD)
            val normal = Typeface.defaultFromStyle(Typeface.NORMAL)
            secondText.typeface = if (item.ischeck) bold else normal


            // The badge counts selected thirdLevels; for example, 2 selected out of 5 shows "2",
            // and 0 hides the badge entirely.
            val count = item.thirdLevels.filter {
                it.isSelected
            }.size

            firstText.text = count.toString()

            firstText.visibility = if (count == 0) View.GONE else View.VISIBLE

        }
    }
}
