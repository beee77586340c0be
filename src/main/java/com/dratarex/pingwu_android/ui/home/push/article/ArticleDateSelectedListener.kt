/*
 * Turns a picked date into Chinese year-month text and lets the helper append the day character
 * and show it.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.date.DatePicker

class ArticleDateSelectedListener(private val tvDate: TextView?) : DatePicker.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        if (tvDate != null) {
            // Only the month is zero-padded: month 5 gives "05", while day 7 stays "7".
            var richText = "${year}年${if(month>=10){
                month
            }else{
                "0$month"
            }}月$day"
            PushArticleHelper.appendAndShow(StringBuilder(richText), "日", tvDate)
        }
    }
}
