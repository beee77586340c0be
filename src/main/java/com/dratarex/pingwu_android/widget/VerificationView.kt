/*
 * Lays out a row of count equal-width boxes with one transparent, cursorless EditText over them,
 * and that field takes all typing. The field's LengthFilter caps the text at count characters. On
 * every change, the watcher copies character i into box i, blanks the remaining boxes, and calls
 * the listener with the code and whether its length equals count. Tapping the view focuses the
 * field and asks for the soft keyboard. With vAutoShowInputBoard, which defaults to true, the same
 * is done once through post at creation.
 */
package com.dratarex.pingwu_android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.util.DensityUtil

/**
 * Code input of vTextCount digit boxes (6 by default). Each change reports the digits typed so
 * far, with status true once every box is filled.
 */
class VerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val count: Int
    private val boxes = ArrayList<TextView>()
    private val input = EditText(context)
    private var listener: ((String, Boolean) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationView, defStyleAttr, 0)
        // coerceAtLeast(1) means a vTextCount of 0 or less still gives one box and a length limit
        // of 1.
        count = a.getInt(R.styleable.VerificationView_vTextCount, 6).coerceAtLeast(1)
        val textColor = a.getColor(R.styleable.VerificationView_vTextColor, Color.BLACK)
        val textSize = a.getDimension(R.styleable.VerificationView_vTextSize, DensityUtil.dp2Px(20).toFloat())
        // 0 means no resource was given; the box loop checks it to choose between that resource
        // and the built-in layered drawable.
        val boxBackground = a.getResourceId(R.styleable.VerificationView_vBackgroundResource, 0)
        // without a background resource, each box is drawn in vBackgroundColor over a vLineColor underline
        val boxColor = a.getColor(R.styleable.VerificationView_vBackgroundColor, Color.parseColor("#F5F5F5"))
        val lineColor = a.getColor(R.styleable.VerificationView_vLineColor, Color.parseColor("#999999"))
        val lineHeight = a.getDimensionPixelSize(R.styleable.VerificationView_vLineHeight, DensityUtil.dp2Px(1))
        val autoShow = a.getBoolean(R.styleable.VerificationView_vAutoShowInputBoard, true)
        a.recycle()

        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until count) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(textColor)
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (boxBackground != 0) box.setBackgroundResource(boxBackground)
            else box.background = LayerDrawable(arrayOf(ColorDrawable(boxColor), ColorDrawable(lineColor))).apply {
                // Layer 0 fills the box with boxColor. Layer 1 is pinned to the bottom edge, full
                // width and lineHeight tall, which draws the underline.
                setLayerGravity(1, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
                setLayerHeight(1, lineHeight)
            }
            // A width of 0 with weight 1 splits the row evenly among the boxes; every box after
            // the first also gets an 8dp start margin.
            val lp = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            if (i > 0) lp.marginStart = DensityUtil.dp2Px(8)
            row.addView(box, lp)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The typed text lives in one transparent field over the boxes.
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Capping the field at count characters keeps it from holding more characters than there
        // are boxes. It also makes the status flag true exactly when every box is filled.
        input.filters = arrayOf(InputFilter.LengthFilter(count))
        input.setTextColor(Color.TRANSPARENT)
        input.background = null
        input.isCursorVisible = false
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                val code = s.toString()
                // For example, with count 6 and code "123", boxes 0 to 2 show 1, 2 and 3 and boxes
                // 3 to 5 are cleared, so a deletion also blanks its box.
                for (i in boxes.indices) boxes[i].text = if (i < code.length) code[i].toString() else ""
                // The listener hears every change, including partial and empty codes; only the
                // full-length code comes with true.
                listener?.invoke(code, code.length == this@VerificationView.count)
            }
        })
        // The field is added after the row, so it lies on top of the boxes; its text colour is
        // transparent, so only the boxes show the digits.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { handleClick(this, it) }
        // post delays the focus and keyboard request until the view's queue runs it, rather than
        // doing it inside the constructor.
        if (autoShow) post { showKeyboard() }
    }

    fun setListener(listener: (String, Boolean) -> Unit) {
        this.listener = listener
    }

    /**
     * Focus is requested first, because showSoftInput works on the view that has focus.
     * SHOW_IMPLICIT is only a request, and the input method may ignore it.
     */
    private fun showKeyboard() {
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        /** A tap anywhere on the boxes focuses the input and opens the keyboard. */
        @JvmStatic
        fun handleClick(view: VerificationView, v: View) {
            view.showKeyboard()
        }
    }
}
