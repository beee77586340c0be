// Stand-in for UMeng's Honor push channel (org.android.agoo.honor), which can't be had here: see
// org.android.agoo.common.VendorChannels.
package org.android.agoo.honor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.umeng.message.PushAgent;

import org.android.agoo.common.VendorChannels;

public class HonorRegister {
    public static void register(Context context) {
        String token = VendorChannels.register(context, "honor");
        for (HonorMessageService s : VendorChannels.components(context, HonorMessageService.class, false)) s.onNewToken(token);
        PushAgent.getInstance(context).reportThirdToken("honor", token);
    }

    public static void getToken(Context context, HonorPushCallback<String> callback) {
        String token = VendorChannels.token(context, "honor");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) callback.onSuccess(token);
            else callback.onFailure(-1, "honor push is not registered");
        });
    }
}
