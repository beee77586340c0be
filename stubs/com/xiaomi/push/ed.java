// Stand-in for a Xiaomi MiPush internal enum of command names (shrunk name ed), which can't be had
// here; a_6 is the command's name as MiPushCommandMessage.getCommand() gives it.
package com.xiaomi.push;

public enum ed {
    COMMAND_REGISTER("register"),
    COMMAND_UNREGISTER("unregister");

    public final String a_6;

    ed(String name) {
        a_6 = name;
    }
}
