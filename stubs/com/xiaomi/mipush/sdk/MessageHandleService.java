// Stand-in for Xiaomi MiPush's message handling service, which can't be had here: holds the push
// intents waiting for the app's receivers; a(context) hands each to the manifest's
// PushMessageReceiver subclasses.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.android.agoo.common.VendorChannels;

public class MessageHandleService {
    static final ConcurrentLinkedQueue<Intent> pending = new ConcurrentLinkedQueue<>();

    public static void a(Context context) {
        Intent intent;
        while ((intent = pending.poll()) != null) {
            for (PushMessageReceiver r : VendorChannels.components(context, PushMessageReceiver.class, true)) {
                r.onReceive(context, intent);
            }
        }
    }
}
