/*
 * Describes one group member for the app. covertTIMGroupMemberInfo fills it from SDK member data,
 * copying the user ID and name card, and also the join time and role when given full member info.
 * Nickname, remark, icon and friend flag are not touched by the conversion and are set only
 * through setters.
 */
package com.dratarex.pingwu_android.entity.im;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.Serializable;

public class IMMemberInfo implements Serializable {
    private String account;
    private String nickName;
    private String remark;
    private String iconUrl;
    private String nameCard;
    private long joinTime;
    /**
     * Holds the SDK member role value as copied in covertTIMGroupMemberInfo; it stays 0 if only
     * basic member info was ever converted.
     */
    private int memberType;
    private boolean isFriend;

    /**
     * The argument must be non-null, since the user ID read dereferences it. Join time and role
     * are overwritten only when it is a V2TIMGroupMemberFullInfo; otherwise the earlier values
     * remain. Returns this for chaining.
     */
    public IMMemberInfo covertTIMGroupMemberInfo(V2TIMGroupMemberInfo info) {
        if (info instanceof V2TIMGroupMemberFullInfo) {
            V2TIMGroupMemberFullInfo info1 = (V2TIMGroupMemberFullInfo)info;
            setJoinTime(info1.getJoinTime());
            setMemberType(info1.getRole());
        }
        setAccount(info.getUserID());
        setNameCard(info.getNameCard());
        return this;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }
}
