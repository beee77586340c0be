/*
 * Opens a read-only screen that shows a merged, forwarded chat record. The record arrives as a
 * serialized MessageMergeBean in the launch intent, and its title fills the title bar. A
 * ChatManagerKit is wired to the message adapter and the recycler view, and then told to load the
 * record. Every message callback is a no-op, so taps and long presses on messages do nothing here.
 */
package com.dratarex.pingwu_android.ui.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.ChatManagerKit
import app.im.callback.MessageActionListener
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.ActivityForwardChatBinding
import com.dratarex.pingwu_android.entity.im.MessageInfo
import com.dratarex.pingwu_android.entity.im.MessageMergeBean
import com.dratarex.pingwu_android.ui.im.vm.ForwardChatVM

class ForwardChatActivity :
    BaseActivity<ForwardChatVM, ActivityForwardChatBinding>(R.layout.activity_forward_chat) {
    /**
     * Read on first use; the extra key must match the one written in launch, or the cast fails.
     */
    private val mMessageInfo by lazy {
        intent.getSerializableExtra("forward_merge_message_key") as MessageMergeBean
    }
    private val chatManagerKit = ChatManagerKit()

    /**
     * Read status is shown on every message row of this list.
     */
    private val mAdapter: MessageAdapter? by lazy {
        MessageAdapter(this).apply {
            showReadStatus = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            init()
        }

        mBinding.titleLayout.setTitle(mMessageInfo.title)

        chatManagerKit.setMAdapter(mAdapter)
        chatManagerKit.setMRecyclerView(mBinding.messageRecyclerView)
        // The join-group flag is reset to 0 and the last message is cleared before the kit loads
        // the forwarded record.
        chatManagerKit.joinGroupMessageFlag = 0
        chatManagerKit.lastMessage = null

        mBinding.messageRecyclerView.setAdapter(mAdapter)
        mBinding.messageRecyclerView.setChatManagerKit(chatManagerKit)
        // Every callback is left empty, so the forwarded record can be viewed but not acted on.
        mBinding.messageRecyclerView.setOnItemClickListener(object : MessageActionListener {
            override fun onMessageClick(view: View, position: Int, messageInfo: MessageInfo) {}
            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {}
            override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {}
            override fun onGroupChatAddMember(view: View) {}
            override fun onGroupChatShare(view: View) {}
            override fun onReEditRevokeMessage(view: View?, position: Int, messageInfo: MessageInfo?) {}
            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {}
            override fun onMessageResendClick(
                view: View,
                position: Int,
                messageInfo: MessageInfo
            ) {
            }

            override fun onReplyMessageClick(view: View, position: Int, text: String) {}
            override fun onTextSelected(view: View, position: Int, messageInfo: MessageInfo) {}
            override fun onRecallClick(view: View?, position: Int, messageInfo: MessageInfo?) {}
            override fun onTextLinkClick(view: View, link: String) {}
        })
        // Runs last, after the kit already holds the adapter and the recycler view it fills.
        chatManagerKit.enterForwardChatUI(mMessageInfo)
    }

    companion object {
        fun launch(context: Context, messageBean: MessageMergeBean) {
            val intent = Intent(context, ForwardChatActivity::class.java)
            intent.putExtra("forward_merge_message_key", messageBean)
            // NEW_TASK lets callers start this screen from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
