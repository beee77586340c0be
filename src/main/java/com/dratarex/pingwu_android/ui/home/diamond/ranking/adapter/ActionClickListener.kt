/*
 * Routes a click to one of many handlers, with the branch chosen by an integer type and the two
 * stored objects cast to whatever that branch expects. Most branches hand the click to a static
 * handler on a screen or adapter class. The chat branches do their work inline: opening an image
 * viewer, opening a merged message, playing or fetching a voice message, looking up a group
 * mention, processing matched messages, and running the message popup menu actions. Whoever builds
 * the listener must pair each type with a target and argument of the matching classes, or the cast
 * throws ClassCastException when the view is tapped. No state is kept between clicks beyond the
 * three constructor fields.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import app.chat.ActionConfig
import app.chat.ChatHelpers
import chat.FileUtils
import app.chat.GridAdapter
import app.chat.FindMessagesCallback as HistoryMessageCallback
import app.chat.SendCallback
import app.chat.VoiceManager
import com.dratarex.pingwu_android.R
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.databinding.ActivityOfficialVideoDetailsBinding
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.databinding.ProductPkLayBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.home.trend.ProductPriceBean
import com.dratarex.pingwu_android.entity.im.MessageFaceBean
import com.dratarex.pingwu_android.entity.im.MessageFileBean
import com.dratarex.pingwu_android.entity.im.MessageImageBean
import com.dratarex.pingwu_android.entity.im.MessageLocationBean
import com.dratarex.pingwu_android.entity.im.MessageMergeBean
import com.dratarex.pingwu_android.entity.im.MessageReplyBean
import com.dratarex.pingwu_android.entity.im.MessageSoundBean
import com.dratarex.pingwu_android.entity.im.MessageTextBean
import com.dratarex.pingwu_android.entity.im.MessageVideoBean
import com.dratarex.pingwu_android.entity.im.ReplyPreviewBean
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ui.home.media.details.OfficialVideoDetailsActivity
import com.dratarex.pingwu_android.ui.home.pk.PkAty
import com.dratarex.pingwu_android.ui.home.portrait.PortraitDetailsAdapter
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendAdapter
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty1
import com.dratarex.pingwu_android.ui.home.push.article.PushDraftArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.PushNewArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import com.dratarex.pingwu_android.ui.home.push.ask.PushAskAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushDraftCommentsAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushDraftTrendsAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty
import com.dratarex.pingwu_android.ui.home.review.ReviewChildAdapter
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.im.ForwardChatActivity
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback
import com.dratarex.pingwu_android.ui.im.holder.MessageBaseHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageImageHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageMergeHolder
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundDownloadChain
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundDownloadListener
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundHolder
import com.dratarex.pingwu_android.ui.im.input.ChatView
import com.dratarex.pingwu_android.ui.im.widgets.PopMenuActionListener
import com.dratarex.pingwu_android.ui.login.LoginActivity
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.ui.video.ImgVideoFragmentCreateImpl
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.mmkv.MMKV
import dialog.DialogBuilder
import app.helpers.AppHelpers
import java.io.File
import java.util.Collections
import app.im.ChatListSorter
import app.ui.task.ChatCallback
import app.ui.task.ChatViewController
import app.ui.task.MessageActionListener
import app.ui.task.MessageRevokeListener
import app.chat.util.EditorUtil as ChatUtils
import app.util.conv.PushMessageHelper2
import android.content.Intent
import com.dratarex.pingwu_android.entity.im.MessageInfo

/**
 * The listener is immutable once built, so one instance can be attached to a view and fire any
 * number of times with the same target, argument and type.
 */
class ActionClickListener(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * The clicked view v is forwarded to the delegated handlers; the inline chat branches from 22
     * to 27 do not use it.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> ProudRcyAdapter.onProductClick(target as ProudRcyAdapter, argument as ProduLevel, v)
            1 -> RankMoreAdapter.onProductClick(target as RankMoreAdapter, argument as ProduLevel, v)
            2 -> OfficialVideoDetailsActivity.togglePlayback(target as ActivityOfficialVideoDetailsBinding, argument as OfficialVideoDetailsActivity, v)
            3 -> PkAty.onBottomsClick(target as PkAty, argument as ProductPkLayBinding, v)
            4 -> PortraitDetailsAdapter.openTopProduct(target as PortraitDetailsAdapter, argument as PortraitBean, v)
            // Order of roles varies by branch: here the Dialog is the target and the activity the
            // argument, while branches such as 0 or 3 put the owning adapter or activity first.
            5 -> PriceTrendActivity.confirmSkuSelection(target as Dialog, argument as PriceTrendActivity, v)
            6 -> PriceTrendAdapter.onPriceItemClick(target as ProductPriceBean, argument as PriceTrendAdapter, v)
            7 -> DraftPushArticleAty.onShowTimeSettingClick(target as TextView, argument as DraftPushArticleAty, v)
            8 -> PushArticleAty.onSendTimeClick(target as TextView, argument as PushArticleAty, v)
            9 -> PushArticleAty1.onSendTimeClick(target as TextView, argument as PushArticleAty1, v)
            10 -> PushDraftArticleAty.onSendTimeClick(target as TextView, argument as PushDraftArticleAty, v)
            11 -> PushNewArticleAty.onSendTimeClick(target as TextView, argument as PushNewArticleAty, v)
            // The only branch that reads no argument; whatever was stored in argument is ignored.
            12 -> CheckTypeAty.onViewClick(target as CheckTypeAty, v)
            13 -> PushAskAty.onSelectProductClick(target as PushAskAty, argument as ActivityResultLauncher<Intent>, v)
            14 -> PushCommentsAty.onSkuConfirmClick(target as Dialog, argument as PushCommentsAty, v)
            15 -> PushDraftCommentsAty.onSkuConfirmClick(target as Dialog, argument as PushDraftCommentsAty, v)
            16 -> PushDraftEvaluationAty.onShowTimeClick(target as TextView, argument as PushDraftEvaluationAty, v)
            17 -> PushEvaluationAty.onSendTimeClick(target as TextView, argument as PushEvaluationAty, v)
            18 -> PushDraftTrendsAty.onAddLabelClick(target as PushDraftTrendsAty, argument as ActivityResultLauncher<Intent>, v)
            19 -> PushTrendsAty.onLabelClick(target as PushTrendsAty, argument as ActivityResultLauncher<Intent>, v)
            20 -> ReviewChildAdapter.launchReviewDetails(target as ReviewChildAdapter, argument as ProductReviewBean, v)
            21 -> ReviewChildDetailsActivity.onCommentLocateClick(target as ReviewChildDetailsActivity, argument as ActivityReviewChildDetailsBinding, v)
            22 -> {
                // Opens a single image full screen, so the list holds just this bean.
                val holder2 = target as MessageImageHolder
                val messageBean2 = argument as MessageImageBean
                val list = ArrayList<MessageImageBean>()
                list.add(messageBean2)
                val bundle = Bundle()
                // The count is always 1 and the start position always 0, since the list has
                // exactly one entry.
                bundle.putInt("imgeNum", list.size)
                bundle.putInt("postion", 0)
                bundle.putSerializable("listDatas", list)
                val imageViewer = OpenImage.with(holder2.context)
                // The holder's image view is the clicked source, and its scale type is stated as
                // CENTER_CROP with automatic scale type enabled.
                imageViewer.setClickImageView(holder2.imageView)
                imageViewer.setVideoFragmentCreate(ImgVideoFragmentCreateImpl())
                imageViewer.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                imageViewer.autoSetScaleType = true
                imageViewer.setImageUrlList(list)
                imageViewer.errorResId = R.mipmap.ic_imge_erro
                imageViewer.addPageTransformer(ScaleInTransformer())
                imageViewer.openImageStyle = R.style.KuaishouPhotosTheme
                imageViewer.u = false
                // The bundle built above is passed along with the ShowVideoAndImg activity class
                // that the viewer opens.
                imageViewer.setOpenImageActivityCls(ShowVideoAndImg::class.java, bundle, null)
                imageViewer.show()
            }
            23 -> {
                val holder: MessageBaseHolder = target as MessageMergeHolder
                val messageBean = argument as MessageMergeBean
                // A merged message is opened in ForwardChatActivity using the holder's context.
                ForwardChatActivity.launch(holder.context, messageBean)
            }
            24 -> {
                val holder1 = target as MessageSoundHolder
                val messageBean1 = argument as MessageSoundBean
                // While the holder is in select mode, a tap does nothing at all.
                if (!holder1.isSelectMode) {
                    val voiceManager = VoiceManager.INSTANCE
                    val player = voiceManager.player
                    // Anything already playing is released and stopped first, so two voice
                    // messages never play at once.
                    if (player != null && player.isPlaying) {
                        val current = voiceManager.player
                        if (current != null) {
                            current.release()
                            voiceManager.player = null
                        }
                        voiceManager.stopPlayback()
                        voiceManager.messageHolderState = null
                        // Tapping the message that is playing only stops it
                        if (TextUtils.equals(voiceManager.path, messageBean1.dataPath)) {
                            return
                        }
                    }
                    // An empty dataPath means no local copy is known yet; the file is then looked
                    // for or fetched under Download, then Voice, named by the message uuid.
                    if (TextUtils.isEmpty(messageBean1.dataPath)) {
                        val downloadListener = MessageSoundDownloadListener(holder1, messageBean1)
                        val builder = StringBuilder()
                        // The directory ends with File.separator, so appending the uuid directly
                        // yields the file path, e.g. the directory plus uuid abc gives a path
                        // ending in Voice/abc.
                        val dir = FileUtils.getDirPath("Download") + "Voice" + File.separator
                        val file = File(dir)
                        // The directory is created before any download so the file can be written
                        // there.
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        val path = builder.append(dir).append(messageBean1.uuid).toString()
                        // If no file exists at that path it is downloaded through the chain, which
                        // carries the path and listener. If it exists, dataPath is set and
                        // onSuccess is called directly, taking the same route as a finished
                        // download.
                        if (!FileUtils.isFileExists(path)) {
                            messageBean1.downloadSound(path, MessageSoundDownloadChain(messageBean1, path, downloadListener))
                        } else {
                            messageBean1.dataPath = path
                            downloadListener.onSuccess()
                        }
                    } else {
                        // With a local path already known, playback starts at once; this also runs
                        // after another message was stopped above.
                        holder1.playVoice(messageBean1)
                    }
                }
            }
            25 -> {
                val chatView1 = target as ChatView
                val atInfo = argument as V2TIMGroupAtInfo
                // The sequence number of the mentioned message inside the group.
                val seq = atInfo.seq
                val presenter = chatView1.presenter
                val groupId = chatView1.chatInfo.id
                val callback = ChatCallback(chatView1, 0)
                // A negative sequence cannot be looked up, so the callback receives error code -1
                // instead of a query.
                if (seq < 0L) {
                    PushMessageHelper2.notifyError(callback, -1, "null message")
                } else {
                    val sendCallback = SendCallback(1, callback, presenter)
                    // Asks for one message of the group's history, anchored at the mention's
                    // sequence, with get type 1 passed as is.
                    val option = V2TIMMessageListGetOption()
                    option.setCount(1)
                    option.setGetType(1)
                    option.setLastMsgSeq(seq)
                    option.setGroupID(groupId)
                    // The result goes to HistoryMessageCallback, which wraps a SendCallback
                    // holding the presenter and the ChatCallback built above.
                    V2TIMManager.getMessageManager().getHistoryMessageList(option, HistoryMessageCallback(sendCallback, 0))
                }
            }
            26 -> {
                val chatView = target as ChatView
                // The argument may be null, which the check below allows for.
                val matches = argument as List<*>?
                val presenter = chatView.presenter
                // Processing is skipped while the presenter is loading or when there are no
                // matches. The view is refreshed in every case.
                if (!presenter.loading && matches != null && !matches.isEmpty()) {
                    // MediaTaskCallback receives the presenter, the same match list and the
                    // constant 5.
                    ChatListSorter.process(matches, MediaTaskCallback(presenter, matches, 5))
                }
                chatView.refresh()
            }
            27 -> {
                val adapter = target as GridAdapter
                val config = argument as ActionConfig
                // The popup is closed first if it is still showing, so the menu is gone before the
                // chosen action opens dialogs or panels.
                val parent = adapter.popup
                val host = parent.popupWindow
                if (host != null && host.isShowing) {
                    host.dismiss()
                }
                // The menu entry's listener must be a PopMenuActionListener; it supplies the
                // action code, the message it was opened on and the recycler view.
                val popActionListener = config.actionListener as PopMenuActionListener
                val action = popActionListener.actionType
                val message = popActionListener.messageInfo
                val recyclerView = popActionListener.recyclerView
                // Action codes: 0 copy, 1 toggle speaker, 2 forward, 3 revoke, 4 delete, 5
                // multi-select, any other value reply.
                when (action) {
                    0 -> {
                        // Each action reaches the chat through the ChatViewController stored as
                        // the recycler view's popActionListener.
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        val view: View = chatControl.chatView
                        // Only text and reply messages are copied; for any other type this action
                        // does nothing and shows no toast.
                        if (message is MessageTextBean) {
                            val t = message.selectText
                            // The clipboard gets selectText, the chosen part of the message rather
                            // than the whole text, labelled with the app's package name.
                            val cm = com.blankj.utilcode.util.Utils.getApp().getSystemService("clipboard") as ClipboardManager
                            val mClipData = ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().packageName, t)
                            cm.setPrimaryClip(mClipData)
                            ToastUtil.showShort(view.context, "复制成功")
                        } else if (message is MessageReplyBean) {
                            val t = message.selectText
                            val cm = com.blankj.utilcode.util.Utils.getApp().getSystemService("clipboard") as ClipboardManager
                            val mClipData = ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().packageName, t)
                            cm.setPrimaryClip(mClipData)
                            ToastUtil.showShort(view.context, "复制成功")
                        }
                    }
                    1 -> {
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        // The stored flag is flipped to the opposite of its current value, and the
                        // audio route is then set up again so the new setting takes effect.
                        val isSpeaker = ChatHelpers.isSoundSpeakerEnabled()
                        MMKV.defaultMMKV().putBoolean("EnableSoundMessageSpeaker", !isSpeaker)
                        VoiceManager.configureAudioRoute()
                        val chatView = chatControl.chatView
                        // The toast and icon follow the new mode: if the speaker was on, playback
                        // is now through the earpiece and the icon is shown; otherwise the icon is
                        // hidden.
                        if (isSpeaker) {
                            ToastUtil.showShort(chatView.context, "已切换为听筒播放模式")
                            chatView.speakerIcon.visibility = View.VISIBLE
                        } else {
                            ToastUtil.showShort(chatView.context, "已切换为扬声器播放模式")
                            chatView.speakerIcon.visibility = View.GONE
                        }
                    }
                    // The labelled run block lets return@forward leave only this action, so the
                    // completion callback at the end still runs.
                    2 -> run forward@{
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        val view = chatControl.chatView
                        // Keyboard and input panel are hidden before the forward screen is shown.
                        view.inputPanel.hideKeyboard()
                        view.inputPanel.hidePanelAndKeyboard()
                        // A partial text selection is forwarded as a new text message
                        if (message is MessageTextBean) {
                            val t = message.selectText
                            // If the selection equals the whole text, the code falls through and
                            // forwards the original message. For example, selecting all of "hello"
                            // forwards the message itself with mode 0, while selecting "ell"
                            // forwards a new text message with mode 2.
                            if (!TextUtils.equals(t, message.text)) {
                                val msgList = Collections.singletonList<MessageInfo>(ChatUtils.createTextMessageBean(t))
                                view.forwardMessages(2, msgList)
                                return@forward
                            }
                        } else if (message is MessageReplyBean) {
                            val t = message.selectText
                            if (!TextUtils.equals(t, message.text)) {
                                val msgList = Collections.singletonList<MessageInfo>(ChatUtils.createTextMessageBean(t))
                                view.forwardMessages(2, msgList)
                                return@forward
                            }
                        }
                        val msgList = Collections.singletonList(message)
                        // Messages that have not been sent are not forwarded; the user gets a
                        // toast instead.
                        if (view.presenter.hasUnsent(msgList)) {
                            ToastUtil.showShort(view.context, "发送失败消息不支持转发！")
                        } else {
                            view.forwardMessages(0, msgList)
                        }
                    }
                    3 -> {
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        // Revoke and delete use the same listener class, told apart by the last
                        // argument: 0 revokes, 1 deletes. Nothing happens until the dialog's
                        // positive button is pressed.
                        val dialog1 = DialogBuilder(chatControl.chatView.hostContext)
                        dialog1.message = "确定撤回该条消息？"
                        val revokeListener = MessageRevokeListener(chatControl, message, 0)
                        dialog1.positiveText = "确定"
                        dialog1.positiveListener = revokeListener
                        dialog1.build().show()
                    }
                    4 -> {
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        val dialog = DialogBuilder(chatControl.chatView.hostContext)
                        dialog.message = "确认删除消息？"
                        val deleteListener = MessageRevokeListener(chatControl, message, 1)
                        dialog.positiveText = "确定"
                        dialog.positiveListener = deleteListener
                        dialog.build().show()
                    }
                    5 -> {
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        val view = chatControl.chatView
                        // Without a message adapter the multi-select action does nothing.
                        if (view.adapter != null) {
                            view.inputPanel.hideKeyboard()
                            view.inputPanel.hidePanelAndKeyboard()
                            val messageAdapter = view.adapter
                            messageAdapter.multiSelect = true
                            val id = message.id
                            val selectedIds = messageAdapter.selectedIds
                            // The selection is cleared before this message's id is added, so
                            // multi-select always starts with just the tapped message.
                            selectedIds.clear()
                            selectedIds.add(id)
                            // Every row is rebound so the whole list reflects multi-select mode.
                            view.adapter.notifyDataSetChanged()
                            view.isMultiSelect = true
                            // The forward bar and cancel button appear and the details action is
                            // hidden. The input area is made INVISIBLE rather than GONE, so it
                            // keeps its space in the layout.
                            view.forwardLayout.visibility = View.VISIBLE
                            view.multipleSelectCancel.visibility = View.VISIBLE
                            view.chatDetailsAction.visibility = View.GONE
                            view.inputLayout.visibility = View.INVISIBLE
                            // Bar buttons share one listener class, with the mode passed in: 0
                            // forwards one by one, 1 forwards merged, 2 deletes.
                            view.forwardOneByOneButton.setOnClickListener(MessageActionListener(view, 0))
                            view.forwardMergeButton.setOnClickListener(MessageActionListener(view, 1))
                            view.deleteButton.setOnClickListener(MessageActionListener(view, 2))
                        }
                    }
                    else -> {
                        val chatControl = recyclerView.popActionListener as ChatViewController
                        var quoteText = ""
                        if (message != null) {
                            // The quote text is the message text, the merge title or the file
                            // name. It stays empty for sound, image, video, location and face
                            // messages, and any other type uses extra.
                            quoteText = if (message is MessageTextBean) message.text
                            else if (message is MessageMergeBean) message.title
                            else if (message is MessageFileBean) message.fileName
                            else if (message is MessageSoundBean || message is MessageImageBean
                                || message is MessageVideoBean || message is MessageLocationBean
                                || message is MessageFaceBean) ""
                            else message.extra
                            quoteText = "" + quoteText
                        }
                        val nickName = message.nickName
                        // The sender shown in the reply preview is the nickname, or the sender id
                        // when the nickname is empty.
                        val user = if (TextUtils.isEmpty(nickName)) message.senderId else nickName
                        // The preview keeps the original bean plus its id, time, sequence and
                        // type, so the reply can point back to the quoted message.
                        val preview = ReplyPreviewBean()
                        preview.originalMessageBean = message
                        preview.messageID = message.id
                        preview.messageAbstract = quoteText
                        preview.messageSender = user
                        preview.messageTime = message.msgTime
                        preview.messageSequence = message.msgSeq
                        preview.messageType = message.msgType
                        chatControl.chatView.inputPanel.showReply(preview)
                    }
                }
                // The popup's listener is told the action is complete after every action,
                // including a forward that returned early.
                val callback = parent.listener
                if (callback != null) {
                    callback.onComplete()
                }
            }
            // Type 28 stores the launcher as target and the activity as argument. Any type not
            // matched above, such as 29 or a negative value, ends in the user-details share
            // handler, with target cast to UserDetailBean.
            28 -> LoginActivity.onLauncherClick(target as ActivityResultLauncher<*>, argument as LoginActivity, v)
            else -> UserDetailsAty.onShareDialogClick(target as UserDetailBean, argument as UserDetailsAty, v)
        }
    }
}
