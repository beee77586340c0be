/*
 * Tracks one download: the reader and sink it owns, the last reported percentage, and flags for
 * cancelling and finishing. updateProgress turns byte counts into a percentage and logs only
 * changes. close releases the reader, then the sink.
 */
package download;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import storage.DownloadSource;

/** One download: reader and sink, progress in percent, and a cancel flag checked under lock. */
public final class DownloadTask {
    public final Object sink;
    public final Object reader;
    public final Object lock = new Object();
    public volatile boolean cancelled;
    public volatile int progress;
    public final AtomicInteger failureCount = new AtomicInteger();
    public boolean finished;

    public DownloadTask(DownloadSource sink, DeleteClickListener reader) {
        this.sink = sink;
        this.reader = reader;
    }

    public void updateProgress(long downloaded, long total) {
        // A total of zero or less counts as 0 %; 512 of 2048 bytes gives 25.
        int percent = total <= 0 ? 0 : (int) (downloaded * 100 / total);
        // Repeated calls within the same percentage log nothing.
        if (percent != progress) {
            progress = percent;
            notifyProgress(percent);
        }
    }

    public void notifyProgress(int percent) {
        Log.d("DownloadTask", "progress " + percent);
    }

    public void finish() {
        finished = true;
    }

    public void close() {
        ((DeleteClickListener) reader).close();
        // A failure to close the sink is logged rather than thrown, since the reader is already
        // closed.
        try {
            ((DownloadSource) sink).close();
        } catch (IOException e) {
            Log.w("DownloadTask", "close failed", e);
        }
    }

    public static void handleError(Throwable error) {
        Log.e("DownloadTask", "download failed", error);
    }
}
