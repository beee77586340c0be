// Stand-in for UMeng's OPPO push channel (org.android.agoo.oppo), which can't be had here: see
// org.android.agoo.common.VendorChannels.
package org.android.agoo.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;

import org.android.agoo.common.VendorChannels;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) return;
        PushAgent.getInstance(context).reportThirdToken("oppo", VendorChannels.register(context, "oppo"));
    }

    /** The register id, or "" while OPPO push is not registered. */
    public static String getToken(Context context) {
        String token = VendorChannels.token(context, "oppo");
        return token == null ? "" : token;
    }
}
