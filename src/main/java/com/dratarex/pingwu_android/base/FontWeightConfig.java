package com.dratarex.pingwu_android.base;

import android.content.res.Configuration;

/** The app's Android 12+ configuration helper, applied before the configuration goes to the resources. */
public final class FontWeightConfig {
    private FontWeightConfig() {
    }

    /** Drops the system's bold-text weight adjustment (API 31), so the app's fonts keep their weight. */
    public static void clearFontWeightAdjustment(Configuration configuration) {
        configuration.fontWeightAdjustment = 0;
    }
}
