/*
 * Builds the display sentence for a group tips message from its group tips element.
 * onProcessMessage first turns the affected members into one joined name string and the operator
 * into a single name. It then picks a sentence from string resources by the tip's type code and
 * records a tip category constant. The sentence is stored as both text and extra, with view holder
 * type 256. Messages without a group tips element return early, leaving text, tip type and view
 * holder type unchanged.
 */
package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.dratarex.pingwu_android.R;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/**
 * 提示消息
 */
public class MessageTipsBean extends MessageInfo {

    /**
     * Tip categories stored through setTipType. Several SDK tip types share one category: both
     * type 1 and type 2 map to MSG_TYPE_GROUP_JOIN.
     */
    public static final int MSG_TYPE_GROUP_CREATE = 0x0101;
    public static final int MSG_TYPE_GROUP_TIP = 0x0102;
    public static final int MSG_TYPE_GROUP_JOIN = 0x0103;
    public static final int MSG_TYPE_GROUP_QUITE = 0x0104;
    public static final int MSG_TYPE_GROUP_KICK = 0x0105;
    public static final int MSG_TYPE_GROUP_MODIFY_NAME = 0x0106;
    public static final int MSG_TYPE_GROUP_MODIFY_NOTICE = 0x0107;
    private String text;
    private int tipType;

    @Override
    public MediaType getType() {
        return MediaType.NONE;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getCoverImageUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    /**
     * Returns the first non-empty value among name card, friend remark and nickname, and falls
     * back to the user ID. Returns null for a null member. Example: an empty name card with remark
     * "Bob" gives "Bob".
     */
    private static String getDisplayName(V2TIMGroupMemberInfo v2TIMGroupMemberFullInfo) {
        if (v2TIMGroupMemberFullInfo == null) {
            return null;
        }
        return !TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getNameCard())
                ? v2TIMGroupMemberFullInfo.getNameCard() :
                !TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getFriendRemark())
                        ? v2TIMGroupMemberFullInfo.getFriendRemark() :
                        !TextUtils.isEmpty(v2TIMGroupMemberFullInfo.getNickName())
                                ? v2TIMGroupMemberFullInfo.getNickName() : v2TIMGroupMemberFullInfo.getUserID();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMGroupTipsElem groupTips = v2TIMMessage.getGroupTipsElem();
        if (groupTips == null) {
            return;
        }
        String text = "";
        String userName = "";
        String opMemberStr = "";
        int type = groupTips.getType();
        StringBuilder stringBuilderUser = new StringBuilder();
        // Joins member names with a full-width comma and shows the login user as the localized
        // "you" string. For more than three members, only two names are kept and the "etc" string
        // follows them with no comma: members A, B, C, D render as "A，B" plus etc. With exactly
        // three members all three names are shown.
        if (groupTips.getMemberList().size() > 0) {
            List<V2TIMGroupMemberInfo> memberList = groupTips.getMemberList();
            for (int i = 0; i < memberList.size(); i++) {
                V2TIMGroupMemberInfo member = memberList.get(i);
                if (i == 0) {
                    if (TextUtils.equals(member.getUserID(), V2TIMManager.getInstance().getLoginUser())) {
                        stringBuilderUser.append(StringUtils.getString(R.string.you,null));
                    } else {
                        stringBuilderUser.append(getDisplayName(member));
                    }
                } else if (i == 2 && memberList.size() > 3) {
                    stringBuilderUser.append(StringUtils.getString(R.string.etc,null));
                    break;
                } else {
                    if (TextUtils.equals(member.getUserID(), V2TIMManager.getInstance().getLoginUser())) {
                        stringBuilderUser.append("，").append(StringUtils.getString(R.string.you,null));
                    } else {
                        stringBuilderUser.append("，").append(getDisplayName(member));
                    }
                }
            }
        }
        // Quotes the joined names unless they are empty or exactly the "you" string, so the login
        // user alone appears unquoted.
        if (!TextUtils.isEmpty(stringBuilderUser.toString()) && !TextUtils.equals(stringBuilderUser, StringUtils.getString(R.string.you,null))) {
            userName = "\"" + stringBuilderUser.toString() + "\"";
        } else {
            userName = stringBuilderUser.toString();
        }
        // getOpMember must return non-null here because its user ID is read directly.
        if (TextUtils.equals(groupTips.getOpMember().getUserID(), V2TIMManager.getInstance().getLoginUser())) {
            opMemberStr = StringUtils.getString(R.string.you,null);
        } else {
            opMemberStr = getDisplayName(groupTips.getOpMember());
            // An operator whose display name is the literal "system" is shown with the localized
            // system string. Any other non-empty name is quoted.
            if (TextUtils.equals(opMemberStr, "system")) {
                opMemberStr = StringUtils.getString(R.string.system,null);
            } else if (!TextUtils.isEmpty(opMemberStr)) {
                opMemberStr = "\"" + opMemberStr + "\"";
            }
        }
        // Each type code matches at most one of these separate ifs. A code with no branch leaves
        // text empty and the tip type unchanged.
        if (type == 1) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            text = userName + StringUtils.getString(R.string.join_group,null);
        }
        if (type == 2) {
            setTipType(MSG_TYPE_GROUP_JOIN);
            text = userName + StringUtils.getString(R.string.group_invitation,null);
        }
        // For a quit, the subject is the operator rather than the member list.
        if (type == 3) {
            setTipType(MSG_TYPE_GROUP_QUITE);
            text = opMemberStr + StringUtils.getString(R.string.group_quit,null);
        }
        if (type == 4) {
            setTipType(MSG_TYPE_GROUP_KICK);
            text = userName + StringUtils.getString(R.string.group_quit,null);
        }
        if (type == 5) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            text = userName + StringUtils.getString(R.string.group_set_admin,null);
        }
        if (type == 6) {
            setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
            text = userName + StringUtils.getString(R.string.group_cancel_admin,null);
        }
        // Each change entry adds its own clause. prefix carries the clauses built so far, and
        // entries are joined with "、". Example: a type 1 entry followed by a type 4 entry gives
        // the name clause, then "、", then the face clause. The tip type ends as that of the last
        // recognized entry.
        if (type == 7) {
            List<V2TIMGroupChangeInfo> changeInfos = groupTips.getGroupChangeInfoList();
            for (int i = 0; i < changeInfos.size(); i++) {
                V2TIMGroupChangeInfo info = changeInfos.get(i);
                String prefix = text;
                text = "";
                int infoType = info.getType();
                if (infoType == 1) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NAME);
                    text = opMemberStr + StringUtils.getString(R.string.group_notice_name,null) + "\"" + info.getValue() + "\"";
                } else if (infoType == 3) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    // The value is trimmed, so a whitespace-only value takes the cleared branch.
                    String changeValue = info.getValue().trim();
                    if (TextUtils.isEmpty(changeValue)) {
                        text = opMemberStr + StringUtils.getString(R.string.group_notice_clear_desc,null);
                    } else {
                        text = opMemberStr + StringUtils.getString(R.string.group_notice_desc,null) + "\"" + changeValue + "\"";
                    }
                } else if (infoType == 5) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    // When the tip lists members, their joined names replace the change value in
                    // the sentence.
                    if (!TextUtils.isEmpty(userName)) {
                        text = StringUtils.getString(R.string.group_notice_notice,null) + userName;
                    } else {
                        text = StringUtils.getString(R.string.group_notice_notice,null) + "\"" + info.getValue() + "\"";
                    }
                } else if (infoType == 4) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    text = opMemberStr + StringUtils.getString(R.string.have_set_group_face,null);
                } else if (infoType == 2) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    if (TextUtils.isEmpty(info.getValue().trim())) {
                        text = opMemberStr + StringUtils.getString(R.string.group_notice_clear_notification,null);
                    } else {
                        text = opMemberStr + StringUtils.getString(R.string.group_notice_notification,null) + "\"" + info.getValue() + "\"";
                    }
                } else if (infoType == 8) {
                    setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                    // The entry's boolean value chooses between the open-mute and close-mute
                    // strings.
                    Boolean isMute = info.getBoolValue();
                    if (isMute) {
                        text = opMemberStr + StringUtils.getString(R.string.group_open_all_mute,null);
                    } else {
                        text = opMemberStr + StringUtils.getString(R.string.group_close_all_mute,null);
                    }
                }
                // An unrecognized info type adds an empty clause, but the separator is still
                // appended unless the entry is the last one.
                text = prefix + text;
                if (i < (changeInfos.size() - 1)) {
                    text += "、";
                }
            }
        }
        // Only the first member change entry is read. A positive mute time selects the set-mute
        // sentence; zero or negative selects the cancel sentence. An empty list leaves text empty.
        if (type == 8) {
            List<V2TIMGroupMemberChangeInfo> changeInfos = groupTips.getMemberChangeInfoList();
            if (!changeInfos.isEmpty()) {
                setTipType(MSG_TYPE_GROUP_MODIFY_NOTICE);
                long muteTime = changeInfos.get(0).getMuteTime();
                if (muteTime > 0) {
                    text = userName + StringUtils.getString(R.string.set_mute_all,null);
                } else {
                    text = userName + StringUtils.getString(R.string.cancel_mute_all,null);
                }
            }
        }
        // Runs for every type code, so an unmatched type still stores an empty sentence and view
        // holder type 256.
        setText(text);
        this.setExtra(text);
        setViewHolderType(256);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }
}
