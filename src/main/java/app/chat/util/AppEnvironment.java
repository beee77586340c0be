package app.chat.util;

import android.os.Handler;
import android.os.Looper;

import toast.ToastManager;

/**
 * The toast host App installs as EditorUtil.toastHost. Toast requests are posted to the main
 * looper under this host's token, so a newer request replaces a pending one.
 */
public class AppEnvironment extends ToastManager {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final Object token = new Object();
}
