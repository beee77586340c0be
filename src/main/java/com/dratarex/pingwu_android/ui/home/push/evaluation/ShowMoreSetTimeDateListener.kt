/*
 * Writes a picked date into the text view held by the shared reference. It builds year, month and
 * day with a unit character after each and passes the result to PushArticleHelper.appendAndShow,
 * which receives the final day unit separately.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import android.widget.TextView
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.widget.time.date.DatePicker
import kotlin.jvm.internal.Ref

class ShowMoreSetTimeDateListener(private val tvDate: Ref.ObjectRef<TextView?>) : DatePicker.OnDateSelectedListener {
        override fun onDateSelected(year: Int, month: Int, day: Int) {
            // If the reference holds no view yet, the selection is dropped. Only the month is
            // zero-padded, so month 3 becomes "03" while day 5 stays "5".
            tvDate.element?.let { tv ->
                var mM = if (month >= 10) {
                    month
                } else {
                    "0$month"
                }
                PushArticleHelper.appendAndShow(
                    StringBuilder().append(year).append("年").append(mM)
                        .append("月").append(day),
                    "日",
                    tv
                )
            }
        }
    }
