/*
 * Runs as a timer task whose mode is chosen by kind. Kind 0 posts a DispatchRunnable for this
 * runner to the main thread. Other kinds treat data as a PeriodicUpdate: they push progress to its
 * listeners and reschedule themselves on the client's handler every interval.
 */
package app.cast;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;

import app.media.MediaClient;
import app.media.PeriodicUpdate;

import java.util.HashSet;
import java.util.TimerTask;

/**
 * 定时任务处理器
 */
public final class TimerTaskRunner extends TimerTask {
    public final int kind;
    public final Object data;
    public final MediaClient task;

    public TimerTaskRunner(int kind, MediaClient task, Object data) {
        this.kind = kind;
        this.data = data;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Timer tasks run on the timer's own thread, so the work is handed to the main
                // looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DispatchRunnable(this, 9));
                break;
            default:
                PeriodicUpdate update = (PeriodicUpdate) data;
                MediaClient client = update.client;
                HashSet hashSet = update.listeners;
                String namespace = MediaClient.NAMESPACE;
                client.dispatchProgress(hashSet);
                // 按间隔重新调度自身
                update.client.handler.postDelayed(this, update.interval);
        }
    }
}
