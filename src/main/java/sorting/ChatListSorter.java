package sorting;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ChatListSorter {
    public final int kind;

    public ChatListSorter(int kind) {
        this.kind = kind;
    }
}
