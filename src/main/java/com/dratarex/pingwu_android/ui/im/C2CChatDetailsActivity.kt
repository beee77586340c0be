/*
 * Shows the settings screen for a one-to-one chat: the other user's avatar, name and follow
 * button, plus switches for message notification, pinning and blacklist, and actions to report the
 * user or clear the history. At startup, initView registers the switch listeners and then asks the
 * chat managers for each switch's current value. It also requests the user's details, which arrive
 * through createObserve and fill in the header. The three Boolean fields mirror the switches, so
 * programmatic switch updates do not fire a second request. Follow actions send the change through
 * the view model and redraw the button from the returned code.
 */
package com.dratarex.pingwu_android.ui.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityC2cChatDetailsBinding
import com.dratarex.pingwu_android.entity.im.ConversationInfo
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ext.askProductDialog
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.im.vm.C2CChatDetailsVM
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.report.ReportAty
import com.dratarex.pingwu_android.util.DialogUtils
import com.tencent.imsdk.v2.V2TIMManager

import app.im.callback.RequestCallback
import app.chat.ActionCallback
import app.chat.FriendProfileManager
import app.chat.ImLoginHelper

import imutil.buildTopicKey

class C2CChatDetailsActivity :
    BaseActivity<C2CChatDetailsVM, ActivityC2cChatDetailsBinding>(R.layout.activity_c2c_chat_details) {

    /**
     * Mirrors the notification switch; only network callbacks and the switch listener change it.
     */
    private var msgNotify: Boolean = false
    /**
     * Mirrors the pin switch. It is compared with the switch state so that programmatic updates do
     * not send a request.
     */
    private var isTop: Boolean = false
    /**
     * Mirrors the blacklist switch, following the same compare-then-set rule as msgNotify and
     * isTop.
     */
    private var isBlacklist: Boolean = false
    /**
     * Read from the "UserID" extra that launch writes. It is null if the screen was started
     * without that extra.
     */
    private val userID by lazy { intent.getStringExtra("UserID") }
    private val friendProfileManager = FriendProfileManager()
    /**
     * Assigned only by the userDetails observer. The follow button handler reads and updates it.
     */
    lateinit var userDetailBean: UserDetailBean

    /**
     * Maps a follow-state code to the button's look. 0 hides the button. 1 ("follow") and 3
     * ("follow back") use dark text on a solid background. 2 ("following") and 4 ("mutual follow")
     * use grey text with an outline. Any other value leaves the button as it was.
     */
    fun showFans(fan: Int){
        when (fan) {
            0 -> {
                mBinding.chatDetailsAttentionButton.visibility = View.GONE
            }
            1 -> {
                mBinding.chatDetailsAttentionButton.visibility = View.VISIBLE
                mBinding.chatDetailsAttentionButton.text = "关注"
                mBinding.chatDetailsAttentionButton.setTextColor(ContextCompat.getColor(this, R.color.color_1c1b15))
                mBinding.chatDetailsAttentionButton.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_ffc400_r2)
            }
            2 -> {
                mBinding.chatDetailsAttentionButton.visibility = View.VISIBLE
                mBinding.chatDetailsAttentionButton.text = "已关注"
                mBinding.chatDetailsAttentionButton.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                mBinding.chatDetailsAttentionButton.background = ContextCompat.getDrawable(this, R.drawable.shape_stroke_ffc400_r2)
            }
            3 -> {
                mBinding.chatDetailsAttentionButton.visibility = View.VISIBLE
                mBinding.chatDetailsAttentionButton.text = "回关"
                mBinding.chatDetailsAttentionButton.setTextColor(ContextCompat.getColor(this, R.color.color_1c1b15))
                mBinding.chatDetailsAttentionButton.background = ContextCompat.getDrawable(this, R.drawable.shape_solid_ffc400_r2)
            }
            4 -> {
                mBinding.chatDetailsAttentionButton.visibility = View.VISIBLE
                mBinding.chatDetailsAttentionButton.text = "互相关注"
                mBinding.chatDetailsAttentionButton.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                mBinding.chatDetailsAttentionButton.background = ContextCompat.getDrawable(this, R.drawable.shape_stroke_ffc400_r2)
            }
        }
    }

    override fun createObserve() {
        // The value arrives untyped and is cast to UserDetailBean?, so a null value leaves the
        // header untouched.
        mViewModel.userDetails.observe(this, ChatObserver(0) { value: Any? ->
            val it = value as UserDetailBean?
            if (it != null){
                userDetailBean=it
                val photoView = mBinding.chatDetailsPhoto
                photoView.loadUserImg(it.headUrl)
                mBinding.chatDetailsName.text =it.name
                // Example: fans = 3 shows the "follow back" button.
                showFans(it.fans)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleLayout)
            .apply {
                fitsSystemWindows(true)
                init()
            }

        // The field changes before the request is sent. onError restores the field and the switch
        // to the previous state.
        mBinding.chatDetailsMsgNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (msgNotify != isChecked) {
                msgNotify = isChecked
                friendProfileManager.setC2CReceiveMessageOpt(
                    listOf(userID),
                    msgNotify,
                    object : RequestCallback<Void?>() {
                        override fun onSuccess(data: Void?) {}
                        override fun onError(errCode: Int, errMsg: String?) {
                            // Writing the field before the switch makes the re-fired listener call
                            // a no-op, so the rollback sends no request.
                            msgNotify = !isChecked
                            mBinding.chatDetailsMsgNotify.isChecked = msgNotify
                        }
                    })
            }
        }
        mBinding.chatDetailsTopping.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isTop != isChecked) {
                isTop = isChecked
                // The conversation ID comes from buildTopicKey(userID, false), the same key that
                // getConversation uses below to read the pin state.
                V2TIMManager.getConversationManager()
                    .pinConversation(
                        buildTopicKey(userID, false),
                        isTop,
                        ActionCallback(object : RequestCallback<Void?>() {
                            override fun onSuccess(data: Void?) {}
                            override fun onError(errCode: Int, errMsg: String?) {
                                // Rolls the pin back the same way as the notification switch:
                                // field first, then the switch.
                                isTop = !isChecked
                                mBinding.chatDetailsTopping.isChecked = isTop
                            }
                        })
                    )
            }
        }
        mBinding.chatDetailsBlacklist.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isBlacklist != isChecked) {
                isBlacklist = isChecked
                // The new switch state picks which call runs. On turns the user into a blacklist
                // entry and off removes them, and both calls share the same rollback.
                if (isBlacklist) {
                    friendProfileManager.addToBlackList(
                        listOf(userID),
                        object : RequestCallback<Void?>() {
                            override fun onSuccess(data: Void?) {}
                            override fun onError(errCode: Int, errMsg: String?) {
                                isBlacklist = !isChecked
                                mBinding.chatDetailsBlacklist.isChecked = isBlacklist
                            }
                        })
                } else {
                    friendProfileManager.removeFromBlackList(
                        listOf(userID),
                        object : RequestCallback<Void?>() {
                            override fun onSuccess(data: Void?) {}
                            override fun onError(errCode: Int, errMsg: String?) {
                                isBlacklist = !isChecked
                                mBinding.chatDetailsBlacklist.isChecked = isBlacklist
                            }
                        })
                }
            }
        }


        ViewClickBinder.bind(mBinding.chatDetailsPhoto){
            userID?.let {
                UserDetailsAty.launch(this, it, 0)
            }
        }
        ViewClickBinder.bind(mBinding.chatDetailsName){
            userID?.let {
                UserDetailsAty.launch(this, it, 0)
            }
        }
        ViewClickBinder.bind(mBinding.chatDetailsReport){
            userID?.let {
                // Passes the fixed value "9" and the chat user's ID to the report screen.
                ReportAty.launch(this, "9", it)
            }
        }
        ViewClickBinder.bind(mBinding.chatDetailsAttentionButton){
            // Nothing happens when the user is not logged in.
            if (CommonMkv.isLogin()){
                // Codes 1 and 3 follow right away. Codes 2 and 4 first ask for confirmation
                // through the unfollow dialog. Every branch stores the code returned by followMe
                // in the bean and redraws the button. For example, 1 becomes whatever code the
                // view model returns, and showFans renders it.
                when (userDetailBean.fans) {
                    1 -> {
                        // The second argument tells followMe whether to follow (true) or unfollow
                        // (false). The third is the current time in milliseconds as a string.
                        mViewModel.followMe(userDetailBean.id, true, System.currentTimeMillis().toString()){
                            userDetailBean.fans=it
                            showFans(it)
                        }
                    }
                    2 -> {
                        DialogUtils.unfollow(this, userDetailBean.name) {
                            mViewModel.followMe(userDetailBean.id, false, System.currentTimeMillis().toString()){
                                userDetailBean.fans=it
                                showFans(it)
                            }
                        }
                    }
                    3 -> {
                        mViewModel.followMe(userDetailBean.id, true, System.currentTimeMillis().toString()){
                            userDetailBean.fans=it
                            showFans(it)
                        }
                    }
                    4 -> {
                        DialogUtils.unfollow(this, userDetailBean.name) {
                            mViewModel.followMe(userDetailBean.id, false, System.currentTimeMillis().toString()){
                                userDetailBean.fans=it
                                showFans(it)
                            }
                        }
                    }
                }
            }
        }
        ViewClickBinder.bind(mBinding.chatDetailsClearHistory){
            // The history is cleared only after the user confirms the dialog.
            askProductDialog("确定清空聊天记录吗？") {
                ImLoginHelper.clearC2CHistoryMessage(userID)
            }
        }


        // Starting state queries run after the listeners are registered. Each onSuccess sets its
        // field before the switch, so the listener sees no change and sends nothing. Errors leave
        // the switches at their default off state.
        friendProfileManager.getC2CReceiveMessageOptHolder(
            userID,
            object : RequestCallback<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    msgNotify = data == true
                    mBinding.chatDetailsMsgNotify.isChecked = msgNotify
                }

                override fun onError(errCode: Int, errMsg: String) {}
            })
        friendProfileManager.getConversation(
            buildTopicKey(userID, false),
            object : RequestCallback<ConversationInfo?>() {
                override fun onSuccess(data: ConversationInfo?) {
                    // A null conversation counts as not pinned.
                    isTop = data != null && data.isTop == true
                    mBinding.chatDetailsTopping.isChecked = isTop
                }

                override fun onError(errCode: Int, errMsg: String) {}
            })
        friendProfileManager.isInBlackList(
            userID,
            object : RequestCallback<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    isBlacklist = data==true
                    mBinding.chatDetailsBlacklist.isChecked = isBlacklist
                }

                override fun onError(errCode: Int, errMsg: String?) {}
            })
            // No details request is made without a user ID, so the header and follow button stay
            // at their layout defaults.
            userID?.let { mViewModel.getUserDetails(it) }
    }

    companion object {
        @JvmStatic
        fun onLiveDataChanged(value: Any?, function: (Any?) -> Unit) = function(value)

        /**
         * Stores the chat user's ID under "UserID", the key the lazy userID property reads.
         */
        fun launch(context: Context, c2cId: String) {
            val intent = Intent(context, C2CChatDetailsActivity::class.java)
            intent.putExtra("UserID", c2cId)
            context.startActivity(intent)
        }
    }
}
