package androidx.media3.exoplayer.drm;

import android.content.res.Configuration;

/** The app's Android 12+ configuration helper, applied before the configuration goes to the resources. */
public final class j_2 {
    private j_2() {
    }

    /** Drops the system's bold-text weight adjustment (API 31), so the app's fonts keep their weight. */
    public static void h(Configuration configuration) {
        configuration.fontWeightAdjustment = 0;
    }
}
