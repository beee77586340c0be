/*
 * Writes a picked hour and minute as zero-padded HH:mm into the TextView held by the Ref, so 9 and
 * 5 become 09:05. It does nothing when the Ref holds null.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker
import kotlin.jvm.internal.Ref

class PushDraftArticleAtyTimeSelectedListener(private val tvTime: Ref.ObjectRef<TextView?>) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        tvTime.element?.let {
            it.text =
                "${if (hour >= 10) hour else "0$hour"}:${if (minute >= 10) minute else "0$minute"}"
        }
    }
}
