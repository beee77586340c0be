/*
 * Runnable that, for mode 0, starts a service with the stored intent, and for any other mode hands
 * the context and intent to PushMessageHandler.b.
 */
package hybrid;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageHandler;

import logging.Log2;

public final class ServiceStarterTask implements Runnable
{
    public final int mode;
    public final Context context;
    public final Intent intent;

    public ServiceStarterTask(int mode, final Context context, final Intent intent) {
        this.mode = mode;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: {
                PushMessageHandler.b(this.context, this.intent);
                return;
            }
            case 0: {
                // startService can throw, for instance when the platform refuses a background
                // start; the exception is logged at debug level and the task ends quietly.
                try {
                    this.context.startService(this.intent);
                }
                catch (Exception ex) {
                    Log2.debug(ex.getMessage());
                }
            }
        }
    }
}
