// Stand-in for Xiaomi MiPush's message helper, which can't be had here: builds command results and
// the intents that carry them to PushMessageReceiver.onReceive.
package com.xiaomi.mipush.sdk;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds command results and the intents that carry them under these extra keys, which
 * PushMessageReceiver.onReceive reads back; arguments are added only when not null.
 */
public class PushMessageHelper {
    static final String EXTRA_COMMAND = "mipush_command";
    static final String EXTRA_ARGUMENTS = "mipush_arguments";
    static final String EXTRA_RESULT_CODE = "mipush_result_code";
    static final String EXTRA_REASON = "mipush_reason";
    static final String EXTRA_CATEGORY = "mipush_category";
    static final String EXTRA_CONTENT = "mipush_content";

    public static MiPushCommandMessage generateCommandMessage(String command, List<String> commandArguments, long resultCode,
                                                              String reason, String category, List<String> autoMarkPackages) {
        return new MiPushCommandMessage(command, commandArguments, resultCode, reason, category);
    }

    public static Intent toIntent(MiPushCommandMessage message) {
        Intent intent = new Intent()
                .putExtra(EXTRA_COMMAND, message.getCommand())
                .putExtra(EXTRA_RESULT_CODE, message.getResultCode())
                .putExtra(EXTRA_REASON, message.getReason())
                .putExtra(EXTRA_CATEGORY, message.getCategory());
        if (message.getCommandArguments() != null) {
            intent.putStringArrayListExtra(EXTRA_ARGUMENTS, new ArrayList<>(message.getCommandArguments()));
        }
        return intent;
    }
}
