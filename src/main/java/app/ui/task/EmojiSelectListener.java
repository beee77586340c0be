/*
 * Handles emoji panel events for an input emoji fragment. A click inserts the chosen emoji through
 * the fragment's listener and then records its filter in the recent-emoji store. The action
 * callback sends the draft through the listener's InputLayout, but only when the fragment is
 * enabled and the draft is not empty.
 */
package app.ui.task;

import android.text.TextUtils;

import action.Callback;
import app.chat.RecentEmojiStore;

import com.dratarex.pingwu_android.entity.im.Emoji;
import com.dratarex.pingwu_android.ui.adapter.ItemClickListener;
import com.dratarex.pingwu_android.ui.im.input.InputEmojiFragment;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;

public final class EmojiSelectListener implements ItemClickListener, Callback {

    public final int what;

    public final InputEmojiFragment fragment;

    public EmojiSelectListener(InputEmojiFragment fragment, int what) {
        this.what = what;
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (fragment.emojiAdapterListener != null && fragment.enabled) {

            // The cast requires the listener's target to be an InputLayout, or a
            // ClassCastException is thrown.
            InputLayout keyboardLayout = (InputLayout) fragment.emojiAdapterListener.target;

            CharSequence messageContent = (CharSequence) keyboardLayout.draftText.get(); // 读取草稿内容
            if (!TextUtils.isEmpty(messageContent)) {
                keyboardLayout.sendMessage();
            }
        }
    }

    @Override
    public void onItemClick(Object item) {
        Emoji emoji = (Emoji) item;
        // Both branches do the same work, so the value of what does not change click behaviour.
        switch (what) {
            case 0:
                if (fragment.emojiAdapterListener != null) {
                    fragment.emojiAdapterListener.insertEmoji(emoji);
                    // The recent store is updated only when a listener exists and the insert has
                    // run.
                    RecentEmojiStore.add(emoji.getFilter());
                }
                break;
            default:
                if (fragment.emojiAdapterListener != null) {
                    fragment.emojiAdapterListener.insertEmoji(emoji);
                    RecentEmojiStore.add(emoji.getFilter());
                }
                break;
        }

    }
}
