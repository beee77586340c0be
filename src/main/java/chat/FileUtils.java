package chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.garlator.lib_base.BaseApp;

import java.io.File;

/**
 * Where the chat keeps its media (one folder per kind under the app's files), and the file
 * checks and Uris the chat screens need.
 */
public final class FileUtils {
    private static final String AUTHORITY = "com.dratarex.pingwu_android.fileprovider";

    private FileUtils() {
    }

    /** The folder name under the app's files, created when missing, with a trailing separator. */
    public static String getDirPath(String name) {
        Context context = BaseApp.Companion.getAppContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(root, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getDownloadDir() {
        return getDirPath("Download");
    }

    public static String getImageDownloadDir() {
        return getDirPath("Image");
    }

    public static String getMediaDir() {
        return getDirPath("Media");
    }

    public static String createImagePath() {
        return getDirPath("Camera") + "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static String createVideoPath() {
        return getDirPath("Camera") + "VID_" + System.currentTimeMillis() + ".mp4";
    }

    public static boolean isUrl(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    /** A path to an existing, non-empty file. */
    public static boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /** A content Uri for the file, or null when the file is outside the shared folders. */
    public static Uri getFileUri(Context context, File file) {
        try {
            return getUriForFile(context, file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Uri getUri(Context context, File file) {
        return getFileUri(context, file);
    }

    /** Opens the file in an app that views its type. */
    public static void openFile(String path, String fileName) {
        Context context = BaseApp.Companion.getAppContext();
        Uri uri = getFileUri(context, new File(path));
        if (uri == null) return;
        String name = TextUtils.isEmpty(fileName) ? path : fileName;
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(name));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "没有可以打开此文件的应用", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
