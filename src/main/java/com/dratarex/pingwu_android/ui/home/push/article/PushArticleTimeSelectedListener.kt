/*
 * Writes a picked hour and minute into the TextView held in a shared reference as zero-padded
 * HH:mm text. Nothing happens if the reference is still empty.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

internal class PushArticleTimeSelectedListener(
    private val tvTime: Ref.ObjectRef<TextView>
) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        val layout: TextView? = tvTime.element
        if (layout != null) {
            // Values below 10 get a leading zero: hour 9 and minute 5 give 09:05, while 14 and 30
            // stay 14:30.
            val formattedHour =
                if (hour >= 10) hour else "0$hour"
            val formattedMinute =
                if (minute >= 10) minute else "0$minute"
            layout.text = "$formattedHour:$formattedMinute"
        }
    }
}
