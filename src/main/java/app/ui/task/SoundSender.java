package app.ui.task;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

/** The chat input's message handler: the controller that sends what the input layout produces. */
public interface SoundSender {
    void sendMessage(MessageInfo message);
}
