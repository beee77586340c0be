/*
 * Checks two login input widgets on their own, outside any screen: PhoneEditText's 3-4-4 grouping
 * and digit read-back, and VerificationView's completion callback. Both are built on a context
 * themed with Theme_AppCompat_Light.
 */
package com.dratarex.pingwu_android.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The input rules code login rests on: the phone field and the SMS code boxes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInputRulesTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun phoneIsShownInGroupsOfThreeFourFourAndReadBackAsDigits() {
        val phone = PhoneEditText(context)
        phone.setText("13812345678")
        // CodeLoginActivity enables "next" at 13 characters and sends getPhoneText's 11 digits.
        assertEquals("138 1234 5678", phone.text.toString())
        assertEquals(13, phone.text!!.length)
        assertEquals("13812345678", phone.getPhoneText())
    }

    @Test
    fun phoneKeepsElevenDigitsAndDropsOtherCharacters() {
        val phone = PhoneEditText(context)
        phone.setText("+86 138-1234-56789")
        // Only digits are kept and only the first 11: 8613812345678 becomes 86138123456, grouped
        // as 861, 3812, 3456.
        assertEquals("861 3812 3456", phone.text.toString())
        phone.setText("1381")
        assertEquals("138 1", phone.text.toString())
        // Deleting index 4 removes the "1" after the space, and the trailing space then goes too,
        // leaving "138".
        phone.text!!.delete(4, 5)
        assertEquals("138", phone.text.toString())
        assertEquals("138", phone.getPhoneText())
    }

    @Test
    fun codeIsCompleteOnlyWithSixDigits() {
        val code = VerificationView(context)
        val seen = ArrayList<Pair<String, Boolean>>()
        code.setListener { data, status -> seen.add(data to status) }
        // The view must hold exactly one EditText child; single() fails on zero or several.
        val input = (0 until code.childCount).map { code.getChildAt(it) }.filterIsInstance<EditText>().single()
        input.setText("12345")
        assertEquals("12345" to false, seen.last())
        input.append("6")
        assertEquals("123456" to true, seen.last())
        // A seventh digit is refused, so the text stays at six.
        input.append("7")
        assertEquals("123456", input.text.toString())
        input.text.delete(5, 6)
        assertEquals("12345" to false, seen.last())
    }
}
