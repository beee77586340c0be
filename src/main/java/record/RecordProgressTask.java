package record;

import java.util.Locale;

import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;

import app.chat.VoiceManager;
import app.ui.task.ChatViewController;

/**
 * Shows, once a second, how long the voice recording begun at startTime has run, on the chat's
 * record overlay (ChatView.recordTime, "m:ss"). It stops with the recording: stopRecording clears
 * the manager's handler and the recorder.
 */
public final class RecordProgressTask implements Runnable {
    public final VoiceManager manager;
    public final long startTime;
    public final int kind;

    public RecordProgressTask(VoiceManager manager, long startTime, int kind) {
        this.manager = manager;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.recorder == null || manager.dialog == null) {
            return;
        }
        // The recording's MediaTaskCallback knows the input layout, whose controller holds the chat view.
        InputLayout layout = (InputLayout) ((MediaTaskCallback) manager.dialog.target).target;
        if (layout.messageHandler instanceof ChatViewController) {
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            ((ChatViewController) layout.messageHandler).chatView.recordTime
                    .setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
        }
        manager.handler.postDelayed(this, 1000L);
    }
}
