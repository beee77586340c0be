// Stand-in for the Tencent IM SDK: group look-ups. The backend replacement serves no groups, so every
// group is reported as not found.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            List<V2TIMGroupInfoResult> list = new ArrayList<>();
            for (String id : groupIDList)
                list.add(new V2TIMGroupInfoResult(V2TIMMessageManager.ERR_GROUP_NOT_FOUND, "group not found: " + id, null));
            return list;
        }, callback);
    }
}
