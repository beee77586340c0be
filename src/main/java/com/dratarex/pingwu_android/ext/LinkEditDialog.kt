package com.dratarex.pingwu_android.ext

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dratarex.pingwu_android.R

import java.util.regex.Pattern

class LinkEditDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private lateinit var messageTextView: EditText
    private lateinit var lintTitle: EditText

    private var mContext: Context? = null
    private var tvDismiss: ImageView? = null
    private var tvSend: TextView? = null
    private var mOnTextSendListener: OnTextSendListener? = null
    private var mLastDiff = 0

    init {
        mContext = context
        init()
        setLayout()
    }

    @SuppressLint("MissingInflatedId")
    private fun init() {
        setContentView(R.layout.dlg_edit_link_view)
        tvDismiss = findViewById<View>(R.id.tv_dismiss) as ImageView
        tvSend = findViewById<View>(R.id.tv_send) as TextView
        messageTextView = findViewById<View>(R.id.message_textview) as EditText
        lintTitle = findViewById<View>(R.id.tv_link_title) as EditText

        // Only the Done action is consumed; other editor actions keep their default handling.
        messageTextView.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }

        val rootView = findViewById<RelativeLayout>(R.id.rl_root_view)
        rootView?.setOnClickListener {
            dismiss()
        }

        // 获取焦点
        messageTextView.requestFocus()

        messageTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the link field gates the send button; the title may stay empty.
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
            if (!isFastClick()) {
                var msg = messageTextView.text.toString()
                val tit = lintTitle.text.toString()
                if (msg.isNotEmpty()) {
                    msg = messageTextView.text.toString()
                    if(!msg.startsWith("http://") && !msg.startsWith("https://")) {
                        msg = "http://$msg"
                    }
                    mOnTextSendListener!!.onTextSend(msg, tit)
                }
            }
        }

        tvDismiss!!.setOnClickListener {
            messageTextView.setText("")
            lintTitle.setText("")
            dismiss()
        }
    }

    private fun isUrl(url: String): Boolean {
        val pattern = Pattern.compile("^(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|!:,.;]\$")

        return pattern.matcher(url).matches()
    }

    // 设置 Layout
    private fun setLayout() {
        // Same full-screen bottom layout, with the keyboard requested whenever the window gains
        // focus.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        setCancelable(true)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dismiss() {
        // Both fields are cleared and mLastDiff is reset before super.dismiss(), so text set
        // through setLinkText or setTitle does not survive a close.
        messageTextView.setText("")
        lintTitle.setText("")
        mLastDiff = 0
        super.dismiss()
    }

    fun setHint(text: String?) {
        messageTextView.hint = text
    }

    fun setLinkText(cont: String) {
        messageTextView.setText(cont)
    }

    /**
     * Fills the link title field. A String argument selects this overload rather than the window
     * title setter inherited from Dialog.
     */
    fun setTitle(cont: String) {
        lintTitle.setText(cont)
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda taking the link and the title can be passed
     * to setOnTextSendListener.
     */
    fun interface OnTextSendListener {
        fun onTextSend(msg: String, title: String)
    }

    fun setOnTextSendListener(onTextSendListener: OnTextSendListener) {
        mOnTextSendListener = onTextSendListener
    }
}
