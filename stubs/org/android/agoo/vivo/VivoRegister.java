// Stand-in for UMeng's vivo push channel (org.android.agoo.vivo), which can't be had here: the regId
// goes to the manifest's PushMessageReceiverImpl subclasses (see VendorChannels).
package org.android.agoo.vivo;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;

import org.android.agoo.common.VendorChannels;

public class VivoRegister {
    public static void register(Context context) {
        String regId = VendorChannels.register(context, "vivo");
        Intent intent = new Intent().putExtra("regId", regId);
        for (PushMessageReceiverImpl r : VendorChannels.components(context, PushMessageReceiverImpl.class, true)) r.onReceive(context, intent);
        PushAgent.getInstance(context).reportThirdToken("vivo", regId);
    }
}
