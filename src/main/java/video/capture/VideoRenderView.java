/*
 * Contract for a video rendering surface. It exposes its underlying View and accepts render mode,
 * GL effect filter, renderer and MVP matrix settings. It captures frames synchronously,
 * asynchronously or to a file, and is released when done.
 */
package video.capture;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

import z7.ObserveListener;
import z7.SnapshotSaveListener;

public interface VideoRenderView {

    View getRenderView();

    void setRenderMode(int mode);

    void setGLEffectFilter(GlEffectFilter filter);

    void setGLRenderer(c8.AccountObserver renderer);

    void setGLMVPMatrix(float[] matrix);

    void release();

    void saveSnapshot(File file, boolean enableCover, SnapshotSaveListener callback);

    void getBitmapAsync(ObserveListener callback, boolean ignoreEffect);

    Bitmap captureBitmap();
}
