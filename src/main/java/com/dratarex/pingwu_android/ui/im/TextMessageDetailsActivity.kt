/*
 * Shows the full text of one message in a panel that slides up from the bottom, with emoji
 * rendered. The text comes from the launch intent, and launch sets the slide-up entry animation.
 * Tapping the background or pressing back closes the panel with a slide-down exit.
 */
package com.dratarex.pingwu_android.ui.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.chat.EmojiHelper
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityTextMessageDetailsBinding
import com.dratarex.pingwu_android.ui.im.vm.TextMessageDetailsVM

class TextMessageDetailsActivity :
    BaseActivity<TextMessageDetailsVM, ActivityTextMessageDetailsBinding>(R.layout.activity_text_message_details) {
    
    private val messageText: String? by lazy {
        intent.getStringExtra("TextMessage")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the text view keeps its layout default.
        messageText?.let { text ->
            mBinding.textView.text = EmojiHelper.buildEmojiSpannable(text)
        }

        mBinding.frameLayout.setOnClickListener {
            finish()
            overridePendingTransition(
                0,
                com.dratarex.pingwu_android.R.anim.ug_contact_bottom_dialog_slide_down
            )
        }

        // Back is routed through the same slide-down close as a background tap, instead of the
        // default exit animation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(
                    0,
                    com.dratarex.pingwu_android.R.anim.ug_contact_bottom_dialog_slide_down
                )
            }
        })
    }

    companion object {
        /**
         * The context must be an Activity, because it is cast to Activity to set the slide-up
         * animation right after the start.
         */
        fun launch(context: Context, message: String) {
            val intent = Intent(context, TextMessageDetailsActivity::class.java)
            intent.putExtra("TextMessage", message)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                com.dratarex.pingwu_android.R.anim.ug_contact_bottom_dialog_slide_up,
                com.dratarex.pingwu_android.R.anim.translucent_loss
            )
        }
    }
}
