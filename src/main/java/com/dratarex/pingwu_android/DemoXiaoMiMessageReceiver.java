/*
 * Handles Xiaomi push callbacks from the agoo broadcast receiver: pass-through messages go only to
 * the parent, while a successful register result supplies the registration id, which is kept in
 * regId and sent to the chat login helper.
 */
package com.dratarex.pingwu_android;

import android.content.Context;

import com.garlator.lib_base.data.local.IpManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;

import app.chat.ImLoginHelper;

public class DemoXiaoMiMessageReceiver extends MiPushBroadcastReceiver {
    /**
     * Null until a register command succeeds on this receiver instance.
     */
    public String regId;

    public DemoXiaoMiMessageReceiver() {
    }

	@Override
    public final void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public final void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> commandArguments = message.getCommandArguments();
        // The id arrives as the first command argument; a null or empty list gives null rather
        // than an index error.
        String firstArgument = commandArguments != null && !commandArguments.isEmpty() ? commandArguments.get(0) : null;
        String secondArgument = null;

        if (commandArguments != null && commandArguments.size() > 1) {
            secondArgument = commandArguments.get(1);
        }

        if ("register".equals(command)) {
            // Only result code 0 counts as success; any other code leaves regId and the chat
            // config untouched.
            if (message.getResultCode() == 0L) {
                this.regId = firstArgument;
                ImLoginHelper.setOfflinePushConfig2(IpManager.INSTANCE.getIMChannelIdXiaoMi(),firstArgument);
            }
        }
    }
}
