// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), not served here: own code on the served zxing core, only what the app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A camera preview that decodes codes from its frames (after startSpot...) and from image files
 * (decodeQRCode), and tells its Delegate what it read. Subclasses do the decoding.
 */
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** Told the scan results and camera problems. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.ALL;
    private final SurfaceView surfaceView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Camera camera;
    private boolean spotting;
    private boolean surfaceReady;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    /** Decodes luminance data of the given size; null when no code is in it. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Decodes a picture; null when no code is in it. */
    protected abstract String processBitmap(Bitmap bitmap);

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (surfaceReady) startPreview();
        } catch (RuntimeException e) {
            camera = null;
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            if (spotting) camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Starts decoding preview frames. */
    public void startSpotAndShowRect() {
        spotting = true;
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) camera.setOneShotPreviewCallback(null);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!spotting || data == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoder.execute(() -> {
            String result = processData(data, size.width, size.height);
            main.post(() -> {
                if (result != null) {
                    spotting = false;
                    if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
                } else if (spotting && camera != null) {
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    /** Decodes the picture at path and reports the result (null when no code was found). */
    public void decodeQRCode(String path) {
        // Read on the caller's thread: this JVM's Bitmaps (Robolectric's native graphics) can't be
        // made on the decoder thread. The result still arrives later, as from a camera frame.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String result = bitmap == null ? null : processBitmap(bitmap);
        main.post(() -> {
            if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
        });
    }

    public void onDestroy() {
        stopCamera();
        decoder.shutdownNow();
        mDelegate = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }
}
