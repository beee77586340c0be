// Stand-in for Xiaomi MiPush's push message handler, which can't be had here: b queues the intent
// for the app's receivers and delivers it (see MessageHandleService).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class PushMessageHandler {
    public static void b(Context context, Intent intent) {
        MessageHandleService.pending.add(intent);
        MessageHandleService.a(context);
    }
}
