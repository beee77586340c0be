/*
 * Shows a list of strings in binerr_item rows, putting a one-based row number before each.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.binderr

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.BinerrItemBinding

class ErrAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<BinerrItemBinding>>(R.layout.binerr_item) {


    override fun convert(holder: BaseDataBindingHolder<BinerrItemBinding>, item: String) {
        holder.dataBinding?.apply {
           // layoutPosition starts at zero, so the first row with item "abc" reads "1.abc".
           textView.text="${holder.layoutPosition+1}."+ item
            Log.e("000","${holder.layoutPosition+1}."+ item)
        }
    }
}
