/*
 * One click listener class serves several InputLayout controls, chosen by mode: 0 cancels a
 * pending reply, 1 toggles the text input, 2 the emoji panel, and any other value the more-actions
 * panel. The panel modes share one pattern. If the panel's flag is already set, the keyboard is
 * shown. Otherwise the flag is set, the other flags are cleared, the keyboard is hidden and a
 * fragment is placed into R.id.emojiLayout. If the layout has a messageHandler, an
 * InputLayoutUpdater is then posted 200 ms later.
 */
package app.ui.task;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.binding.MultiTypeListener;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.input.InputEmojiFragment;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment;

@SuppressWarnings("unused")
public final class InputLayoutClickListener implements View.OnClickListener {

    private final int mode;
    private final InputLayout layout;

    public InputLayoutClickListener(InputLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // 取消回复
                layout.replyPending = false;
                layout.replyPreview = null;
                layout.replyPreviewBar.setVisibility(View.GONE);
                break;
            }
            case 1: {
                ObservableBoolean visible = layout.inputVisible;
                // When inputVisible is already set, the send button is hidden and the edit text
                // shown before the keyboard opens.
                if (visible.get()) {
                    layout.binding.sendButton.setVisibility(View.GONE);
                    layout.binding.editText.setVisibility(View.VISIBLE);
                    layout.showKeyboard();
                } else {
                    // Otherwise panels and keyboard are closed before inputVisible is set, and
                    // InputLayoutUpdater mode 2 runs after the 200 ms delay.
                    layout.hidePanelAndKeyboard();
                    layout.hideKeyboard();

                    visible.set(true);

                    if (layout.messageHandler != null) {
                        layout.postDelayed(new InputLayoutUpdater(layout, 2), 200);
                    }
                }
                break;
            }
            case 2: {
                ObservableBoolean visible = layout.emojiVisible;
                if (visible.get()) {
                    layout.showKeyboard();
                } else {
                    // Setting emojiVisible and then clearing moreVisible and inputVisible leaves
                    // emojiVisible as the only one of the three flags set.
                    visible.set(true);

                    if (layout.moreVisible.get()) {
                        layout.moreVisible.set(false);
                    }
                    if (layout.inputVisible.get()) {
                        layout.inputVisible.set(false);
                    }
                    layout.hideKeyboard();

                    // The emoji fragment is created once and reused. Its adapter listener is a
                    // MultiTypeListener in mode 5 bound to this layout.
                    if (layout.emojiFragment == null) {
                        layout.emojiFragment = new InputEmojiFragment();
                        layout.emojiFragment.emojiAdapterListener = new MultiTypeListener(layout, 5);
                    }
                    String string = layout.inputEditText.getText().toString().trim();
                    // The send state follows the trimmed draft, so a draft of only spaces counts
                    // as empty.
                    layout.emojiFragment.updateSendState(!TextUtils.isEmpty(string));
                    // commitAllowingStateLoss lets the swap go through even after the host's state
                    // is saved, though the transaction may then be lost on restore.
                    layout.fragmentManager.beginTransaction().replace(R.id.emojiLayout, layout.emojiFragment).commitAllowingStateLoss();
                    layout.binding.containerLayout.setVisibility(View.VISIBLE);

                    if (layout.messageHandler != null) {
                        layout.postDelayed(new InputLayoutUpdater(layout, 1), 200);
                    }
                }
                break;
            }
            default: {
                ObservableBoolean visible = layout.moreVisible;
                if (visible.get()) {
                    layout.showKeyboard();
                } else {
                    visible.set(true);

                    if (layout.emojiVisible.get()) {
                        layout.emojiVisible.set(false);
                    }
                    if (layout.inputVisible.get()) {
                        layout.inputVisible.set(false);
                    }
                    layout.hideKeyboard();

                    // The more fragment is also built only once. Its inputLayoutRef is an
                    // InputLayoutCallback so it can call back into this layout.
                    if (layout.moreFragment == null) {
                        layout.moreFragment = new InputMoreFragment();
                        layout.moreFragment.inputLayoutRef = new InputLayoutCallback(layout);
                    }
                    // Both panels use the same container id, so showing one replaces the other.
                    layout.fragmentManager.beginTransaction().replace(R.id.emojiLayout, layout.moreFragment).commitAllowingStateLoss();
                    layout.binding.containerLayout.setVisibility(View.VISIBLE);

                    if (layout.messageHandler != null) {
                        layout.postDelayed(new InputLayoutUpdater(layout, 3), 200);
                    }
                }
                break;
            }
        }
    }
}
