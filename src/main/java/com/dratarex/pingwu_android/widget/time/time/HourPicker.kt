/*
 * Wheel picker of two-digit hours running from a minimum hour to 23. The minimum starts as the
 * current hour and can be changed with setHour, which rebuilds the list and places the selection
 * again. Since the list begins at the minimum, a wheel position is the hour minus that minimum.
 * Wheel scrolls update the stored hour and then go to the optional listener.
 */
package com.dratarex.pingwu_android.widget.time.time

import android.content.Context
import android.util.AttributeSet
import com.dratarex.pingwu_android.widget.time.WheelPicker
import java.text.NumberFormat
import java.util.Calendar

class HourPicker @JvmOverloads constructor(context: Context?, attrs:
AttributeSet? = null, defStyleAttr: Int = 0) : WheelPicker<Int>(context!!, attrs, defStyleAttr) {
    private var mOnHourSelectedListener: OnHourSelectedListener? = null
    /**
     * Lowest hour in the list, and also the offset between an hour and its wheel position.
     */
    private var minNumHour = 0
    private var mSelectedHour = 0

    init {

        setItemMaximumWidthText("00");
        val format: NumberFormat = NumberFormat.getNumberInstance()
        //自动补0
        format.minimumIntegerDigits = 2
        setDataFormat(format)
        // At 14:xx this gives the list 14..23, so earlier hours cannot be picked until setHour
        // lowers the minimum.
        minNumHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        updateHour()
        mSelectedHour = minNumHour

        setOnWheelChangeListener(object : OnWheelChangeListener<Int?> {

            override fun onWheelSelected(item: Int?, position: Int) {
                if (item != null) mSelectedHour = item
                if (mOnHourSelectedListener != null) {
                    mOnHourSelectedListener!!.onHourSelected(item!!)
                }
            }
        })
    }

    fun setSelectedHour(hour: Int) {
        setSelectedHour(hour, true)
    }


    fun setSelectedHour(hour: Int, smootScroll: Boolean) {
        // Turns the hour into an index, so with minimum 14, hour 16 maps to position 2.
        setCurrentPosition(hour - minNumHour, smootScroll)
        this.mSelectedHour = hour
    }

    /**
     * Rebuilds the hour list from the minimum hour up to 23.
     */
    private fun updateHour() {
        var data: MutableList<Int> = ArrayList()
        for (i in minNumHour..23) {
            data.add(i)
        }
        setDataList(data)
    }

    fun getSelectedHour(): Int {
        return mSelectedHour
    }

    /**
     * Sets the minimum selectable hour and keeps the selection within range.
     * @param hour
     * @param isNow Whether it is now time, so the given hour becomes the minimum value
     */
    fun setHour(hour: Int, isNow: Boolean) {
        this.minNumHour = if (isNow) hour else 0
        updateHour()
        // A selection below the new minimum is clamped, so 9 becomes 12 after setHour(12, true).
        // Otherwise the same hour is placed at its shifted position.
        if (mSelectedHour < minNumHour) {
            setSelectedHour(minNumHour, false)
        } else {
            setSelectedHour(mSelectedHour, false)
        }
    }

    fun setOnHourSelectedListener(mOnHourSelectedListener: OnHourSelectedListener?) {
        this.mOnHourSelectedListener = mOnHourSelectedListener
    }

    interface OnHourSelectedListener {

        fun onHourSelected(hour: Int)
    }
}
