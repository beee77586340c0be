package com.xiaomi.push;

import android.app.Application;
import android.graphics.drawable.Drawable;

/**
 * The app's toast look under this shrunk name: the toast helper (app.chat.util) holds one as its
 * style, and ui.drawable.RoundedBackgroundStyle gives the app's own.
 */
public abstract class b1_2 {

    /** The toast's background. */
    public abstract Drawable c(Application application);

    /** The toast's background colour (ARGB). */
    public abstract int e();
}
