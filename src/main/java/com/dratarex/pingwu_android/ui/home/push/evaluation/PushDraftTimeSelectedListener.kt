/*
 * Writes a picked time into the TextView held by a Ref as HH:mm, padding hour and minute below 10;
 * nothing happens while the Ref is empty.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

/**
 * 钟点选择
 */
class PushDraftTimeSelectedListener(
    private val tvTime: Ref.ObjectRef<TextView>
) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        tvTime.element?.let {
            // For example, hour 9 and minute 5 give 09:05.
            val time =  (if (hour >= 10) hour else "0$hour").toString() + ":" + (if (minute >= 10) minute else "0$minute")
            it.text = time
        }
    }
}
