/*
 * Shows a picked hour and minute in the text view held by the shared reference, and does nothing
 * while the reference is empty.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

class ShowMoreSetTimeTimeListener(private val tvTime: Ref.ObjectRef<TextView?>) :
        HourAndMinutePicker.OnTimeSelectedListener {
        override fun onTimeSelected(hour: Int, minute: Int) {
            tvTime.element?.let { tv ->
                var mH = if (hour >= 10) {
                    hour
                } else {
                    "0$hour"
                }

                var mM = if (minute >= 10) {
                    minute
                } else {
                    "0$minute"
                }
                // Both parts are padded to two digits, so hour 9 and minute 5 display as 09:05;
                // values of 10 or more pass through unchanged.
                tv.text = "$mH:$mM"
            }
        }
    }
