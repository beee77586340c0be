/*
 * Runnable posted on an InputLayout that either closes the input area or scrolls the chat's
 * message list to the bottom, depending on a mode. Mode 0 clears the input-visible flag, hides
 * panel and keyboard, and sets the window to resize for the soft keyboard. It then schedules a
 * mode-4 run 100 ms later to do the scroll. Every other mode scrolls.
 */
package app.ui.task;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.dratarex.pingwu_android.ui.im.input.InputLayout;

public final class InputLayoutUpdater implements Runnable {

    public final int mode;

    public final InputLayout layout;

    public InputLayoutUpdater(InputLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;

    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (layout.inputVisible.get()) {
                    layout.inputVisible.set(false);
                }
                layout.hidePanelAndKeyboard();
                Context context = layout.getContext();
                // Only an Activity context has a window to change; other contexts skip the
                // soft-input mode.
                if (context instanceof Activity) {
                    Window window = ((Activity) context).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }

                // The delayed scroll is scheduled only when a message handler exists, because the
                // scroll modes cast it to ChatViewController.
                if (layout.messageHandler != null) {
                    layout.postDelayed(new InputLayoutUpdater(layout, 4), 100L);
                }
                break;
            case 1:
                ((ChatViewController)this.layout.messageHandler).chatView.getMessageLayout().scrollToBottom();
                break;
            case 2:
                ((ChatViewController)this.layout.messageHandler).chatView.getMessageLayout().scrollToBottom();
                break;
            case 3:
                ((ChatViewController)this.layout.messageHandler).chatView.getMessageLayout().scrollToBottom();
                break;
            default:
                ((ChatViewController)this.layout.messageHandler).chatView.getMessageLayout().scrollToBottom();
        }
    }
}
