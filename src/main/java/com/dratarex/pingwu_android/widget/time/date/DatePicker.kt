/*
 * Three wheels share the year, month and day fields. A year change rebuilds the month list, which
 * in turn rebuilds the day list, and a month change rebuilds only the days, so each lower wheel
 * holds a value valid for the ones above it. Each wheel listener stores its item first, then
 * cascades, then reports the clamped date through notifyDate. init fills the wheels but never
 * calls notifyDate itself.
 */
package com.dratarex.pingwu_android.widget.time.date

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dratarex.pingwu_android.widget.time.WheelPicker
import java.text.NumberFormat
import java.util.Calendar

/**
 * Year, month and day wheels from today on (this year and the next). Each change reports the
 * date with a 1-based month, as numbers and as the texts "2024年", "03月", "05日".
 */
class DatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both methods have empty default bodies, so an implementer overrides whichever form it needs;
     * notifyDate calls both on every change.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int) {}
        fun onDateSelected(year: String?, month: String?, day: String?) {}
    }

    private val yearPicker = WheelPicker<Int>(context)
    private val monthPicker = WheelPicker<Int>(context)
    private val dayPicker = WheelPicker<Int>(context)
    private var listener: OnDateSelectedListener? = null
    private var year: Int
    private var month: Int
    private var day: Int

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Pads single digits with a leading zero, so 3 shows as 03 on the month and day wheels.
        val twoDigits = NumberFormat.getNumberInstance().apply { minimumIntegerDigits = 2 }
        monthPicker.setDataFormat(twoDigits)
        dayPicker.setDataFormat(twoDigits)
        for (picker in listOf(yearPicker, monthPicker, dayPicker)) addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val today = Calendar.getInstance()
        year = today.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March gives 2 and is stored as 3.
        month = today.get(Calendar.MONTH) + 1
        day = today.get(Calendar.DAY_OF_MONTH)
        yearPicker.setDataList(listOf(year, year + 1))
        updateMonths()
        yearPicker.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                year = item
                updateMonths()
                notifyDate()
            }
        })
        monthPicker.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                month = item
                updateDays()
                notifyDate()
            }
        })
        dayPicker.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<Int> {
            override fun onWheelSelected(item: Int, position: Int) {
                day = item
                notifyDate()
            }
        })
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    /** Months of the chosen year that are not past; the chosen month moves into range. */
    private fun updateMonths() {
        val now = Calendar.getInstance()
        // Only the current year is cut at the current month. In May of this year the list is
        // 5..12, and a month of 3 is raised to 5 at position 0. For next year the list is 1..12,
        // and 3 stays at position 2.
        val first = if (year == now.get(Calendar.YEAR)) now.get(Calendar.MONTH) + 1 else 1
        month = month.coerceIn(first, 12)
        monthPicker.setDataList((first..12).toList())
        monthPicker.setCurrentPosition(month - first, false)
        updateDays()
    }

    private fun updateDays() {
        val now = Calendar.getInstance()
        // clear() drops today's fields so only the first of the chosen month remains; set takes a
        // 0-based month, hence month - 1. getActualMaximum then gives the month's real length,
        // e.g. 29 for February 2024.
        val cal = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        val last = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1) now.get(Calendar.DAY_OF_MONTH) else 1
        // A day past the new month's end is lowered, e.g. 31 becomes 30 on moving to April; in the
        // current month a past day is raised to today.
        day = day.coerceIn(first, last)
        dayPicker.setDataList((first..last).toList())
        dayPicker.setCurrentPosition(day - first, false)
    }

    private fun notifyDate() {
        listener?.onDateSelected(year, month, day)
        listener?.onDateSelected("${year}年", String.format("%02d月", month), String.format("%02d日", day))
    }
}
