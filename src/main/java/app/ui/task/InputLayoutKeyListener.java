/*
 * Cancels a pending reply when backspace is pressed on an empty draft, clearing the reply state
 * and hiding its preview bar.
 */
package app.ui.task;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dratarex.pingwu_android.ui.im.input.InputLayout;

@SuppressWarnings("unused")
public final class InputLayoutKeyListener implements View.OnKeyListener {

    private final InputLayout layout;

    public InputLayoutKeyListener(InputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // 监听退格键：回复待发送状态下，输入框为空时按退格取消回复
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only key-down counts, so one press acts once, and a draft that still has text is
            // left to ordinary editing.
            if (layout.replyPending && TextUtils.isEmpty(layout.draftText.get())) {
                layout.replyPending = false;
                layout.replyPreview = null;
                layout.replyPreviewBar.setVisibility(View.GONE);
            }
        }
        // Returning false leaves the event unconsumed, so the edit text still handles the key
        // itself.
        return false;
    }
}
