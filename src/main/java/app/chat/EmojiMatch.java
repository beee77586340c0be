package app.chat;

/**
 * One emoji tag found in a text: its offsets and the text that replaces it.
 */
public final class EmojiMatch {
    public int start = -1;
    public int end = -1;
    public String text;
}
