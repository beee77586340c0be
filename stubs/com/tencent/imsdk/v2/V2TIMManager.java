// Stand-in for the Tencent IM SDK: the entry point. State and transport live in TimCore.
package com.tencent.imsdk.v2;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out one shared instance of each manager and passes login state through TimCore instead of
 * the Tencent cloud service.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_KICKED_OFF = 6208;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return MESSAGES; }

    public static V2TIMConversationManager getConversationManager() { return CONVERSATIONS; }

    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDS; }

    public static V2TIMGroupManager getGroupManager() { return GROUPS; }

    public static V2TIMOfflinePushManager getOfflinePushManager() { return PUSH; }

    /**
     * The config argument is ignored here, whereas the SDK takes settings such as its log level
     * from it.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) return false;
        TimCore core = TimCore.get();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (core.context != null && core.context != app) core.reset();  // a new application: start afresh
        core.context = app;
        core.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !TimCore.get().sdkListeners.contains(listener)) TimCore.get().sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !TimCore.get().groupListeners.contains(listener)) TimCore.get().groupListeners.add(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) { TimCore.get().login(userID, userSig, callback); }

    public void logout(V2TIMCallback callback) { TimCore.get().logout(callback); }

    public int getLoginStatus() { return TimCore.get().loginStatus; }

    /** The signed-in user's id, or "" when nobody is signed in. */
    public String getLoginUser() { return TimCore.get().loginUser; }

    /** Server time in seconds. */
    public long getServerTime() { return TimCore.get().serverTime(); }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONArray a = (JSONArray) core.request("users", TimCore.json("userIDs", new JSONArray(userIDList)));
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(V2TIMUserFullInfo.fromJson((JSONObject) a.get(i)));
            return list;
        }, callback);
    }
}
