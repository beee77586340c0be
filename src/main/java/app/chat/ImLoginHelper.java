/*
 * Static helpers around IM SDK login and chat-wide events. ensureLogin reports success at once
 * when logged in, otherwise logs in with the user id and signature cached in CommonMkv, or reports
 * not-logged-in. Chat presenters register in listeners, and clearC2CHistoryMessage fans a
 * successful clear out to them. Offline push config is applied when logged in and otherwise parked
 * in the pending fields.
 */
package app.chat;

import android.text.TextUtils;

import app.im.ChatListSorter;
import app.im.callback.ChatEventListener;
import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.garlator.lib_base.utils.LogUtil;
import com.dratarex.pingwu_android.data.bean.User;
import com.dratarex.pingwu_android.data.local.CommonMkv;
import com.tencent.imsdk.BaseConstants;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

import java.util.ArrayList;

public abstract class ImLoginHelper {
    /**
     * addListener ignores null and duplicates; BaseChatPresenter.release removes its own entry.
     */
    public static final ArrayList<ChatEventListener> listeners = new ArrayList<>();
    /**
     * Last push id and config received while not logged in; a later call overwrites them.
     */
    public static Long pendingPushId = null;
    public static String pendingPushConfig = null;

    public static void addListener(ChatEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static boolean isImLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static void loginIm(String userId, String userSign, RequestCallback requestCallback) {
        V2TIMManager manager = V2TIMManager.getInstance();

        // MessageOptCallback with 1 relays the SDK result to requestCallback.
        V2TIMCallback callBack = new MessageOptCallback(1, requestCallback);
        manager.login(userId, userSign, callBack);
    }

    public static void ensureLogin(RequestCallback requestCallback) {
        if (isImLoggedIn()) {
            PushMessageHelper2.notifySuccess(requestCallback, Boolean.TRUE);
            return;
        }

        // Only the logged-out state tries cached credentials; a login already in progress falls
        // through to the error.
        boolean loggedOut = V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT;
        if (loggedOut) {
            CommonMkv cmkv = CommonMkv.INSTANCE;

            User user = cmkv.getUser();
            if (user != null) {
                String userId = user.getId();
                String userSign = cmkv.getUserSig();
                // Both the cached user id and signature must be non-empty, or the error below is
                // reported.
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userSign)) {
                    loginIm(userId, userSign, requestCallback);
                    return;
                }
            }
        }
        new MessageOptCallback(1, requestCallback).onError(BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
    }

    /** Clears this user's copy of the chat with userID; open chats with that user empty their list. */
    public static void clearC2CHistoryMessage(String userID) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Iterates a copy so listeners can add or remove themselves during the callback
                // without breaking the loop.
                for (ChatEventListener listener : new ArrayList<>(listeners)) {
                    listener.clearConversationMessage(userID, false);
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.INSTANCE.e("ImLoginHelper", "clearC2CHistoryMessage failed: " + code + " " + desc);
            }
        });
    }

    // applies the config now when logged in, otherwise keeps it for later
    public static void setOfflinePushConfig2(long push_id, String config) {
        LogUtil.INSTANCE.e("UMPushAgent", "setOfflinePushConfig imIsLogin: " + isImLoggedIn());
        if (isImLoggedIn()) {
            V2TIMOfflinePushConfig innerConfig = new V2TIMOfflinePushConfig(push_id, config);
            // ChatListSorter built with 9 serves as the SDK callback for the result.
            V2TIMCallback callback = new ChatListSorter(9);
            com.tencent.imsdk.v2.V2TIMOfflinePushManager ofManager = V2TIMManager.getOfflinePushManager();
            ofManager.setOfflinePushConfig(innerConfig, callback);
        } else {
            pendingPushId = push_id;
            pendingPushConfig = config;
        }
    }
}
