// Stand-in for vivo push's client, which can't be had here: the regId is the one the vivo channel
// stand-in registered (org.android.agoo.vivo.VivoRegister, see VendorChannels).
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;

import org.android.agoo.common.VendorChannels;

public class PushClient {
    private static PushClient instance;
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    public void getRegId(IPushQueryActionListener listener) {
        String regId = VendorChannels.token(context, "vivo");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (regId != null) listener.onSuccess(regId);
            else listener.onFail(10002);
        });
    }
}
