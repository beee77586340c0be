package app.chat;

import android.widget.TextView;

/**
 * How a message text is made selectable: highlightColor behind the selection, textSize the size of
 * the handles in dp, cursorColor their colour, selectable whether a long press selects the whole
 * text (otherwise two characters at the press), copyEnabled and linkEnabled the text's copy and
 * link actions.
 */
public final class SelectionConfig {
    public final TextView textView;
    public int highlightColor;
    public float textSize;
    public int cursorColor;
    public boolean selectable;
    public boolean copyEnabled;
    public boolean linkEnabled;

    public SelectionConfig(TextView textView) {
        this.textView = textView;
    }
}
