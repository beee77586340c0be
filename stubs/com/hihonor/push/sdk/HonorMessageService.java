// Stand-in for Honor push's message service, which can't be had here: the app's subclass gets new
// tokens and data messages through these methods; the base only logs them.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
        Log.i("HonorMessageService", "message " + (msg == null ? null : msg.getData()));
    }

    public void onNewToken(String token) {
        Log.i("HonorMessageService", "new token");
    }
}
