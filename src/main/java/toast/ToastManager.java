package toast;

import android.app.Application;

import java.lang.ref.Reference;

/**
 * Keeps the application that toasts are built with and the toast shown last, so the next one can
 * cancel it.
 */
public class ToastManager implements ToastHost {
    public Application application;
    public Reference currentToast;
}
