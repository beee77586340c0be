// Stand-in for Xiaomi MiPush's receiver base, which can't be had here: an intent made by
// PushMessageHelper is turned back into a command result (or a pass-through message) and handed to
// the subclass.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra(PushMessageHelper.EXTRA_COMMAND);
        if (command != null) {
            MiPushCommandMessage message = new MiPushCommandMessage(command,
                    intent.getStringArrayListExtra(PushMessageHelper.EXTRA_ARGUMENTS),
                    intent.getLongExtra(PushMessageHelper.EXTRA_RESULT_CODE, -1L),
                    intent.getStringExtra(PushMessageHelper.EXTRA_REASON),
                    intent.getStringExtra(PushMessageHelper.EXTRA_CATEGORY));
            if ("register".equals(command)) onReceiveRegisterResult(context, message);
        } else if (intent.hasExtra(PushMessageHelper.EXTRA_CONTENT)) {
            onReceivePassThroughMessage(context, new MiPushMessage(intent.getStringExtra(PushMessageHelper.EXTRA_CONTENT)));
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
