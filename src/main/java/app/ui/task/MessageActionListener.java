/*
 * Click handler for the multi-select actions of a chat view, chosen by an action number. Action 0
 * forwards the selection in mode 0, action 1 forwards it in mode 1, and any other action opens a
 * confirm dialog. Each path shows a toast when nothing is selected. Both forward paths refuse
 * selections that contain unsent messages.
 */
package app.ui.task;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garlator.lib_base.utils.ToastUtil;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ext.DialogKt;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener;
import com.dratarex.pingwu_android.ui.im.input.ChatView;

import java.util.ArrayList;

import dialog.DialogBuilder;

public final class MessageActionListener implements View.OnClickListener {

    public final ChatView chatView;

    public final int action;

    public MessageActionListener(ChatView chatView, int action) {
        this.action = action;
        this.chatView = chatView;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ArrayList<MessageInfo> msgForward = chatView.adapter.getSelectedMessages();
                if (msgForward != null && !msgForward.isEmpty()) {
                    // Unsent messages are checked before the size limit, so a large selection with
                    // an unsent message gets the toast, not the dialog.
                    if (chatView.presenter.hasUnsent(msgForward)) {
                        ToastUtil.INSTANCE.showLong(chatView.getContext(), "发送失败消息不支持转发！");
                    } else if (msgForward.size() > 30) {
                         DialogKt.askProductDialog((AppCompatActivity) chatView.context, "转发消息过多，暂不支持逐条转发",
                                 "合并转发", new ForwardMessagesAction(chatView, msgForward));
                    } else {
                        // Forwards first and then leaves multi-select, the same order as action 1
                        // and ForwardMessagesAction.
                        this.chatView.forwardMessages(0, msgForward);
                        this.chatView.exitMultiSelect();
                    }
                } else {
                    ToastUtil.INSTANCE.showLong(chatView.getContext(), "请选择要转发的消息！");
                }
                break;
            case 1:
                ArrayList<MessageInfo> msgSingleForward = chatView.adapter.getSelectedMessages();
                if (msgSingleForward != null && !msgSingleForward.isEmpty()) {
                    if (chatView.presenter.hasUnsent(msgSingleForward)) {
                        ToastUtil.INSTANCE.showLong(chatView.getContext(), "发送失败消息不支持转发！");
                    } else {
                        chatView.forwardMessages(1, msgSingleForward);
                        chatView.exitMultiSelect();
                    }
                } else {
                    ToastUtil.INSTANCE.showLong(chatView.getContext(), "请选择要转发的消息！");
                }
                break;
            default:
                ArrayList<MessageInfo> infos = chatView.adapter.getSelectedMessages();
                if (infos != null && !infos.isEmpty()) {
                    DialogBuilder builder = new DialogBuilder(chatView.context);
                    builder.message = "确认删除消息？";
                    builder.negativeText = "取消";
                    // Gets the chat view, the selection and 26. As the positive listener, it runs
                    // only when the confirm button is pressed, and the negative button has no
                    // listener.
                    ActionClickListener cancelListener = new ActionClickListener(chatView, infos, 26);
                    builder.positiveText = "确定";
                    builder.positiveListener = cancelListener;
                    builder.build().show();
                } else {
                    ToastUtil.INSTANCE.showLong(chatView.getContext(), "请选择要删除的消息！");
                }
        }
    }

}
