package com.dratarex.pingwu_android.ext

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.dratarex.pingwu_android.R

/**
 * Bottom input bar for an answer or comment: the text and whether "anonymous" is ticked go to the
 * OnTextSendListener on send; the caller decides when to dismiss. A tap above the bar closes it, and
 * so does the soft keyboard going away.
 */
class InputMsgDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    interface OnTextSendListener {
        fun onTextSend(msg: String?, isCheck: Boolean)
        fun dismiss() {}
    }

    private var mOnTextSendListener: OnTextSendListener? = null
    private val messageTextView: EditText
    private val checkView: ImageView
    private var isCheck = false
    private var mLastDiff = 0

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_msg, null, false)
        setContentView(root)
        messageTextView = root.findViewById(R.id.et_input_message)
        checkView = root.findViewById(R.id.img_check)
        root.setOnClickListener(InputMsgDialogClickListener(this, 0))
        root.addOnLayoutChangeListener(LayoutChangeDispatcher(this, 0))
        root.findViewById<View>(R.id.rl_inputdlg_view).setOnClickListener { }
        root.findViewById<View>(R.id.rl_check_nm).setOnClickListener {
            isCheck = !isCheck
            checkView.setImageResource(if (isCheck) R.mipmap.checked_icon else R.mipmap.unchecked_icon)
        }
        root.findViewById<View>(R.id.confirm_btn).setOnClickListener(InputMsgDialogClickListener(this, 1))
        messageTextView.setOnKeyListener(KeyDispatcher(0))
        setOnKeyListener(DialogKeyListener(this, 0))
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        setCancelable(true)
    }

    fun setOnTextSendListener(onTextSendListener: OnTextSendListener) {
        mOnTextSendListener = onTextSendListener
    }

    override fun show() {
        super.show()
        messageTextView.requestFocus()
    }

    /** Hides the keyboard and clears the text; the listener hears of it. */
    override fun dismiss() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(messageTextView.windowToken, 0)
        messageTextView.setText("")
        mOnTextSendListener?.dismiss()
        super.dismiss()
    }

    companion object {
        /** A tap above the input bar closes the dialog. */
        @JvmStatic
        fun onOutsideClick(dialog: InputMsgDialog, view: View) = dialog.dismiss()

        /** Hands the text and the anonymous tick to the listener; the caller decides when to dismiss. */
        @JvmStatic
        fun onSendClick(dialog: InputMsgDialog, view: View) = with(dialog) {
            if (!isFastClick) mOnTextSendListener?.onTextSend(messageTextView.text.toString(), isCheck)
        }

        /** Back closes the dialog (once, on the key's first press) and is consumed. */
        @JvmStatic
        fun onBackKeyPressed(dialog: InputMsgDialog, di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false
            if (event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) dialog.dismiss()
            return true
        }

        /** Keys typed into the input go on to the EditText. */
        @JvmStatic
        fun onIgnoreKey(view: View, keyCode: Int, event: KeyEvent) = false

        /** Closes the dialog when the keyboard that covered part of the window is hidden. */
        @JvmStatic
        fun onKeyboardLayoutChange(
            dialog: InputMsgDialog, view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) = with(dialog) {
            val rect = Rect()
            val decor = window?.decorView ?: return@with
            decor.getWindowVisibleDisplayFrame(rect)
            val heightDiff = decor.rootView.height - rect.bottom
            if (heightDiff <= 0 && mLastDiff > 0) {
                dismiss()
            }
            mLastDiff = heightDiff
        }
    }
}
