/*
 * Gives InputMoreFragment a way back to its InputLayout: calling hidePanels on this object makes
 * the layout send its message.
 */
package app.ui.task;

import com.dratarex.pingwu_android.ui.im.input.InputLayout;

import panel.Callback;

@SuppressWarnings("unused")
public final class InputLayoutCallback implements Panel, Callback {

    public final InputLayout layout;

    public InputLayoutCallback(InputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void hidePanels() {
        layout.sendMessage();
    }
}
