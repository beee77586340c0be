/*
 * Does its work only in onTextChanged; the before and after hooks are empty. For kind 0, a single
 * character typed into a focused field is compared against the field's mention tags. For an ASCII
 * or full-width at sign, with a panel attached, the chat info's group check is called and its
 * result is discarded.
 */
package app.ui.task;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.im.input.TIMMentionEditText;

/**
 * Kind 0 treats target as a TIMMentionEditText. Any other kind hands target to
 * PushArticleHelper.requireNullObject.
 */
public final class MentionTextWatcher implements TextWatcher {



    public final Object target;

    /**
     * Not final, so the kind can change after construction.
     */
    public int kind;

    public MentionTextWatcher(TIMMentionEditText mentionEditText) {
        this(mentionEditText, 0);

    }

    public MentionTextWatcher(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // count == 1 limits this to single-character inserts or replacements, so pasting
                // several characters does nothing. start indexes the new character.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    TIMMentionEditText editText = (TIMMentionEditText) this.target;
                    if (editText.hasFocus()) {
                        char c = s.toString().charAt(start);
                        // Every tag is compared, so duplicate tags repeat the check.
                        for (String tag : editText.mentionTags) {
                            if (tag.equals(String.valueOf(c)) && editText.panel != null) {
                                InputLayoutCallback inputLayoutCallback = editText.panel;
                                InputLayout inputLayout = inputLayoutCallback.layout;
                                if (tag.equals("@") || tag.equals("\uff20")) {
                                    inputLayout.chatInfo.isGroup();
                                }
                            }
                        }
                    }
                }
                return;
            default:
                PushArticleHelper.requireNullObject(target);

        }
    }
}
