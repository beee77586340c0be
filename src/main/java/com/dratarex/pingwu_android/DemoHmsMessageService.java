/*
 * Hooks Huawei push callbacks: incoming messages go unchanged to the parent agoo service, and each
 * new token is also handed to the chat login helper.
 */
package com.dratarex.pingwu_android;

import com.garlator.lib_base.data.local.IpManager;
import com.huawei.hms.push.RemoteMessage;

import org.android.agoo.huawei.HuaweiRcvService;

import app.chat.ImLoginHelper;

public class DemoHmsMessageService extends HuaweiRcvService {
    public DemoHmsMessageService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public final void onNewToken(String s) {
        super.onNewToken(s);
        // The parent handles the token first, and then the helper gets it together with the Huawei
        // channel id.
        ImLoginHelper.setOfflinePushConfig2(IpManager.INSTANCE.getIMChannelIdHuaWei(), s);
    }
}
