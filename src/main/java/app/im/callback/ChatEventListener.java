package app.im.callback;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

/**
 * 聊天事件监听抽象类，所有回调默认为空实现
 */
public abstract class ChatEventListener {

    /**
     * C2C已读回执
     *
     * @param list 回执列表
     */
    public void onC2CReadReceipt(List<V2TIMMessageReceipt> list) {

    }

    /**
     * 新消息通知
     *
     * @param v2TIMMessage 最新的一条消息
     */
    public void onNewMessage(V2TIMMessage v2TIMMessage) {
    }

    /**
     * 新的会话
     *
     * @param conversationList 会话列表
     */
    public void onNewConversation(List<V2TIMConversation> conversationList) {

    }

    /**
     * 房间成员进入
     *
     * @param groupId  群组 ID
     * @param memberList 成员列表
     */
    public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberList) {

    }

    /**
     * 房间成员退出
     *
     * @param groupId  群组 ID
     * @param memberList 成员列表
     */
    public void onMemberLeave(String groupId, List<V2TIMGroupMemberInfo> memberList) {

    }

    /**
     * 刷新会话
     *
     * @param conversationList 会话列表
     */
    public void onRefreshConversation(List<V2TIMConversation> conversationList) {

    }

    /**
     * 网络已经连接
     */
    public void onConnected() {

    }

    /**
     * 网络连接断开
     *
     * @param code   错误码
     * @param error 错误信息
     */
    public void onDisconnected(int code, String error) {

    }

    /**
     * 用户登录的 UserSig 过期
     */
    public void onUserSigExpired() {

    }

    /**
     * 当前用户被踢下线
     */
    public void onForceOffline() {

    }

    /**
     * 清空会话
     *
     * @param userID 会话对应的 ID
     * @param isGroup 是否为群会话
     */
    public void clearConversationMessage(String userID, boolean isGroup) {

    }

    /**
     * 删除会话
     *
     * @param conversationID 会话 ID
     */
    public void onDeleteConversation(String conversationID) {

    }

    /**
     * 群聊成员禁言/取消禁言通知
     *
     * @param groupID   群 ID
     * @param isForbid 是否禁言（true-禁言，false-取消禁言）
     */
    public void notifyGroupMuteChange(String groupID, boolean isForbid) {

    }

    /**
     * 群组管理员设置/取消管理员的通知
     *
     * @param groupID   群 ID
     * @param isManager 是否为管理员（true-成为管理员，false-取消管理员）
     */
    public void notifyGroupAdminChanged(String groupID, boolean isManager) {

    }

    /**
     * 退出群聊通知
     *
     * @param groupID 群 ID
     */
    public void notifyGroupQuit(String groupID) {

    }

    /**
     * 加入群聊通知
     *
     * @param groupID 群 ID
     */
    public void notifyGroupJoin(String groupID) {

    }

    /**
     * 群组解散通知
     *
     * @param groupID 群 ID
     */
    public void notifyGroupDismissed(String groupID) {

    }

    /**
     * 群资料改变
     *
     * @param groupID 群 ID
     * @param groupChangeInfoList 变更的资料列表
     */
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> groupChangeInfoList) {

    }

    /**
     * 一条消息发送成功
     */
    public void onMessageSent() {
    }

    /**
     * 消息被撤回
     * @param msgID 消息ID
     */
    public void onMessageRevoked(String msgID) {

    }

    /**
     * 好友备注改变
     * @param friendUserID 好友的用户ID
     * @param remark 新的备注名
     */
    public void onFriendNameChanged(String friendUserID, String remark) {

    }

    /**
     * 总的未读消息数变化
     *
     * @param totalUnreadCount 总的未读消息数
     */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {

    }
}
