/*
 * Relays the IM SDK's group events to the listener interface's shape. Member joins and group info
 * changes pass through unchanged. A single leaving member is wrapped in a one-item list, and
 * dismissal and quitting carry only the group id.
 */
package app.chat;

import app.im.callback.ChatEventListener;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.Collections;
import java.util.List;

/**
 * Passes the IM SDK's group events to every listener in ImLoginHelper.listeners.
 */
public final class GroupListener extends V2TIMGroupListener {
    @Override
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onMemberEnter(groupID, memberList);
        }
    }

    @Override
    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            // Wrapped so that leaves reach listeners as a member list, the same shape as joins.
            // Collections.singletonList is immutable, so listeners cannot add to it.
            listener.onMemberLeave(groupID, Collections.singletonList(member));
        }
    }

    @Override
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        // The operator who dismissed the group is not passed on; listeners learn only which group
        // ended.
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.notifyGroupDismissed(groupID);
        }
    }

    @Override
    public void onQuitFromGroup(String groupID) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.notifyGroupQuit(groupID);
        }
    }

    @Override
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onGroupInfoChanged(groupID, changeInfos);
        }
    }
}
