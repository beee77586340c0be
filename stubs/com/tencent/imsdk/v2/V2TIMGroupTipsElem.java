// Stand-in for the Tencent IM SDK: group tips element (groups are not served by this backend).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * No public setter exists here, so the getters give defaults and empty lists, while the SDK fills
 * them from received group events.
 */
public class V2TIMGroupTipsElem extends V2TIMElem {
    int type, memberCount;
    String groupID = "";
    V2TIMGroupMemberInfo opMember = new V2TIMGroupMemberInfo();
    List<V2TIMGroupMemberInfo> memberList = new ArrayList<>();
    List<V2TIMGroupChangeInfo> groupChangeInfoList = new ArrayList<>();
    List<V2TIMGroupMemberChangeInfo> memberChangeInfoList = new ArrayList<>();

    public int getType() { return type; }
    public String getGroupID() { return groupID; }
    public int getMemberCount() { return memberCount; }
    public V2TIMGroupMemberInfo getOpMember() { return opMember; }
    public List<V2TIMGroupMemberInfo> getMemberList() { return memberList; }
    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() { return groupChangeInfoList; }
    public List<V2TIMGroupMemberChangeInfo> getMemberChangeInfoList() { return memberChangeInfoList; }
}
