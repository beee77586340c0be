/*
 * Turns friend profile changes into display-name updates for each ChatEventListener, with one call
 * per changed friend per listener.
 */
package app.chat;

import android.text.TextUtils;

import app.im.callback.ChatEventListener;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FriendNameListener extends V2TIMFriendshipListener {
    public void onFriendInfoChanged(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            V2TIMFriendInfo vInfo = (V2TIMFriendInfo) it.next();
            // Names are chosen in this order: remark, then nickname, then user ID. A friend with
            // no remark and an empty nickname is announced by user ID.
            if (TextUtils.isEmpty(vInfo.getFriendRemark())) {
                String nickName = vInfo.getUserProfile().getNickName();
                ArrayList<ChatEventListener> arrayList = ImLoginHelper.listeners;
                for (ChatEventListener listener : arrayList) {
                    listener.onFriendNameChanged(vInfo.getUserID(), TextUtils.isEmpty(nickName) ? vInfo.getUserID() : nickName);
                }
            } else {
                ArrayList<ChatEventListener> arrayList2 = ImLoginHelper.listeners;
                for (ChatEventListener listener2 : arrayList2) {
                    listener2.onFriendNameChanged(vInfo.getUserID(), vInfo.getFriendRemark());
                }
            }
        }
    }
}
