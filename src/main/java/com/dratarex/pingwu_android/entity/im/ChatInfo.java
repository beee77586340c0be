/*
 * Holds one chat's identity and display state, meaning name, pin, do-not-disturb, unread count,
 * type, draft and permission state, and can travel between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. atInfoList is
 * not written to the parcel, so a copy rebuilt from a parcel has it null.
 */
package com.dratarex.pingwu_android.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

public class ChatInfo implements Parcelable {

    private String id;
    private String chatName;

    private boolean isTopChat;
    private boolean showDisturb;
    private int unReadMessageNum;
    /**
     * Defaults to 1 when a ChatInfo is created with the no-argument constructor.
     */
    private int type = 1;

    private List<V2TIMGroupAtInfo> atInfoList;

    private DraftInfo draft;
    /**
     * Starts at -1 until a caller sets a permission state.
     */
    private int permissionState = -1;


    public ChatInfo() {

    }

    /**
     * Must read in the same sequence and with the same types as writeToParcel; reordering either
     * side shifts every later field.
     */
    public ChatInfo(Parcel in) {
        id = in.readString();
        chatName = in.readString();

        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        isTopChat = in.readByte() != 0;
        showDisturb = in.readByte() != 0;
        unReadMessageNum = in.readInt();
        type = in.readInt();
        // The draft's class loader is passed so its CREATOR can be found, and a null draft comes
        // back as null.
        draft = in.readParcelable(DraftInfo.class.getClassLoader());

        permissionState = in.readInt();
    }

    public boolean isGroup() {
        // Returns false whatever the type field holds.
        return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public boolean isShowDisturb() {
        return showDisturb;
    }

    public void setShowDisturb(boolean showDisturb) {
        this.showDisturb = showDisturb;
    }

    public int getUnReadMessageNum() {
        return unReadMessageNum;
    }

    public void setUnReadMessageNum(int unReadMessageNum) {
        this.unReadMessageNum = unReadMessageNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) {
        this.atInfoList = atInfoList;
    }



    public int getPermissionState() {
        return permissionState;
    }

    public void setPermissionState(int permissionState) {
        this.permissionState = permissionState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(chatName);

        dest.writeByte((byte) (isTopChat ? 1 : 0));
        dest.writeByte((byte) (showDisturb ? 1 : 0));
        dest.writeInt(unReadMessageNum);
        dest.writeInt(type);
        dest.writeParcelable(draft, flags);
        dest.writeInt(permissionState);
    }

    /**
     * Android looks up this static CREATOR to rebuild ChatInfo objects and arrays from a parcel.
     */
    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };
}
