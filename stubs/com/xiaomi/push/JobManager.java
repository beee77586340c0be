/* Stand-in for a Xiaomi push SDK internal (not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Runs push jobs after a delay in seconds; d cancels the job under an id. */
public class JobManager {
    private static JobManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> jobs = new HashMap<>();

    public static synchronized JobManager a(Context context) {
        if (instance == null) {
            instance = new JobManager();
        }
        return instance;
    }

    public void d(String id) {
        Runnable job = jobs.remove(id);
        if (job != null) {
            handler.removeCallbacks(job);
        }
    }

    public void e(Runnable job, int delaySeconds) {
        handler.postDelayed(job, delaySeconds * 1000L);
    }
}
