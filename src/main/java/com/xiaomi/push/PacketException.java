package com.xiaomi.push;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public class PacketException extends Exception {
    public PacketException(String message) {
        super(message);
    }
}
