package app.chat.util;

import android.app.Application;

/**
 * The toast used below Android 10 when the app's notifications are switched off. It is the
 * platform toast; the way around the switched-off notifications is not rebuilt here.
 */
public final class NotificationToast extends SystemToast {
    public NotificationToast(Application application) {
        super(application);
    }
}
