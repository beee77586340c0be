// Stand-in for UMeng's vivo push receiver (org.android.agoo.vivo), which can't be had here: the
// app's subclass gets the vivo regId (intent extra "regId") through onReceiveRegId.
package org.android.agoo.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushMessageReceiverImpl extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra("regId");
        if (regId != null) onReceiveRegId(context, regId);
    }

    public void onReceiveRegId(Context context, String regId) {
        Log.i("PushMessageReceiverImpl", "vivo regId received");
    }
}
