/*
 * Wheel picker of two-digit minutes running from a minimum minute to 59. The minimum starts as the
 * current minute, and setMinute can reset it to that minute or to 0. It rebuilds the list and
 * places the selection again. A wheel position is the minute minus the minimum. Wheel scrolls
 * update the stored minute and then go to the optional listener.
 */
package com.dratarex.pingwu_android.widget.time.time

import android.content.Context
import android.util.AttributeSet
import com.dratarex.pingwu_android.widget.time.WheelPicker
import java.text.NumberFormat
import java.util.Calendar

class MinutePicker @JvmOverloads constructor(context: Context?, attrs:
AttributeSet? = null, defStyleAttr: Int = 0) : WheelPicker<Int>(context!!, attrs, defStyleAttr) {
    private var mOnMinuteSelectedListener: OnMinuteSelectedListener? = null
    private var minNumMinute = 0
    private var mSelectedMinute = 0

    init {

        setItemMaximumWidthText("00")
        val format: NumberFormat = NumberFormat.getNumberInstance()
        //自动补0
        format.minimumIntegerDigits = 2
        setDataFormat(format)
        // At 10:25 this gives the list 25..59, and the selection starts at 25.
        minNumMinute = Calendar.getInstance().get(Calendar.MINUTE)
        updateMinute()
        mSelectedMinute = minNumMinute

        setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<Int?> {
            override fun onWheelSelected(item: Int?, position: Int) {
                if (item != null) mSelectedMinute = item
                if (mOnMinuteSelectedListener != null) {
                    mOnMinuteSelectedListener!!.onMinuteSelected(item!!)
                }
            }
        })
    }

    fun setSelectedMinute(minute: Int) {
        setSelectedMinute(minute, true)
    }

    fun setSelectedMinute(minute: Int, smootScroll: Boolean) {
        // Turns the minute into an index, so minimum 25 and minute 40 give position 15.
        setCurrentPosition(minute - minNumMinute, smootScroll)
        this.mSelectedMinute = minute
    }

    /**
     * Rebuilds the minute list from the minimum minute up to 59.
     */
    private fun updateMinute() {
        val data: MutableList<Int> = ArrayList()
        for (i in minNumMinute..59) {
            data.add(i)
        }
        setDataList(data)
    }

    fun getSelectedMinute(): Int {
        return mSelectedMinute
    }

    /**
     * Sets the minimum selectable minute and keeps the selection within range.
     * @param minute
     * @param isNow Whether it is now time, so the given minute becomes the minimum value
     */
    fun setMinute(minute: Int, isNow: Boolean) {
        // When isNow is false the full range 0..59 is offered, whatever minute is passed.
        minNumMinute = if (isNow) minute else 0
        updateMinute()
        if (mSelectedMinute < minNumMinute) {
            setSelectedMinute(minNumMinute, false)
        } else {
            //仅仅当前时间为开始时间的情况下才重置分钟的值
            if (mSelectedMinute < minNumMinute || minNumMinute == minute) {
                setSelectedMinute(minNumMinute, false)
            }else
                setSelectedMinute(mSelectedMinute, false)
        }
    }

    fun setOnMinuteSelectedListener(mOnMinuteSelectedListener: OnMinuteSelectedListener?) {
        this.mOnMinuteSelectedListener = mOnMinuteSelectedListener
    }

    interface OnMinuteSelectedListener {

        fun onMinuteSelected(minute: Int)
    }
}
