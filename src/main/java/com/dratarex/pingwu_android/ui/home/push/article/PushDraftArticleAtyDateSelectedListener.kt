/*
 * Formats a date chosen in the DatePicker as year年MM月DD日 and writes it into the TextView held by
 * the Ref. The Ref is read only when a date is picked, so a view set later is still used. If the
 * Ref holds null at that moment, nothing happens.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

class PushDraftArticleAtyDateSelectedListener(private val tvDate: Ref.ObjectRef<TextView?>) :
    DatePicker.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        tvDate.element?.let {
            val sb = StringBuilder()
            it.text = sb.append(year)
                .append("年")
                .append(
                    if (month >= 10) {
                        month
                    } else {
                        "0$month"
                    }
                )
                .append("月")
                .append(
                    if (day >= 10) {
                        day
                    } else {
                        "0$day"
                    }
                )
                .append("日")
                .toString()
        }
    }

}
