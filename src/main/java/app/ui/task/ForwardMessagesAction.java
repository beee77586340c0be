/*
 * Forwards the given messages in mode 1 and then leaves multi-select, as a Kotlin Function0
 * action. MessageActionListener hands it to a dialog when more than 30 messages are selected.
 */
package app.ui.task;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.input.ChatView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ForwardMessagesAction implements Function0 {

    public final ChatView chatView;

    public final List<MessageInfo> messages;

    public ForwardMessagesAction(ChatView chatView, ArrayList<MessageInfo> messages) {
        this.chatView = chatView;
        this.messages = messages;
    }

    @Override
    public Object invoke() {
        chatView.forwardMessages(1, messages);
        chatView.exitMultiSelect();
        return null;
    }
}
