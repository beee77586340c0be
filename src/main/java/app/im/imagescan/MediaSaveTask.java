/*
 * Copies a local image or video into the shared media store on a worker thread, then shows the
 * outcome as a toast on the UI thread. An image task resolves its file through MediaDownloader
 * with variant 0, and falls back to variant 2 when that file is missing or empty. A video task
 * uses the path it was given. save inserts a new media-store row and streams the file's bytes into
 * it.
 */
package app.im.imagescan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.chat.MediaDownloader;
import chat.FileUtils;

/**
 * Saves the pager's current image (the original if it is there, else the preview) or a downloaded
 * video into the device's gallery, and says whether that worked. Runs on BackgroundExecutor.
 */
public final class MediaSaveTask implements Runnable {
    public final Activity activity;
    public final MessageImageBean imageBean;
    public final String videoPath;

    public MediaSaveTask(Activity activity, MessageImageBean imageBean) {
        this.activity = activity;
        this.imageBean = imageBean;
        this.videoPath = null;
    }

    public MediaSaveTask(Activity activity, String videoPath) {
        this.activity = activity;
        this.imageBean = null;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        // A video task keeps this path, and an image task replaces it below.
        String path = videoPath;
        if (imageBean != null) {
            path = MediaDownloader.getImagePath(imageBean, 0);
            if (!FileUtils.isValidPath(path)) {
                path = MediaDownloader.getImagePath(imageBean, 2);
            }
        }
        // Because of short-circuiting, an empty path or a missing file never reaches save, so no
        // media-store row is created for it. A null imageBean is what marks a video.
        boolean saved = !TextUtils.isEmpty(path) && FileUtils.isFileExists(path) && save(new File(path), imageBean == null);
        // run executes off the UI thread, so the toast is posted back to it; saved is effectively
        // final, which lets the lambda capture it.
        activity.runOnUiThread(() -> ToastUtils.showShort(saved ? "已保存到相册" : "保存失败"));
    }

    private boolean save(File file, boolean video) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // RELATIVE_PATH exists only from API 29 on, so older versions insert the row without a
        // folder.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        }
        // A null Uri means the store refused the row; that counts as a failure with nothing to
        // undo.
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports end of file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            // Removes the half-written row so that no partial entry stays behind in the gallery.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
