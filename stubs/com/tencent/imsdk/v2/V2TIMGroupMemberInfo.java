// Stand-in for the Tencent IM SDK: a group member (groups are not served by this backend).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    String userID = "", nickName = "", nameCard = "", friendRemark = "", faceUrl = "";

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getNameCard() { return nameCard; }
    public String getFriendRemark() { return friendRemark; }
    public String getFaceUrl() { return faceUrl; }
}
