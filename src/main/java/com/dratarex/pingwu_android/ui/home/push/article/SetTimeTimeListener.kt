/*
 * Writes a picked hour and minute into the TextView held in tvTime, and does nothing while the ref
 * is empty.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

class SetTimeTimeListener(
    private var tvTime: Ref.ObjectRef<TextView>,
) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        tvTime.element?.let {
            // Pads both parts below 10, so 9 and 5 become 09:05.
            it.text = "${if (hourOfDay>=10) hourOfDay else  "0${hourOfDay}" }:${if (minute>=10) minute else  "0${minute}" }"
        }
    }
}
