/*
 * Handles the result of a PixelCopy request. The bitmap goes to the callback only when the copy
 * reports success, and the handler thread is quit in every case with quitSafely, so messages
 * already due are still handled.
 */
package video.capture;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import z7.ObserveListener;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final HandlerThread thread;

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (PixelCopy.SUCCESS == copyResult) {
            callback.onBitmapReady(bitmap);
        }
        thread.quitSafely();
    }

    public final ObserveListener callback;
    public final Bitmap bitmap;

    public PixelCopyListener(ObserveListener callback, Bitmap bitmap, HandlerThread thread) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.thread = thread;
    }

}
