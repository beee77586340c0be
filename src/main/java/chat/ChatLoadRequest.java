package chat;

import app.chat.ChatPresenter;

/**
 * A load of the whole message list for presenter; its result replaces the list
 * (MediaTaskCallback's default kind).
 */
public final class ChatLoadRequest {
    public ChatPresenter presenter;
}
