/*
 * Shows each chosen third-level category as a single row reading classifyName-name, such as
 * "Tech-Android" for classifyName Tech and name Android.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.JobCheckItmeBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel

class CheckTypeAdapter :
    BaseQuickAdapter<ThirdLevel, BaseDataBindingHolder<JobCheckItmeBinding>>(R.layout.job_check_itme) {
    override fun convert(holder: BaseDataBindingHolder<JobCheckItmeBinding>, item: ThirdLevel) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.checkText.text = "${item.classifyName}-${item.name}"
            // Runs pending binding work at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
