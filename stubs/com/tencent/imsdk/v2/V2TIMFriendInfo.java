// Stand-in for the Tencent IM SDK: a friend (a user the signed-in user follows) with profile and remark.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

public class V2TIMFriendInfo {
    String userID = "", friendRemark = "";
    V2TIMUserFullInfo userProfile = new V2TIMUserFullInfo();

    static V2TIMFriendInfo fromJson(JSONObject o) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userProfile = V2TIMUserFullInfo.fromJson(o);
        f.userID = f.userProfile.userID;
        f.friendRemark = o.optString("friendRemark");
        return f;
    }

    public String getUserID() { return userID; }

    public String getFriendRemark() { return friendRemark; }

    public V2TIMUserFullInfo getUserProfile() { return userProfile; }
}
