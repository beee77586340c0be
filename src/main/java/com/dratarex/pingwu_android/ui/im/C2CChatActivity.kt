/*
 * Hosts a one-to-one chat screen. It reads the peer ID, unread count and draft from the launch
 * intent into a ChatInfo, configures a ChatPresenter, and hands both to the chat view. initView
 * wires the click handlers, loads the peer's profile for the title and avatar, and asks the view
 * model for the permission state; the view model is asked again whenever the listener reports a
 * successful send. Forwarding goes through a selection screen: the chosen messages and mode are
 * stored in fields before that screen launches, and its result callback reads them back to send to
 * every selected target. On pause the input is saved as the conversation draft, and on destroy the
 * newest message ID is written to MMKV before the presenter is released.
 */
package com.dratarex.pingwu_android.ui.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.chat.BackgroundExecutor
import app.chat.ChatListener
import app.chat.ChatPresenter
import chatkit.ForwardMessageRunnable
import chatkit.GroupInfoCallback
import app.chat.ImLoginHelper
import chatkit.MessageSendCallback
import app.chat.SoftKeyboardResizer
import app.chat.UserInfoCallback
import app.im.ChatListSorter
import app.chat.util.EditorUtil as ChatUtils

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityC2cChatBinding
import com.dratarex.pingwu_android.entity.im.ChatInfo
import com.dratarex.pingwu_android.entity.im.DraftInfo
import com.dratarex.pingwu_android.entity.im.IMMemberInfo
import com.dratarex.pingwu_android.entity.im.MessageFaceBean
import com.dratarex.pingwu_android.entity.im.MessageFileBean
import com.dratarex.pingwu_android.entity.im.MessageImageBean
import com.dratarex.pingwu_android.entity.im.MessageInfo
import com.dratarex.pingwu_android.entity.im.MessageMergeBean
import com.dratarex.pingwu_android.entity.im.MessageSoundBean
import com.dratarex.pingwu_android.entity.im.MessageTextBean
import com.dratarex.pingwu_android.entity.im.MessageTipsBean
import com.dratarex.pingwu_android.entity.im.MessageVideoBean
import com.dratarex.pingwu_android.entity.im.OfflineMessageBean
import com.dratarex.pingwu_android.entity.im.OfflineMessageContainerBean
import com.dratarex.pingwu_android.ui.im.vm.C2CChatVM
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.mmkv.MMKV
import chatkit.FriendListCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.im.callback.MessageActionListener
import app.im.callback.RequestCallback
import imutil.DisplayUtils
import java.util.Collections
import app.util.conv.PushMessageHelper2

class C2CChatActivity : BaseActivity<C2CChatVM, ActivityC2cChatBinding>(R.layout.activity_c2c_chat) {

    /**
     * Nullable: when the "UserID" extra is missing, every click handler and view-model call
     * guarded by let does nothing, and chatInfo.id stays null.
     */
    val userID by lazy { intent.getStringExtra("UserID") }
    /**
     * Falls back to 0 when the intent carries no unread count.
     */
    private val unReadMsgNum by lazy { intent.getIntExtra("UnReadMsgNum", 0) }
    /**
     * Resolved lazily, on first use in initView, so the intent is ready by then; the result is
     * null when no DraftInfo extra was supplied.
     */
    private val draftInfo by lazy {
        // API 33 and later use the typed getParcelableExtra overload, while older releases only
        // have the deprecated untyped one, hence the version branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DraftInfo", DraftInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<DraftInfo>("DraftInfo"))
        }
    }
    /**
     * The same instance is shared by the presenter, the chat view and the forward result handler;
     * the view-model callbacks update its permissionState in place.
     */
    val chatInfo = ChatInfo()
    private val managerKit = ChatPresenter()
    /**
     * Both fields are set by the forward-select listener just before the selection screen opens,
     * and read back in the launcher callback. Modes 0, 1 and 2 are handled there; any other value
     * sends nothing.
     */
    private var mForwardSelectMsgInfoList: List<MessageInfo>? = null
    private var mForwardMode = 0

    override fun initView(savedInstanceState: Bundle?) {
        SoftKeyboardResizer(this)
        // chatInfo is filled in before it is given to the presenter and the view, so both see the
        // ID, unread count and draft from their first use.
        chatInfo.id = userID
        chatInfo.unReadMessageNum = unReadMsgNum
        chatInfo.draft = draftInfo

        managerKit.isGroupChat = false
        managerKit.showNickname = true
        managerKit.showReadReceipt = false
        managerKit.chatInfo = chatInfo

        managerKit.listener = object : ChatListener() {
            override fun onTotalUnreadMessageCount(totalUnreadCount: Long) {
            }

            override fun onFriendNameChanged(newName: String?) {

                mBinding.chatView.titleText.text = newName
            }

            // Re-queries the permission state after each successful send. The inner lambda's it is
            // the view-model result and shadows the outer user ID.
            override fun sendMessageSuccess() {
                userID?.let {
                    mViewModel.getSuccessSurplusNum(it) {
                        chatInfo.permissionState = it
                    }
                }
            }

        }
        //Init Chat view UI
        mBinding.chatView.setChatInfo(chatInfo)
        // The header actions open the chat details screen or the user's profile, and only when a
        // user ID was passed in.
        ViewClickBinder.bind(mBinding.chatView.chatDetailsAction) {
            userID?.let { C2CChatDetailsActivity.launch(this, it) }
        }
        ViewClickBinder.bind(mBinding.chatView.titleText) {
            userID?.let { UserDetailsAty.launch(this, it, 0) }
        }
        ViewClickBinder.bind(mBinding.chatView.photoImage) {
            userID?.let { UserDetailsAty.launch(this, it, 0) }
        }

        // Only text selection, long click, avatar click and re-edit of a recalled message react;
        // the other callbacks are left empty on purpose.
        mBinding.chatView.messageLayout.setOnItemClickListener(object : MessageActionListener {
            override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            override fun onTextSelected(view: View?, position: Int, messageInfo: MessageInfo?) {
                // The selected position is recorded before the menu opens, so the menu can act on
                // the same item.
                mBinding.chatView.messageLayout.selectedPosition = position
                mBinding.chatView.messageLayout.showPopMenu(messageInfo, view)
            }

            override fun onMessageResendClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                mBinding.chatView.messageLayout.showPopMenu(messageInfo, view)
            }

            override fun onGroupChatShare(view: View?) {
            }

            override fun onGroupChatAddMember(view: View?) {
            }

            /**
             * Capture the UserInfo click event of the message list
             *
             * @param view
             */
            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {

                messageInfo?.senderId?.let { UserDetailsAty.launch(this@C2CChatActivity, it, 0) }
            }

            override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            // Re-edit applies only to text messages. It appends the recalled text to whatever is
            // already typed instead of replacing it. For example, with "hi " in the box and
            // recalled "hello", the box becomes "hi hello", the cursor moves to the end and the
            // keyboard opens.
            override fun onReEditRevokeMessage(view: View?, position: Int, messageInfo: MessageInfo?) {
                if (messageInfo == null) return
                if (messageInfo.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    val inputLayout = mBinding.chatView.inputLayout
                    val reEditMsg = messageInfo.v2TIMMessage.textElem.text
                    val editText = inputLayout.inputEditText
                    if (editText != null) {
                        editText.setText("${editText.text}$reEditMsg")
                        editText.setSelection(editText.length())
                        inputLayout.showKeyboard()
                    }
                }
            }

            override fun onTextLinkClick(view: View?, url: String?) {
            }

            override fun onRecallClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            override fun onReplyMessageClick(view: View, position: Int, id: String) {
            }
        })
        // The mode and list are kept in fields because the activity-result callback receives only
        // the selected targets and the optional note, not the messages.
        mBinding.chatView.setForwardSelectActivityListener { mode, list ->
            mForwardMode = mode
            mForwardSelectMsgInfoList = list
            ForwardSelectActivity.launch(this, launcher)
        }
        mBinding.chatView.setChatManagerKit(managerKit)

        // On success, chatName is also stored, and the forward title later uses it. Glide shows
        // the default head while loading and when the URL is null or fails to load.
        val callback = object : RequestCallback<IMMemberInfo?>() {
            override fun onSuccess(memberInfo: IMMemberInfo?) {
                chatInfo.chatName = memberInfo?.nickName
                mBinding.chatView.titleText.text = memberInfo?.nickName

                Glide.with(this@C2CChatActivity).load(memberInfo?.iconUrl).placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(mBinding.chatView.photoImage)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
            }
        }
        // The profile is fetched only when the presenter is ready. The request carries exactly one
        // ID, the conversation's. The unchecked cast adapts UserInfoCallback to the SDK's callback
        // type, and only the erased type is checked at runtime.
        if (!managerKit.isNotReady) {
            val sorter = managerKit.messageManager
            val id = managerKit.chatInfo.id
            val infoCallback = GroupInfoCallback(callback, 0)
            @Suppress("UNCHECKED_CAST")
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(id), UserInfoCallback(infoCallback, 1) as V2TIMValueCallback<List<V2TIMUserFullInfo>>)
        }
        // Fetches the initial permission state; the result overwrites chatInfo.permissionState.
        userID?.let {
            mViewModel.getSurplusMessageNum(it) {
                chatInfo.permissionState = it
            }
        }
        // Registering with this as the lifecycle owner ties the callback to the activity, so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
    }

    /**
     * Always enabled. The first back press only closes an open panel, and a later press finishes
     * the activity.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 优先收起输入区和表情等弹出面板
            if (mBinding.chatView.isPanelShown) {
                mBinding.chatView.hidePanels()
            } else {
                finish()
            }
        }
    }

    companion object {

        /**
         * The chat opens only after ensureLogin succeeds. The Boolean result is not checked, and a
         * login error leaves the user on the current screen with a short toast of the error.
         */
        fun launch(context: Context, c2cId: String, unReadMsgNum: Int = 0, draftInfo: DraftInfo? = null) {
            // Login is checked first. The Boolean result is ignored, so any success callback
            // starts the chat.
            ImLoginHelper.ensureLogin(object : RequestCallback<Boolean>() {
                override fun onSuccess(isLoggedIn: Boolean?) {
                    val intent = Intent(context, C2CChatActivity::class.java).apply {
                        putExtra("UserID", c2cId)
                        putExtra("UnReadMsgNum", unReadMsgNum)
                        // A null draft is passed through as is, and the lazy draftInfo then reads
                        // back null.
                        putExtra("DraftInfo", draftInfo)
                    }
                    context.startActivity(intent)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    ToastUtils.showShort(errorMessage ?: errorCode.toString())
                }
            })
        }
    }

    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity is started, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // A cancelled selection, or one with no result intent, leaves everything unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectIdList: ArrayList<String>? = data.getStringArrayListExtra("SelectId")
                val content = data.getStringExtra("Content")
                // Work starts only when there are stored messages and at least one selected
                // target; the optional note in "Content" is handled per target in the callback.
                if (mForwardSelectMsgInfoList != null && mForwardSelectMsgInfoList!!.isNotEmpty() && !selectIdList.isNullOrEmpty()) {
                    for (sender in selectIdList) {
                        // The title uses the peer's display name when one has loaded, otherwise
                        // the raw ID. It is built as the local user's name, then the forward_chat
                        // string, the chat name and the forward_record string.
                        val chatName =
                            if (!TextUtils.isEmpty(chatInfo.chatName)) chatInfo.chatName else chatInfo.id
                        val name = CommonMkv.user?.name ?: ""
                        val title = name + getString(R.string.forward_chat) + chatName + getString(R.string.forward_record)
                        // True when the target is this same conversation; merge mode then uses
                        // sendMessage rather than resendMessage.
                        val isCurrent = TextUtils.equals(sender, chatInfo.id)

                        val chatEntry = this@C2CChatActivity.mBinding.chatView

                        // Runs only on success, and only if a note was entered. It then sends the
                        // note to the same target as a separate text message with its own
                        // offline-push payload; errors are ignored.
                        val callback = object : RequestCallback<MessageInfo?>() {
                            override fun onSuccess(data: MessageInfo?) {
                                if (!TextUtils.isEmpty(content)) {
                                    // 附言作为单独的文本消息发送，并带上离线推送信息
                                    val info = ChatUtils.createTextMessageBean(content!!)
                                    val containerBean = OfflineMessageContainerBean()
                                    val user = CommonMkv.user
                                    // When no local user is stored, the nickname and face URL fall
                                    // back to empty strings, and the Huawei and Honor images are
                                    // not set.
                                    val nickname = if (user != null) user.nickname else ""
                                    val entity = OfflineMessageBean()
                                    entity.content = info.extra
                                    entity.sender = info.senderId
                                    entity.nickname = nickname
                                    entity.faceUrl = if (user != null) user.headUrl else ""
                                    containerBean.entity = entity
                                    val pushInfo = V2TIMOfflinePushInfo()
                                    pushInfo.setTitle(nickname)
                                    pushInfo.setDesc(info.extra)
                                    // The push extension carries the container bean as JSON bytes,
                                    // with the sender, nickname, face URL and text.
                                    pushInfo.setExt(Gson().toJson(containerBean).toByteArray())
                                    pushInfo.setAndroidOPPOChannelID("IM")
                                    pushInfo.setAndroidOPPOCategory("IM")
                                    pushInfo.setAndroidOPPONotifyLevel(2)
                                    pushInfo.setAndroidHuaWeiCategory("IM")
                                    pushInfo.setAndroidVIVOCategory("IM")
                                    pushInfo.setAndroidXiaoMiChannelID("YOUR_XIAOMI_CHANNEL_ID")
                                    if (user != null) {
                                        pushInfo.setAndroidHuaWeiImage(user.headUrl)
                                        pushInfo.setAndroidHonorImage(user.headUrl)
                                    }
                                    // Here sender is the selected target, which receives the note.
                                    // The call passes no group ID, priority 0 and false for
                                    // online-only delivery.
                                    V2TIMManager.getMessageManager().sendMessage(info.v2TIMMessage, sender, null, 0,
                                        false, pushInfo, MessageSendCallback(0, null))
                                }
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                            }
                        }

                        // Mode 0 and mode 2 differ only in the last argument given to
                        // ForwardMessageRunnable (1 versus 0). Mode 1 builds and sends one merged
                        // message.
                        if (mForwardMode == 0) {
                            val presenter = chatEntry.presenter
                            // The list check repeats the outer one, and a presenter that is not
                            // ready skips this target only; the loop goes on with the others.
                            if (presenter.isNotReady || mForwardSelectMsgInfoList == null || mForwardSelectMsgInfoList!!.isEmpty()) {
                                continue
                            }
                            val runnable: Runnable = ForwardMessageRunnable(presenter, mForwardSelectMsgInfoList!!, isCurrent, sender, callback, 1)

                            val thread: Thread = Thread(runnable)
                            thread.name = "ForwardMessageThread"
                            BackgroundExecutor.INST.execute(thread)
                        } else if (mForwardMode == 1) {
                            // 合并转发
                            val presenter = chatEntry.presenter
                            if (presenter.isNotReady || mForwardSelectMsgInfoList == null || mForwardSelectMsgInfoList!!.isEmpty()) {
                                continue
                            }

                            // 生成摘要对象
                            val abstractList: MutableList<String> = ArrayList()
                            // The summary covers at most the first three selected messages, and
                            // tips in that range are skipped. For example, [tip, text "hi", image]
                            // gives two lines: "A:hi" and "A:" followed by the image summary.
                            for (i in 0 until minOf(mForwardSelectMsgInfoList!!.size, 3)) {
                                val messageInfo = mForwardSelectMsgInfoList!![i]
                                // The display name is computed before the tips check, so it is
                                // also computed for skipped tips.
                                val senderShowName = DisplayUtils.getDisplayName(messageInfo.v2TIMMessage)
                                if (messageInfo is MessageTipsBean) {
                                    continue
                                }
                                if (messageInfo is MessageTextBean) {
                                    abstractList.add(senderShowName + ":" + messageInfo.extra)
                                } else if (messageInfo is MessageFaceBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_emoji, null))
                                } else if (messageInfo is MessageSoundBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_sound, null))
                                } else if (messageInfo is MessageImageBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_image, null))
                                } else if (messageInfo is MessageVideoBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_video, null))
                                } else if (messageInfo is MessageFileBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_file, null))
                                } else if (messageInfo is MessageMergeBean) {
                                    abstractList.add(senderShowName + ":" + StringUtils.getString(R.string.summary_forward, null))
                                } else {
                                    // Types not listed above fall back to the message's extra
                                    // text.
                                    abstractList.add(senderShowName + ":" + messageInfo.extra)
                                }
                            }

                            // Passed to createMergerMessage as the merged message's compatible
                            // text.
                            val compatibleText = StringUtils.getString(R.string.chat_not_support_merge, null)

                            var mergeMessage: MessageInfo? = null

                            // The merged message wraps every selected message in order, not only
                            // the up-to-three shown in the summary.
                            if (!mForwardSelectMsgInfoList!!.isEmpty()) {
                                val list: MutableList<V2TIMMessage> = ArrayList()
                                for (i in mForwardSelectMsgInfoList!!.indices) {
                                    list.add(mForwardSelectMsgInfoList!![i].v2TIMMessage)
                                }

                                val v2TIMMessage = V2TIMManager.getMessageManager().createMergerMessage(list,
                                    title, abstractList, compatibleText)
                                mergeMessage = MessageMergeBean()
                                mergeMessage.setCommonAttribute(v2TIMMessage)
                                mergeMessage.onProcessMessage(v2TIMMessage)
                            }

                            // A target equal to this chat goes through sendMessage; any other
                            // target goes through resendMessage with its ID.
                            if (isCurrent) {
                                presenter.sendMessage(mergeMessage, false, callback)
                            } else {
                                presenter.resendMessage(mergeMessage, callback,
                                    sender, false)
                            }
                        } else if (mForwardMode == 2) {
                            val presenter = chatEntry.presenter
                            if (presenter.isNotReady || mForwardSelectMsgInfoList == null || mForwardSelectMsgInfoList!!.isEmpty()) {
                                continue
                            }
                            val runnable: Runnable = ForwardMessageRunnable(presenter, mForwardSelectMsgInfoList!!, isCurrent, sender, callback, 0)

                            val thread: Thread = Thread(runnable)
                            thread.name = "ForwardMessageThread"
                            BackgroundExecutor.INST.execute(thread)
                        }
                    }

                    // Shown once, after the loop has started the sends for every target. It does
                    // not wait for the callbacks and uses a custom 2000 ms duration.
                    Snackbar.make(findViewById(android.R.id.content), "发送成功", 2000).show()
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is still read after super.onDestroy; the last adapter entry is treated as
        // the newest message and cast to MessageInfo.
        val newMessageLocators = mBinding.chatView.adapter.messages
        if (!newMessageLocators.isEmpty()) {
            val size = newMessageLocators.size
            val newestMessage = newMessageLocators[size - 1] as MessageInfo
            // The key comes from buildTopicKey with the chat ID and group flag, and the stored
            // value is the newest message's ID. An empty list stores nothing.
            MMKV.defaultMMKV().putString(PushMessageHelper2.buildTopicKey(managerKit.chatInfo.id, managerKit.chatInfo.isGroup), newestMessage.id)
        }

        // The presenter is released only after its chatInfo has been read for the key.
        managerKit.release()
    }

    /**
     * Saves a draft on every pause, including an empty one, as long as the input layout has a
     * chatInfo and an edit text.
     */
    override fun onPause() {
        super.onPause()
        val inputLayout = mBinding.chatView.inputLayout
        if (inputLayout.chatInfo != null) {
            val editText = inputLayout.inputEditText
            if (editText != null) {
                var draft = editText.text.toString()
                // With a reply pending, the draft becomes JSON whose "reply" value is itself a
                // JSON string. For example, typed "ok" becomes {"content":"ok","reply":"{...}"};
                // without a reply, the plain text is saved.
                if (inputLayout.replyPending && inputLayout.replyPreview != null) {
                    // 存储结构：{"content":"xxx","reply": "yyy"}
                    val draftInfo: MutableMap<String?, String?> = HashMap()
                    draftInfo["content"] = draft
                    val reply = inputLayout.replyPreview
                    draftInfo["reply"] = GsonUtils.getGson().toJson(reply)
                    draft = GsonUtils.getGson().toJson(draftInfo)
                }
                //设置草稿
                val topicKey = PushMessageHelper2.buildTopicKey(inputLayout.chatInfo!!.id, inputLayout.chatInfo!!.type == 2)
                V2TIMManager.getConversationManager().setConversationDraft(topicKey, draft, ChatListSorter(8))
            }
        }
    }

    /**
     * Sets the title from the friend-list result, preferring remark, then nickname, then account;
     * when all are empty the title stays as it is. Nothing is requested while the presenter is not
     * ready.
     */
    fun isFriend(contactInfoTmp: IMMemberInfo?) {
        val callback = object : RequestCallback<IMMemberInfo?>() {
            override fun onSuccess(data: IMMemberInfo?) {

                if (!TextUtils.isEmpty(data?.remark)) {
                    mBinding.chatView.titleText.text = data?.remark
                } else if (!TextUtils.isEmpty(data?.nickName)) {
                    mBinding.chatView.titleText.text = data?.nickName
                } else if (!TextUtils.isEmpty(data?.account)) {
                    mBinding.chatView.titleText.text = data?.account
                }
            }

            override fun onError(errorCode: Int, errorMessage: String) {

            }
        }
        if (!managerKit.isNotReady) {
            val sorter = managerKit.messageManager
            val id = managerKit.chatInfo.id
            val infoCallback = GroupInfoCallback(callback, 1)
            V2TIMManager.getFriendshipManager().getFriendList(FriendListCallback(sorter, id, contactInfoTmp, infoCallback))
        }
    }
}
