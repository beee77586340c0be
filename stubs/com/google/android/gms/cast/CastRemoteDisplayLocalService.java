/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import castdevice.CastLogger;

/** The local remote-display service; a tells whether it was started. */
public class CastRemoteDisplayLocalService extends Service {
    public static final CastLogger d = new CastLogger("CastRemoteDisplayLocalService");
    public boolean a;

    public void a(String message) {
        d.d("[Instance: %s] %s", this, message);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a = true;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
