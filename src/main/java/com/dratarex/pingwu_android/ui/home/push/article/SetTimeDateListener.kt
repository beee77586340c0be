/*
 * Writes a picked date into the TextView held in tvDate, and does nothing while the ref holds no
 * view.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

class SetTimeDateListener(
    private var tvDate: Ref.ObjectRef<TextView>,
) : DatePicker.OnDateSelectedListener {
    override fun onDateSelected(
        startYear: Int,
        selectedMonth: Int,
        selectedDay: Int,
    ) {
        tvDate.element?.let {
            // The month is zero-padded but the day is not, so month 3 and day 5 produce 03月5日.
            it.text = "${startYear}年${if (selectedMonth >= 10) selectedMonth else "0$selectedMonth"}月${selectedDay}日"
        }
    }
}
