/*
 * A full-screen dialog anchored at the bottom, with one EditText whose draft is kept in
 * CommonMkv.mmkv under a key set by the caller. The constructor builds the views and the window.
 * The caller then calls setUserInfo, which sets the key and restores any saved draft, and
 * registers an OnTextSendListener. Tapping the send view passes the text to that listener, sets
 * isChange and dismisses. dismiss then deletes the draft after a send or when the text is blank;
 * otherwise it stores the current text under saveKey, and in every case it clears the field.
 */
package com.dratarex.pingwu_android.ext

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.local.CommonMkv

class SendMsgEditDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private var mContext: Context? = null
    private var messageTextView: EditText? = null
    private var mOnTextSendListener: OnTextSendListener? = null
    private var tvSend: TextView? = null
    private var imm: InputMethodManager? = null
    /**
     * True only between a send and the next dismiss, where it makes dismiss delete the draft
     * instead of saving it.
     */
    private var isChange: Boolean = false
    private var saveKey: String = ""

    private var mLastDiff = 0
    @SuppressLint("MissingInflatedId", "SuspiciousIndentation")
    private fun init() {
        setContentView(R.layout.layout_dialog_comment)
        tvSend = this.findViewById(R.id.tv_send)
        messageTextView = this.findViewById(R.id.et_cotent)
        findViewById<RelativeLayout>(R.id.layout_content).setOnClickListener { dismiss() }
        // Returning true for Done handles the action here without sending; only the send view
        // sends.
        messageTextView!!.imeOptions = EditorInfo.IME_ACTION_DONE
        messageTextView!!.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
        //设置多行显示
        messageTextView!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        messageTextView!!.isSingleLine = false
        messageTextView!!.maxLines = 4
        //点击layout_input，不让底层View响应点击事件
        findViewById<LinearLayout>(R.id.layout_input).setOnClickListener { }
        imm=mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        messageTextView!!.requestFocus()
        messageTextView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)  = Unit
            override fun afterTextChanged(s: Editable?) {
                // The send view is shown only while the field holds at least one character,
                // whitespace included.
                if (s?.length!! > 0) {
                    tvSend!!.visibility = View.VISIBLE
                } else {
                    tvSend!!.visibility = View.GONE
                }
            }
        })
        // isFastClick keeps one timestamp for the whole app, so a tap within 450 ms of any other
        // isFastClick check is ignored.
        tvSend!!.setOnClickListener {
            //屏蔽快速点击
            if (!isFastClick) {
                if (messageTextView!!.text.isNotEmpty()) {
                    // Set before the listener and dismiss run, so dismiss deletes the draft rather
                    // than saving it.
                    isChange = true
                    mOnTextSendListener!!.onTextSend(messageTextView!!.text.toString())
                    messageTextView!!.setText("")
                    dismiss()
                }
            }
        }
        messageTextView!!.setOnKeyListener(KeyDispatcher(2))
    }

    private fun setLayout() {
        // The window fills the screen, and the keyboard is forced visible so typing can start as
        // soon as the dialog opens.
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        setCancelable(true)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dismiss() {
        if (!isChange) {
            // The text is read before it is cleared below. For example, "  hi " is stored
            // untrimmed, while "   " deletes the key.
            if(messageTextView?.text.toString().trim().isNotEmpty()) {
                CommonMkv.mmkv.encode(saveKey,messageTextView?.text.toString())
            }else{
                isChange = false
                CommonMkv.mmkv.remove(saveKey)
            }
        }else{
            isChange=false
            CommonMkv.mmkv.remove(saveKey)
        }
        messageTextView?.setText("")
        super.dismiss()
        mLastDiff = 0
    }

    public fun setHint(text:String?){
        messageTextView!!.hint=text
    }

    public fun setOnTextSendListener(onTextSendListener: OnTextSendListener) {
        this.mOnTextSendListener = onTextSendListener
    }

    /**
     * Call after construction and before show: it sets the key that dismiss uses and loads that
     * key's draft.
     */
    public fun setUserInfo(saveKey: String) {
        Log.e("----",saveKey);
        this.saveKey=saveKey
        messageTextView!!.setText(CommonMkv.mmkv.decodeString(saveKey))
        var lenstr=CommonMkv.mmkv.decodeString(saveKey);
        // Puts the cursor after the restored draft; a missing key gives position 0.
        messageTextView!!.setSelection(lenstr?.length?:0)
    }
    override fun show() {
        super.show()
    }

    fun interface OnTextSendListener {
        fun onTextSend(msg: String)
    }

    init {
        // Assigned before init() because init() reads mContext to get the input method service.
        mContext = context
        init()
        setLayout()
    }

    companion object {
        /** Logs the key and returns false so key events still reach the EditText. */
        @JvmStatic
        fun logKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
            Log.e("My test", "onKey " + event.characters)
            return false
        }
    }
}
