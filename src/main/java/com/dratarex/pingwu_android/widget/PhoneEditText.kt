package com.dratarex.pingwu_android.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone number field: keeps at most 11 digits and shows them grouped 3-4-4 with spaces, e.g.
 * "138 1234 5678" (13 characters when complete). getPhoneText gives the digits alone.
 */
class PhoneEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                val formatted = format(s)
                if (formatted == s.toString()) return
                // The cursor stays after the same number of digits it followed before.
                val digitsBeforeCursor = s.subSequence(0, selectionEnd.coerceIn(0, s.length)).count { it.isDigit() }
                var cursor = 0
                var digits = 0
                while (cursor < formatted.length && digits < digitsBeforeCursor) {
                    if (formatted[cursor].isDigit()) digits++
                    cursor++
                }
                s.replace(0, s.length, formatted)
                setSelection(cursor.coerceAtMost(text?.length ?: 0))
            }
        })
    }

    /** The digits of the number, without the grouping spaces. */
    fun getPhoneText(): String? = text?.filter { it.isDigit() }?.toString()

    val phoneText: String?
        @JvmName("phoneText") get() = getPhoneText()

    private fun format(s: CharSequence): String {
        val digits = s.filter { it.isDigit() }.take(11)
        val out = StringBuilder()
        for (i in digits.indices) {
            if (i == 3 || i == 7) out.append(' ')
            out.append(digits[i])
        }
        return out.toString()
    }
}
