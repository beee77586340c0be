/*
 * Offers a year, month and day choice on three NumberPicker wheels in a bottom sheet, limited to
 * dates no later than today. TimePickerCustoms must run first. It builds the dialog, fills the
 * wheels and sets the nullable picker fields that show, confirmSelection and the value listeners
 * later dereference with !!. A change of year or month recomputes the day wheel's upper bound, and
 * confirm passes the chosen numbers to the TimePickerCallback.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratarex.pingwu_android.R
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar

open class TimePickerCustom {

    private var year: NumberPicker? = null
    private var month: NumberPicker? = null
    private var day: NumberPicker? = null
    private var bottomDialog: BottomSheetDialog? = null

    /**
     * Year labels for 121 wheel positions; index 120 is the current year and index 0 is 120 years
     * earlier.
     */
    val yearNum = arrayOfNulls<String>(121)

    /** 扩大.5是为了四舍五入 */
    private fun dpToPx(context: Context, dp: Float): Int {
        // Example: 246 dp at density 2.75 gives 676.5 + 0.5 = 677 px.
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }

    private fun getBottomDialog(context: Context, id: Int,height : Int) : BottomSheetDialog {
        val bottomDialog = BottomSheetDialog(context,R.style.BottomSheetDialogTheme)
        bottomDialog.setContentView(id)
        bottomDialog.setCancelable(true)
        // If the sheet container is not found, the dialog is returned without the transparent
        // background and fixed height.
        val parentView : View = bottomDialog.findViewById<FrameLayout>(com.mobile.auth.R.id.design_bottom_sheet) ?: return bottomDialog
        parentView.setBackgroundResource(R.color.transparent)
        val layoutParams = parentView.layoutParams
        layoutParams.height = height
        parentView.layoutParams = layoutParams
        return bottomDialog
    }


    private fun getDayTS(year: Int, month : Int): Int{
        // February gets 29 days whenever the year is divisible by 4; every month not listed in
        // either branch returns 30.
        val isleap = year % 4 == 0
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isleap) 29 else 28
            else -> 30
        }

    }

    /**
     * Produces labels "1日" through "<days>日"; a count of zero or less gives an empty array.
     */
    private fun getNewDays(days : Int): Array<String> {
        val tempData: MutableList<String> = ArrayList()
        var i = 0
        while (i < days) {
            tempData.add("${i + 1}日")
            i++
        }
        return tempData.toTypedArray()
    }

    private fun updateNumberOfDays(datemax : Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year!!.value)
        calendar.set(Calendar.MONTH, month!!.value - 1)
        calendar[Calendar.DATE] = 1
        calendar.roll(Calendar.DATE, -1)
        calendar.get(Calendar.DATE)
        day!!.maxValue = datemax
        day!!.displayedValues = getNewDays(datemax)
    }

    interface TimePickerCallback {
        fun setDate(year: Int, month: Int, day: Int)
    }

    fun TimePickerCustoms(context: Context, title: String?, callback: TimePickerCallback): TimePickerCustom {
        bottomDialog = getBottomDialog(context,R.layout.bottom_wheel_picker_view,dpToPx(context,246f))
        val calendar = Calendar.getInstance()

        /**
         * 设置标题
         */
        bottomDialog!!.apply {
            findViewById<TextView>(R.id.title)!!.apply {
                text = title
            }
        }


        // 年
        year = bottomDialog!!.findViewById(R.id.wheel_year)

        /**
         * 默认真实系统时间
         */
        val mYear = calendar.get(Calendar.YEAR)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DAY_OF_MONTH)

        /**
         * 此语句用来建立阳历年份内容resource
         */

        for(i in 0..120){
            // i = 0 labels mYear - 120 and i = 120 labels mYear; the listeners and
            // confirmSelection get the year back by parsing the first four characters of these
            // labels.
            yearNum[i] = "${mYear - 120 + i}年"
        }

        year!!.apply {
            displayedValues = yearNum
            minValue = 0
            maxValue = 120
            value = 120
        }

        // 月
        val months = arrayOfNulls<String>(12)
        month = bottomDialog!!.findViewById(R.id.wheel_month)
        for (i in 0..11) {
            months[i] = "${i + 1}月"
        }
        month!!.apply {
            minValue = 1
            // In the current year the month wheel stops at the current month; Calendar.MONTH is
            // zero-based, so adding 1 matches the wheel's 1-based values.
            maxValue = if (year!!.value == 120) {
                mMonth + 1
            } else {
                12
            }
            displayedValues = months
            value = maxValue
        }

        // 日
        day = bottomDialog!!.findViewById(R.id.wheel_day)
        day!!.apply {
            minValue = 1
        }
        // The labels are sized for the present month's length, and the day wheel is capped at
        // today only when the current year and month are shown.
        val newDays = getNewDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        day!!.apply {
            if (year!!.value == 120 && month!!.value == mMonth + 1) {
                maxValue = mDay
            } else {
                maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            }
            displayedValues = newDays
            value = maxValue
        }

        // 设置年份选择器值变化监听器
        year!!.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            if (year!!.value == 120) {
                month!!.maxValue = mMonth + 1
            } else {
                month!!.maxValue = months.size
            }
            // Each year change moves the month wheel to its latest allowed month, and the day
            // bound is then recomputed for that month.
            month!!.value = month!!.maxValue
            if (year!!.value == 120 && month!!.value == mMonth + 1) {
                day!!.maxValue = mDay
            } else {
                // The label's first four characters are parsed into the year number passed to
                // getDayTS.
                day!!.maxValue = getDayTS( yearNum[year!!.value]!!.substring(0,4).toInt(), month!!.value)
            }
            updateNumberOfDays(day!!.maxValue)
            // Both listeners then ask the day wheel for today's day of the month, whatever month
            // is selected.
            day!!.value = calendar[Calendar.DAY_OF_MONTH]
        }
        // 设置月份选择器值变化监听器
        month!!.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            if (year!!.value == 120 && month!!.value == mMonth + 1) {
                day!!.maxValue = mDay
            } else {
                day!!.maxValue = getDayTS( yearNum[year!!.value]!!.substring(0,4).toInt(), month!!.value)
            }
            updateNumberOfDays(day!!.maxValue)
            day!!.value = calendar[Calendar.DAY_OF_MONTH]
        }
        val cancel = bottomDialog!!.findViewById<View>(R.id.cancel_button)
        val confirm = bottomDialog!!.findViewById<View>(R.id.confirm_button)
        cancel?.setOnClickListener {
            bottomDialog!!.dismiss()
        }
        confirm?.setOnClickListener { confirmSelection(this, callback, it) }
        return this
    }

    companion object {
        @JvmStatic
        fun confirmSelection(picker: TimePickerCustom, callback: TimePickerCallback, view: View) {
            // The sheet is dismissed before the null check, so a missing label closes the picker
            // without a callback.
            picker.bottomDialog!!.dismiss()
            if(picker.yearNum[picker.year!!.value]!= null){
                val data = picker.yearNum[picker.year!!.value]!!.substring(0, 4)
                // The month goes to the callback as the wheel's value from 1 to 12, not Calendar's
                // zero-based month.
                callback.setDate(data.toInt(), picker.month!!.value, picker.day!!.value)
            }
        }
    }

    fun show() {
        // Requires TimePickerCustoms to have run first; otherwise bottomDialog is null and !!
        // throws.
        bottomDialog!!.show()
    }

}
