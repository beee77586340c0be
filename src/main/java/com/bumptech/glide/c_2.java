package com.bumptech.glide;

import android.text.TextUtils;
import android.util.Log;

import com.dratarex.pingwu_android.entity.im.OfflineMessageContainerBean;
import com.google.gson.Gson;

/** The app's small static helpers that sit under this shrunk name: offline-push parsing and error logging. */
public final class c_2 {
    private c_2() {
    }

    /** Reads the offline message container from the push "ext" JSON; null when it is empty or not JSON. */
    public static OfflineMessageContainerBean C(String ext) {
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
    public static void t(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Logs an error message under the tag. */
    public static void o(String tag, String msg) {
        Log.e(tag, msg);
    }
}
