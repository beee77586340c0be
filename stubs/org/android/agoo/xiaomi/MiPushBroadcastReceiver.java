// Stand-in for UMeng's Xiaomi push receiver (org.android.agoo.xiaomi), which can't be had here.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushBroadcastReceiver extends PushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Only logs it; UMeng's receiver passes it on to its push handling.
        Log.i("MiPushBroadcastReceiver", "pass-through message " + message.getContent());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.i("MiPushBroadcastReceiver", "register result " + message.getResultCode());
    }
}
