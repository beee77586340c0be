/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/** The push service; a(...) queues data for upload to the push server. */
public class XMPushService extends Service {
    public final List<byte[]> uploads = new ArrayList<>();

    public void a(String appId, byte[] data, boolean encrypt) {
        uploads.add(data);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
