/*
 * Writes a picked date into whatever TextView the shared reference holds when the picker fires, in
 * the form year年month月day日.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

class DateSelectListener(private val tvDate: Ref.ObjectRef<TextView?>) : DatePicker.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // If the reference holds null at selection time, the date is dropped and nothing is
        // written.
        tvDate.element?.let {
            // Month and day are zero-padded: month 3, day 5 gives 03月05日.
            it.text = "${year}年${if (month >= 10) month else "0$month"}月${if (day >= 10) day else "0$day"}日"

        }
    }
}
