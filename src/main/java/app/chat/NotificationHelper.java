/*
 * Turns incoming IM messages into system notifications. handleNewMessage filters out ignored
 * custom data and PROMPT custom messages, converts the rest to MessageInfo and skips tips. It then
 * asks the SDK for the group info, or for the one-to-one receive option, before a
 * MessageNotifyCallback continues with the notification. The helpers create the notification
 * channel, load the sender's avatar into ChatNotificationTarget and wake the screen.
 */
package app.chat;

import android.app.NotificationChannel;
import android.os.PowerManager;
import android.text.TextUtils;

import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.MessageCustom;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import display.DisplayUtils;
import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.GsonUtils;

public abstract class NotificationHelper {
    public static final String NOTIFICATION_CHANNEL_IMMEDIATE = "immediate_im_msg";

    public static void loadAvatar(MessageInfo info) {
        // The message's face URL is loaded and handed to ChatNotificationTarget(info), with
        // callbacks run on the main thread.
        Glide.with(App.Companion.getContext()).asBitmap().override(100, 100).load(info.getFaceUrl()).into(new ChatNotificationTarget(info));
    }

    /**
     * Builds a channel with importance 4 that uses lights, vibration with the pattern {50}, and
     * has bypass of Do Not Disturb switched on.
     */
    public static NotificationChannel createChannel(String channelId, String channelName) {
        NotificationChannel notificationChannel;
        notificationChannel = new NotificationChannel(channelId, channelName, 4);
        notificationChannel.canBypassDnd();
        notificationChannel.enableLights(true);
        notificationChannel.setLockscreenVisibility(-1);
        notificationChannel.setLightColor(-16711936);
        notificationChannel.canShowBadge();
        notificationChannel.enableVibration(true);
        notificationChannel.getAudioAttributes();
        notificationChannel.getGroup();
        notificationChannel.setBypassDnd(true);
        notificationChannel.setVibrationPattern(new long[]{50});
        notificationChannel.shouldShowLights();
        return notificationChannel;
    }

    public static void handleNewMessage(V2TIMMessage v2TIMMessage) {
        // Prompt messages and ignored custom data raise no notification
        boolean skip = false;
        // A null message, or one without custom data, is never skipped here.
        if (v2TIMMessage != null) {
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem != null) {
                byte[] data = customElem.getData();
                if (data != null) {
                    // Data flagged by isIgnoredData is skipped outright. Otherwise it is parsed as
                    // UTF-8 JSON into MessageCustom and skipped only when its type is exactly
                    // PROMPT. Unparseable data is logged and treated as a normal message, so it
                    // still raises a notification.
                    if (!app.util.DisplayUtils.isIgnoredData(data)) {
                        boolean isPrompt;
                        try {
                            MessageCustom messageCustom = GsonUtils.fromJson(new String(data, StandardCharsets.UTF_8), MessageCustom.class);
                            if (messageCustom != null) {
                                String str = messageCustom.type;
                                if (str != null) {
                                    isPrompt = TextUtils.equals(str, "PROMPT");
                                } else {
                                    isPrompt = false;
                                }
                            } else {
                                isPrompt = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isPrompt = false;
                        }
                        skip = isPrompt;
                    } else {
                        skip = true;
                    }
                }
            }
        }
        if (skip) {
            return;
        }
        MessageInfo messageInfo = DisplayUtils.toMessageInfo(v2TIMMessage, false);
        // Tips messages and messages that fail to convert raise no notification.
        if (messageInfo != null && !(messageInfo instanceof MessageTipsBean)) {
            // A group ID takes precedence; only messages without one fall through to the user ID.
            // A message with neither raises nothing.
            if (!TextUtils.isEmpty(v2TIMMessage.getGroupID())) {
                String groupID = v2TIMMessage.getGroupID();
                MessageNotifyCallback callback = new MessageNotifyCallback(0, messageInfo);
                ArrayList listeners = ImLoginHelper.listeners;
                V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID), new GroupInfoCallback(1, callback));
            } else if (!TextUtils.isEmpty(v2TIMMessage.getUserID())) {
                String userID = v2TIMMessage.getUserID();
                MessageNotifyCallback callback = new MessageNotifyCallback(1, messageInfo);
                ArrayList listeners = ImLoginHelper.listeners;
                V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(Collections.singletonList(userID), new MessageOptCallback(0, callback));
            }
        }
    }

    /**
     * Does nothing while the screen is on. Otherwise it acquires a wake lock tagged bright with a
     * 10000 ms timeout and releases it right after.
     */
    public static void wakeScreen() {
        PowerManager powerManager = (PowerManager) App.Companion.getContext().getSystemService("power");
        if (powerManager.isScreenOn()) {
            return;
        }
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(268435466, "bright");
        newWakeLock.acquire(10000L);
        newWakeLock.release();
    }
}
