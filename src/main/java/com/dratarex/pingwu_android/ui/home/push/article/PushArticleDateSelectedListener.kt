/*
 * Writes a picked date into the TextView held in a shared reference, in the form year年month月day日,
 * and does nothing if the reference is still empty.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

internal class PushArticleDateSelectedListener(
    private val tvDate: Ref.ObjectRef<TextView>
) : DatePicker.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val layout: TextView? = tvDate.element
        if (layout != null) {
            // Only the month is padded: month 3 and day 5 give 03月5日, and the day keeps one digit.
            val formattedMonth =
                if (month >= 10) month else "0$month"
            layout.text = "${year}年${formattedMonth}月${day}日"
        }
    }
}
