// Stand-in for UMeng's Huawei push receiving service (org.android.agoo.huawei), which can't be had
// here: the app's subclass gets new tokens and messages through these methods; the base logs them.
package org.android.agoo.huawei;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

public class HuaweiRcvService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.i("HuaweiRcvService", "message " + (message == null ? null : message.getData()));
    }

    public void onNewToken(String token) {
        Log.i("HuaweiRcvService", "new token");
    }
}
