package com.dratarex.pingwu_android.ui.im.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.task.InputLayoutCallback;
import app.ui.task.MentionInputConnection;
import app.ui.task.MentionTextWatcher;
import app.ui.task.SendCallback;

/**
 * The chat input's edit text. Typing a mention tag ("@" or the full-width "＠") is reported to
 * the input layout through the mention listener; mentionIds holds the user ids mentioned in the
 * draft, which group sends pass on as an @ message.
 */
public class TIMMentionEditText extends AppCompatEditText {
    public final List<String> mentionTags = new ArrayList<>(Arrays.asList("@", "\uff20"));
    public final ArrayList<String> mentionIds = new ArrayList<>();
    public InputLayoutCallback panel;
    public boolean mentionPending;
    public SendCallback pendingMention;

    public TIMMentionEditText(Context context) {
        super(context);
        init();
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new MentionTextWatcher(this));
    }

    public void setOnMentionInputListener(InputLayoutCallback listener) {
        panel = listener;
    }

    public List<String> getMentionIdList() {
        return mentionIds;
    }

    /** Backspace goes through MentionInputConnection, which removes a mention as a whole. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(this, super.onCreateInputConnection(outAttrs), this);
    }

    /**
     * The mention the selection lies in or right after: a mention tag followed by a name that runs
     * to the next space; null when there is none or while no one is mentioned.
     */
    public SendCallback findMention(int selStart, int selEnd) {
        Editable text = getText();
        if (text == null || mentionIds.isEmpty() || selStart <= 0) {
            return null;
        }
        String s = text.toString();
        int start = -1;
        for (String tag : mentionTags) {
            start = Math.max(start, s.lastIndexOf(tag, selStart - 1));
        }
        if (start < 0) {
            return null;
        }
        int end = s.indexOf(' ', start);
        end = end < 0 ? s.length() : end + 1;
        return selEnd <= end && s.substring(start, Math.min(selStart, end)).indexOf(' ') < 0 ? new SendCallback(start, end) : null;
    }
}
