package chatkit;

import com.dratarex.pingwu_android.entity.im.IMMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import app.im.ChatListSorter;
import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;

/**
 * Looks the chat peer up in the friend list. When found, the member info gets the friend flag,
 * the remark and the profile's nickname and account, and goes to the callback; a peer who is not
 * a friend reports nothing.
 */
public final class FriendListCallback implements V2TIMValueCallback<List<V2TIMFriendInfo>> {
    public final ChatListSorter sorter;
    public final String peerId;
    public final IMMemberInfo memberInfo;
    public final RequestCallback callback;

    public FriendListCallback(ChatListSorter sorter, String peerId, IMMemberInfo memberInfo, RequestCallback callback) {
        this.sorter = sorter;
        this.peerId = peerId;
        this.memberInfo = memberInfo != null ? memberInfo : new IMMemberInfo();
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<V2TIMFriendInfo> friends) {
        if (friends == null) {
            return;
        }
        for (V2TIMFriendInfo friend : friends) {
            if (peerId != null && peerId.equals(friend.getUserID())) {
                memberInfo.setFriend(true);
                memberInfo.setRemark(friend.getFriendRemark());
                V2TIMUserFullInfo profile = friend.getUserProfile();
                if (profile != null) {
                    memberInfo.setNickName(profile.getNickName());
                    memberInfo.setAccount(profile.getUserID());
                }
                PushMessageHelper2.notifySuccess(callback, memberInfo);
                return;
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
