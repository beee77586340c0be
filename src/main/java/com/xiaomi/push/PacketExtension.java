package com.xiaomi.push;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public class PacketExtension {
    public String text;
}
