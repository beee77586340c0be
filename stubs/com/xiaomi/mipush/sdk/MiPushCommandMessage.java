// Stand-in for Xiaomi MiPush's command result (register, unregister, ...), which can't be had here.
package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Holds one command result fixed at construction; PushMessageHelper.toIntent and
 * PushMessageReceiver.onReceive carry its fields through intent extras.
 */
public class MiPushCommandMessage {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;
    private final String reason;
    private final String category;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason, String category) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
        this.reason = reason;
        this.category = category;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public String getCategory() {
        return category;
    }
}
