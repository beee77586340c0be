package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.dratarex.pingwu_android.entity.im.OfflineMessageContainerBean;
import com.google.gson.Gson;

/** The app's small static helpers: offline-push parsing and the main-thread check. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Reads the offline message container from the push "ext" JSON; null when it is empty or not JSON. */
    public static OfflineMessageContainerBean parseOfflineMessage(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            return new Gson().fromJson(ext, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            Log.e("OfflineMessage", "bad offline message ext: " + e.getMessage());
            return null;
        }
    }

    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
