/*
 * Keeps the chosen hour and minute in step with two wheels and forwards every wheel change to one
 * listener. setTime records a floor hour and minute, and the hour listener compares each new hour
 * with that floor to decide whether the minute wheel gets the limit. setTime itself does not call
 * the listener.
 */
package com.dratarex.pingwu_android.widget.time.time

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/** Hour and minute wheels side by side; each change reports the chosen hour and minute. */
class HourAndMinutePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }

    private val hourPicker = HourPicker(context)
    private val minutePicker = MinutePicker(context)
    private var listener: OnTimeSelectedListener? = null
    /**
     * Start as the wheels' own initial selection, before any setTime call.
     */
    private var hour = hourPicker.getSelectedHour()
    private var minute = minutePicker.getSelectedMinute()
    /**
     * Stays true until setTime is called with a type other than 0.
     */
    private var isToday = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(hourPicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minutePicker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        hourPicker.setOnHourSelectedListener(object : HourPicker.OnHourSelectedListener {
            override fun onHourSelected(hour: Int) {
                this@HourAndMinutePicker.hour = hour
                // Within the current hour of today, past minutes are not offered.
                minutePicker.setMinute(minuteFloor, isToday && hour == hourFloor)
                minute = minutePicker.getSelectedMinute()
                listener?.onTimeSelected(hour, minute)
            }
        })
        minutePicker.setOnMinuteSelectedListener(object : MinutePicker.OnMinuteSelectedListener {
            override fun onMinuteSelected(minute: Int) {
                this@HourAndMinutePicker.minute = minute
                listener?.onTimeSelected(hour, minute)
            }
        })
    }

    /**
     * Declared after init but read only inside the wheel callbacks; until setTime runs they equal
     * the initial selection.
     */
    private var hourFloor = hour
    private var minuteFloor = minute

    /**
     * type 0: the day is today, so times start at hour:minute; any other type: the whole day.
     */
    fun setTime(hour: Int, minute: Int, type: Int) {
        isToday = type == 0
        hourFloor = hour
        minuteFloor = minute
        hourPicker.setHour(hour, isToday)
        // Reads the wheel's selection back rather than trusting the argument, because the minute
        // limit below depends on that selection.
        this.hour = hourPicker.getSelectedHour()
        // The limit flag is true only when the selected hour equals the floor: with setTime(14,
        // 30, 0), a selection of 14 gets true with 30, and any other hour gets false.
        minutePicker.setMinute(minute, isToday && this.hour == hour)
        this.minute = minutePicker.getSelectedMinute()
    }

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener?) {
        this.listener = listener
    }
}
