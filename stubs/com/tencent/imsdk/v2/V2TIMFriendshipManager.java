// Stand-in for the Tencent IM SDK: friends are the users the signed-in user follows on the backend.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    public void addFriendListener(V2TIMFriendshipListener listener) {
        List<V2TIMFriendshipListener> l = TimCore.get().friendListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONArray a = (JSONArray) core.request("friends", TimCore.json());
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(V2TIMFriendInfo.fromJson((JSONObject) a.get(i)));
            return list;
        }, callback);
    }

    /** Users on the signed-in user's blacklist cannot send to them. */
    public void addToBlackList(List<String> userIDList, V2TIMCallback callback) { blacklist("blacklistAdd", userIDList, callback); }

    public void deleteFromBlackList(List<String> userIDList, V2TIMCallback callback) { blacklist("blacklistRemove", userIDList, callback); }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONArray a = (JSONArray) core.request("blacklist", TimCore.json());
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(V2TIMFriendInfo.fromJson((JSONObject) a.get(i)));
            return list;
        }, callback);
    }

    /**
     * Both blacklist calls report only plain success or failure through V2TIMCallback here,
     * whereas the SDK hands them a value callback with one operation result per user.
     */
    private void blacklist(String path, List<String> userIDList, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            return core.request(path, TimCore.json("userIDs", new JSONArray(userIDList)));
        }, TimCore.plain(callback));
    }
}
