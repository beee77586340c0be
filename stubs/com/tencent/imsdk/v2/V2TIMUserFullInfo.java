// Stand-in for the Tencent IM SDK: a user profile, filled from the backend's user store.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMUserFullInfo {
    String userID = "", nickName = "", faceUrl = "";

    static V2TIMUserFullInfo fromJson(JSONObject o) {
        V2TIMUserFullInfo u = new V2TIMUserFullInfo();
        u.userID = o.optString("userID");
        u.nickName = o.optString("nickName");
        u.faceUrl = o.optString("faceUrl");
        return u;
    }

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }
}
