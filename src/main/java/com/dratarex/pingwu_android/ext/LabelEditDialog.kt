/*
 * Shows a full-screen dialog anchored to the bottom, with one text field. The send button is
 * enabled only while the field has text. Pressing it passes the text to an OnTextSendListener,
 * clears the field and dismisses. show() focuses the field and asks for the soft keyboard. The
 * dialog also closes from the close icon, a tap on the root view, a back press, or a layout pass
 * where the keyboard goes from visible to hidden; mLastDiff holds the last measured keyboard
 * height between those passes.
 */
package com.dratarex.pingwu_android.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.dratarex.pingwu_android.R

class LabelEditDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    private lateinit var messageTextView: TextEditTextView

    private var mContext: Context? = null
    private var tvNums: TextView? = null
    private var tvDismiss: ImageView? = null
    private var tvSend: TextView? = null
    private var imm: InputMethodManager? = null
    private var mOnTextSendListener: OnTextSendListener? = null
    private var mLastDiff = 0

    init {
        // Stored before init() runs, because init() reads mContext with !! to get the input method
        // service.
        mContext = context
        init()
        setLayout()
    }

    @SuppressLint("MissingInflatedId")
    private fun init() {
        setContentView(R.layout.dlg_edit_full_screen_view)
        tvNums = findViewById<View>(R.id.tv_nums) as TextView
        tvDismiss = findViewById<View>(R.id.tv_dismiss) as ImageView
        tvSend = findViewById<View>(R.id.tv_send) as TextView
        messageTextView = findViewById<View>(R.id.message_textview) as TextEditTextView

        // Returns true only for IME_ACTION_DONE, so the Done key is consumed and does nothing
        // further; other actions fall through to default handling.
        messageTextView.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }

        val rootView = findViewById<RelativeLayout>(R.id.rl_root_view)
        // A click on the root layout that no child view takes closes the dialog.
        rootView?.setOnClickListener {
            dismiss()
        }

        // 获取焦点
        messageTextView.requestFocus()

        imm = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        messageTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the character count, and the send button is enabled and
                // recoloured only when the count is above zero, so an empty message cannot be
                // sent.
                tvNums!!.text = s?.length.toString()
                if (s?.length!! > 0) {
                    tvSend!!.isEnabled = true
                    tvSend!!.setTextColor(ContextCompat.getColor(context, R.color.color_e81523))
                } else {
                    tvSend!!.isEnabled = false
                    tvSend!!.setTextColor(ContextCompat.getColor(context, R.color.color_3e3e3e))
                }
            }
        })

        tvSend!!.setOnClickListener {
            // Nothing happens when isFastClick() returns true. setOnTextSendListener must be
            // called first, since the listener is dereferenced with !!. The field is cleared
            // before dismissing so the next showing starts empty.
            if (!isFastClick()) {
                mOnTextSendListener!!.onTextSend(messageTextView.text.toString())
                messageTextView.setText("")
                dismiss()
            }
        }

        tvDismiss!!.setOnClickListener {
            dismiss()
        }

        // Dismiss when the keyboard is closed
        messageTextView.setCloseKeyBor(object : CloseKeyListener {
            override fun onKeyboardClosed() = dismiss()
        })
        messageTextView.setOnKeyListener(KeyDispatcher(1))

        // Dismiss once the soft keyboard has been hidden
        rootView!!.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 1))
        setOnKeyListener(DialogKeyListener(this, 1))
    }

    // 设置 Layout
    private fun setLayout() {
        // The window fills the screen with bottom gravity, and SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // requests the keyboard when the window gains focus.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        setCancelable(true)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dismiss() {
        super.dismiss()
        // Reset so the first layout pass after a later show() is not compared against a stale
        // keyboard height.
        mLastDiff = 0
    }

    fun setHint(text: String?) {
        messageTextView.hint = text
    }

    interface OnTextSendListener {
        fun onTextSend(msg: String)
    }

    fun setOnTextSendListener(onTextSendListener: OnTextSendListener) {
        mOnTextSendListener = onTextSendListener
    }

    override fun show() {
        super.show()
        // The field must hold focus before showSoftInput, which targets that view; SHOW_IMPLICIT
        // marks the request as not started by the user.
        messageTextView.requestFocus()
        messageTextView.requestFocusFromTouch()
        val inputMgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.showSoftInput(messageTextView, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        @JvmStatic
        fun onBackKeyPressed(dialog: LabelEditDialog, di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Dismisses only on the first event of a back press (repeatCount 0) and returns false,
            // leaving the event to default dialog handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dialog.dismiss()
            }
            return false
        }

        @JvmStatic
        fun onIgnoreKey(view: View, keyCode: Int, event: KeyEvent) = false

        @JvmStatic
        fun onKeyboardLayoutChange(
            dialog: LabelEditDialog, view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) = with(dialog) {
            // Keyboard height is taken as the root view height minus the bottom of the visible
            // frame. With a 2000 px root and a visible bottom of 1200, heightDiff is 800 (keyboard
            // up). If the next pass gives a bottom of 2000, heightDiff is 0 while mLastDiff is
            // 800, so the dialog dismisses. A first pass with the keyboard already hidden does not
            // dismiss, because mLastDiff is still 0.
            val rect = Rect()
            window!!.decorView.getWindowVisibleDisplayFrame(rect)
            val heightDiff = window!!.decorView.rootView.height - rect.bottom
            if (heightDiff <= 0 && mLastDiff > 0) {
                dismiss()
            }
            mLastDiff = heightDiff
        }
    }
}
