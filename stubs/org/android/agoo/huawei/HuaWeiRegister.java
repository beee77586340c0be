// Stand-in for UMeng's Huawei push channel (org.android.agoo.huawei), which can't be had here: the
// token goes to the manifest's HuaweiRcvService subclasses (see VendorChannels).
package org.android.agoo.huawei;

import android.content.Context;

import com.umeng.message.PushAgent;

import org.android.agoo.common.VendorChannels;

public class HuaWeiRegister {
    public static void register(Context context) {
        String token = VendorChannels.register(context, "huawei");
        for (HuaweiRcvService s : VendorChannels.components(context, HuaweiRcvService.class, false)) s.onNewToken(token);
        PushAgent.getInstance(context).reportThirdToken("huawei", token);
    }
}
