/*
 * Formats a picked hour and minute as zero-padded HH:mm text on the given view, and does nothing
 * when the view is null.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.widget.TextView
import com.dratarex.pingwu_android.widget.time.time.HourAndMinutePicker

class ArticleTimeSelectedListener(private val tvTime: TextView?) : HourAndMinutePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        if (tvTime != null) {
            // Values under 10 get a leading zero, so hour 9 and minute 5 become "09:05".
            val richText = "${if(hour>=10){
                hour
            }else{
                "0$hour"
            }}:${if(minute>=10){
                minute
            }else{
                "0$minute"
            }}"
            tvTime.text = richText
        }
    }
}
