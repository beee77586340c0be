/*
 * Writes a picked time as HH:mm into the referenced TextView; hour 9 and minute 5 give 09:05. A
 * null reference is skipped.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

class TimeSelectListener(private val tvTime: Ref.ObjectRef<TextView?>) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        tvTime.element?.text = "${if (hour >= 10) hour else "0$hour"}:${if (minute >= 10) minute else "0$minute"}"
    }
}
