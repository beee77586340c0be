// Stand-in for UMeng's Xiaomi push channel (org.android.agoo.xiaomi), which can't be had here: the
// register result goes to the manifest's PushMessageReceiver subclasses (see VendorChannels).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.mipush.sdk.PushMessageHelper;

import java.util.Collections;

import org.android.agoo.common.VendorChannels;

public class MiPushRegistar {
    /**
     * Unlike UMeng's registrar, which reads checkManifest, this stub ignores that argument.
     */
    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            PushMessageHandler.b(context, PushMessageHelper.toIntent(PushMessageHelper.generateCommandMessage(
                    "register", null, 70000001L, "appId or appKey is empty", null, null)));
            return;
        }
        String regId = VendorChannels.register(context, "xiaomi");
        PushMessageHandler.b(context, PushMessageHelper.toIntent(PushMessageHelper.generateCommandMessage(
                "register", Collections.singletonList(regId), 0L, null, null, null)));
        PushAgent.getInstance(context).reportThirdToken("xiaomi", regId);
    }
}
