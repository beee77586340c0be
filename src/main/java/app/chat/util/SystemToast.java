/*
 * The platform Toast, built on the application context, offered through ToastBase.
 */
package app.chat.util;

import android.app.Application;
import android.widget.Toast;

import toastcore.ToastBase;

/**
 * The platform toast.
 */
public class SystemToast extends Toast implements ToastBase {
    public SystemToast(Application application) {
        super(application);
    }
}
