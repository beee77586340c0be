/*
 * Takes the vivo registration id from the agoo receiver and, after the parent handles it, passes
 * it with the vivo channel id to the chat login helper.
 */
package com.dratarex.pingwu_android;

import android.content.Context;

import com.garlator.lib_base.data.local.IpManager;

import org.android.agoo.vivo.PushMessageReceiverImpl;

import app.chat.ImLoginHelper;

public class DemoVIVOMessageReceiver extends PushMessageReceiverImpl {
    public DemoVIVOMessageReceiver() {
    }

    @Override
    public final void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        ImLoginHelper.setOfflinePushConfig2(IpManager.INSTANCE.getIMChannelIdViVo(),regId);
    }
}
