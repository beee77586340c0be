/*
 * Writes a picked date into the TextView held by a Ref as year年month月day日, padding the month to
 * two digits but not the day.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

/**
 * 日期选择
 */
class PushDraftDateSelectedListener(
    private val tvDate: Ref.ObjectRef<TextView>
) : DatePicker.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Does nothing while the Ref holds no TextView.
        tvDate.element?.let {
            it.text = "$year" + "年" + (if (month >= 10) month else "0$month") + "月" + day +

                "日"
        }
    }
}
