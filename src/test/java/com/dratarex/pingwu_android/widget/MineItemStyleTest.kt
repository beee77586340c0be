/*
 * Builds CustomMineItemStyle from an attribute set made with Robolectric's builder, as an inflated
 * layout would pass it. It checks that the row's title TextView takes its text, colour and size
 * from cmisTitleText, cmisTitleColor and cmisTitleSize.
 */
package com.dratarex.pingwu_android.widget

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.dratarex.pingwu_android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The mine tab's rows: a row drawn from the attributes its layout gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineItemStyleTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun aRowShowsItsTitleInTheColourAndSizeItsLayoutGives() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cmisTitleText, "我的发布")
            .addAttribute(R.attr.cmisTitleColor, "#ff3366")
            .addAttribute(R.attr.cmisTitleSize, "18sp")
            .build()
        val title = CustomMineItemStyle(context, attrs).findViewById<TextView>(R.id.tv_title)!!
        assertEquals("我的发布", title.text.toString())
        // parseColor on the same string gives the int that currentTextColor must equal.
        assertEquals(Color.parseColor("#ff3366"), title.currentTextColor)
        // 18sp is turned into pixels with the context's display metrics, the unit textSize
        // reports; 0.01 allows for float rounding.
        assertEquals(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics),
            title.textSize, 0.01f
        )
    }
}
