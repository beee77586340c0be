/*
 * Wraps the input connection of a mention edit text so Delete removes a whole mention in one step.
 * A one-character deleteSurroundingText becomes a Delete press and release. On the press,
 * sendKeyEvent looks for a mention at the selection. The first time, it selects the mention and
 * re-sends Delete, and mentionPending tells that nested call to delete normally.
 */
package app.ui.task;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.dratarex.pingwu_android.ui.im.input.TIMMentionEditText;

public final class MentionInputConnection extends InputConnectionWrapper {

    public final TIMMentionEditText editText;

    public final TIMMentionEditText textView;

    public MentionInputConnection(TIMMentionEditText et, InputConnection superPb, TIMMentionEditText tv) {
        super(superPb, true);
        this.editText = et;
        this.textView = tv;

    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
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
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_DEL) {
            return super.sendKeyEvent(event);
        }

        // The selection is read from textView, while the mention lookup and pending state use
        // editText.
        int selStart = textView.getSelectionStart();
        int selEnd = textView.getSelectionEnd();

        SendCallback mentionSpan = editText.findMention(selStart, selEnd);
        if (mentionSpan == null) {
            // With no mention here, a leftover pending flag is cleared so the next mention delete
            // starts again from the select step.
            editText.mentionPending = false;
            return super.sendKeyEvent(event);
        }

        // Mention already selected, or cursor at the mention start: delete normally
        if (editText.mentionPending || selStart == mentionSpan.start) {
            editText.mentionPending = false;
            return super.sendKeyEvent(event);
        }

        // First Delete: select the whole mention instead of deleting one char
        editText.mentionPending = true;
        // Keeps the span that the nested Delete is about to remove.
        editText.pendingMention = mentionSpan;
        setSelection(mentionSpan.end, mentionSpan.start);

        // Delete the selected mention; the pending flag lets this event through
        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        // Consume the original event
        return true;
    }
}
