/*
 * Wraps the input connection of an emoji text field. A Delete press just after a closing bracket
 * then removes a whole emoji code at once. Keyboards that delete one character through
 * deleteSurroundingText are turned into a Delete press and release, which sendKeyEvent inspects.
 */
package app.ui.task;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import app.chat.EmojiHelper;

import com.dratarex.pingwu_android.ui.im.input.EmojiEditText;

/**
 * Makes Delete remove a whole bracketed emoji code in one step when that code is a key in
 * EmojiHelper.emojiCache.
 */
public final class EmojiDeleteConnection extends InputConnectionWrapper {

    public final EmojiEditText emojiEditText;

    public EmojiDeleteConnection(InputConnection connection, EmojiEditText et) {
        super(connection, true);
        emojiEditText = et;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only one character before the cursor is redirected; larger or forward deletions go to
        // the wrapped connection. The result is true only if both events are accepted, and the
        // release is not sent if the press returns false.
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_DEL));
        } else {
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    @Override
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            int index = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getText();

            boolean emojiDeleted = false;
            // Scans left from the closing bracket to the nearest opening bracket. For "ab[smile]"
            // with the cursor at 9, i stops at 2 and the candidate is "[smile]".
            if (index > 0 && editable != null && editable.charAt(index - 1) == ']') {
                for (int i = index - 2; i >= 0; i--) {
                    if (editable.charAt(i) == '[') {
                        String emText = editable.subSequence(i, index).toString();
                        if (EmojiHelper.emojiCache.get(emText) != null) {
                            editable.delete(i, index);
                            emojiDeleted = true;
                        }
                        // The scan stops at the first opening bracket whether or not the code is
                        // known. An unknown code falls through to a normal one-character delete.
                        break;
                    }
                }
            }
            if (emojiDeleted) {
                return true;
            }
        }

        return super.sendKeyEvent(keyEvent);

    }
}
