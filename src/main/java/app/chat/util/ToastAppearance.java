package app.chat.util;

import android.app.Application;
import android.graphics.drawable.Drawable;

/**
 * The app's toast look: the toast helper (app.chat.util) holds one as its style, and
 * RoundedBackgroundStyle gives the app's own.
 */
public abstract class ToastAppearance {

    /** The toast's background. */
    public abstract Drawable getBackground(Application application);

    /** The toast's text colour (ARGB). */
    public abstract int getTextColor();
}
